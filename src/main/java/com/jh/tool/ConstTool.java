/*
 * Holds two enums, naming size units from bytes to gigabytes and time units from milliseconds to
 * days. No values or conversions are defined here.
 */
package com.jh.tool;

public class ConstTool {
    /****************************************文件大小相关常量**************************************/

    /**
     * 表示枚举类型为字节大小的长度单位
     */
    public enum MemoryUnit {
        BYTE, KB, MB, GB
    }

    /**************************************时间相关常量*****************************************/

    /**
     * 表示枚举类型为毫秒，秒，分，小时，天的时间单位
     */
    public enum TimeUnit {
        MSEC, SEC, MIN, HOUR, DAY
    }
}

package com.jh.tool.nfc;

/***
 * 操作方法类别
 */
public enum Operations {

    /**
     * Declaration order fixes each constant's ordinal; inserting or reordering changes them.
     */
    Read,
    Write,
    Increment,
    DecTransRest,
    //读取密码 A
    ReadKeyA,
    //读取密码 B
    ReadKeyB,
    //读控制
    ReadAC,
    //写密码 A
    WriteKeyA,
    WriteKeyB,
    WriteAC
}

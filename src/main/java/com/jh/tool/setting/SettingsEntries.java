/*
 * Groups concrete setting entry types. The string entry reads and writes its stored value through
 * SharedPrefsUtils, passing itself as the Entry.
 */
package com.jh.tool.setting;

import com.jh.tool.SharedPrefsUtils;

/**
* 设置项
*/
public interface SettingsEntries {

    class StringSettingsEntry extends SettingsEntry<String> {

        public StringSettingsEntry(String key, String value) {
            super(key, value);
        }

        public void setStoredValue(String value) {
            SharedPrefsUtils.putString(this, value);
        }

        public String getStoredValue() {
            return SharedPrefsUtils.getString(this);
        }
    }

}

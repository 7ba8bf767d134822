/*
 * A base for a setting that is identified by a key; the value given at construction is what it
 * reports as the default.
 */
package com.jh.tool.setting;

import com.jh.tool.SharedPrefsUtils;

/**
* 设置项.
*/
public abstract class SettingsEntry<T> implements SharedPrefsUtils.Entry<T> {

    protected String key;
    protected T value;

    public SettingsEntry(String key, T value) {
        this.key = key;
        this.value = value;
    }

    @Override
    public String getKey() {
        return key;
    }

    @Override
    public T getDefaultValue() {
        return value;
    }
}

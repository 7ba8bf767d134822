/*
 * Stores a list of User objects as one JSON string under a key in a private SharedPreferences file
 * and reads it back with Gson. A single editor, created in the constructor, is reused for each
 * save.
 */
package com.ralvanix.oa.setting.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ralvanix.oa.model.bean.User;

import java.util.ArrayList;
import java.util.List;

public class SharePreferenceUtils {

    private SharedPreferences preferences;
    private SharedPreferences.Editor editor;

    public SharePreferenceUtils(Context context, String fileName) {
        preferences = context.getSharedPreferences(fileName,
                Context.MODE_PRIVATE);
        editor = preferences.edit();
    }

    public ArrayList<User> getUserList(String key) {
        ArrayList<User> beanList = new ArrayList<>();
        // A key that is missing yields an empty list, not null.
        String strJson = this.preferences.getString(key, null);
        if (strJson == null) {
            return beanList;
        }
        Gson gson = new Gson();
        beanList = gson.fromJson(strJson, new TypeToken<List<User>>() {
        }.getType());
        return beanList;
    }

    public void saveUserList(String key, List<User> list) {
        // A null or empty list writes nothing, so the value stored earlier stays.
        if (list != null && list.size() > 0) {
            Gson gson = new Gson();
            String strJson = gson.toJson(list);
            // clear() removes every key in the file, so after a commit only this key remains;
            // commit writes synchronously.
            editor.clear();
            editor.putString(key, strJson);
            editor.commit();
        }
    }
}

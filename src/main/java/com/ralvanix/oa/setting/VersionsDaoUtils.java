/*
 * Loads, inserts and updates Versions rows through the shared DbHelper session, which
 * DbHelper.init must have set up first.
 */
package com.ralvanix.oa.setting;

import com.jh.fileuploader.log.Logger;
import com.ralvanix.oa.model.entity.Versions;

public class VersionsDaoUtils {
    private DbHelper dbHelper;
    private static final String TAG = "VersionsDaoUtils";

    public VersionsDaoUtils() {
        dbHelper = DbHelper.getInstance();
    }


    /**
     * Returns null when no row has this id.
     */
    public Versions loadVersion(long id) {
        return dbHelper.getSession().load(Versions.class, id);
    }

    /**
     * The insert result is a row id, and -1 is taken as failure; the outcome is logged with the
     * entity's toString.
     */
    public boolean insertVersion(Versions v) {
        long result = dbHelper.getSession().getVersionsDao().insert(v);
        boolean flag = true;
        if (result == -1) {
            flag = false;
        }
        Logger.log(TAG, "insert Versions :" + flag + "-->" + v.toString());
        return flag;
    }

    public boolean updateVersion(Versions versions) {
        try {
            dbHelper.getSession().update(versions);
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
        return true;
    }
}

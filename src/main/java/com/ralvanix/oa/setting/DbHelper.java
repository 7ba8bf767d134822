/*
 * Lazy-holder singleton owning the single greenDAO DaoSession over the "oa.db" database; init must
 * run once before getSession, which returns null until then.
 */
package com.ralvanix.oa.setting;

import android.content.Context;

import com.ralvanix.oa.db.dao.DaoMaster;
import com.ralvanix.oa.db.dao.DaoSession;

public class DbHelper {
    private DaoSession session;

    private DbHelper() {
    }

    public static DbHelper getInstance() {
        return Helper.instance;
    }

    public void init(Context context) {
        DaoMaster.DevOpenHelper helper =
                new DaoMaster.DevOpenHelper(context, "oa.db", null);
        DaoMaster master = new DaoMaster(helper.getWritableDatabase());
        session = master.newSession();
    }

    public DaoSession getSession() {
        return session;
    }

    private static class Helper {
        /**
         * Created on the first getInstance call, since the JVM initializes this nested class only
         * then.
         */
        private static DbHelper instance = new DbHelper();
    }

}

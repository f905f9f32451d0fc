/*
 * Opens the database once per process and keeps the session to it in a singleton that is made on
 * first use.
 */
package com.velrenia.yyw.db;

import android.content.Context;

import com.velrenia.yyw.greendao.gen.DaoMaster;
import com.velrenia.yyw.greendao.gen.DaoSession;

/**
 * The app's greenDAO database (user.db) with its one table, the saved accounts.
 */
public class DbController {
    private static DbController instance;
    private final DaoSession daoSession;

    private DbController(Context context) {
        // The application context is taken so the singleton never holds on to an Activity passed
        // in.
        DaoMaster.DevOpenHelper helper = new DaoMaster.DevOpenHelper(context.getApplicationContext(), "user.db");
        daoSession = new DaoMaster(helper.getWritableDb()).newSession();
    }

    public static synchronized DbController getInstance(Context context) {
        if (instance == null) {
            instance = new DbController(context);
        }
        return instance;
    }
}

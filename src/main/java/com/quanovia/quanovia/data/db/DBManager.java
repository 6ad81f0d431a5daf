package com.quanovia.quanovia.data.db;

import com.quanovia.quanovia.base.App;
import com.quanovia.quanovia.data.model.DaoMaster;
import com.quanovia.quanovia.data.model.DaoSession;

/**
 * Holds the app's one database, "quanovia.db", with its DaoMaster and the one DaoSession that
 * every DB helper works through. Opened on first use from the Application context, and opened
 * again when the Application is a new one (a new start of the app in the same process, as under
 * Robolectric), so no start sees another's database.
 */
public class DBManager {

    private static final String DB_NAME = "quanovia.db";

    private static DBManager instance;

    private final App app;
    private final DaoMaster daoMaster;
    private final DaoSession daoSession;

    private DBManager(App app) {
        this.app = app;
        DaoMaster.DevOpenHelper helper = new DaoMaster.DevOpenHelper(app, DB_NAME);
        daoMaster = new DaoMaster(helper.getWritableDb());
        daoSession = daoMaster.newSession();
    }

    public static synchronized DBManager getInstance() {
        App app = App.getInstance();
        if (instance == null || instance.app != app) {
            instance = new DBManager(app);
        }
        return instance;
    }

    public DaoMaster getDaoMaster() {
        return daoMaster;
    }

    public DaoSession getDaoSession() {
        return daoSession;
    }
}

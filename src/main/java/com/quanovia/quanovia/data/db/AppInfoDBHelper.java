package com.quanovia.quanovia.data.db;

import com.quanovia.quanovia.data.model.AppInfoModel;
import com.quanovia.quanovia.data.model.AppInfoModelDao;

import java.util.List;

/**
 * Reads and replaces the one stored push client id.
 */
public class AppInfoDBHelper {

    private final AppInfoModelDao dao;

    private AppInfoDBHelper() {
        dao = DBManager.getInstance().getDaoSession().getAppInfoModelDao();
    }

    public static AppInfoDBHelper newInstance() {
        return new AppInfoDBHelper();
    }

    /**
     * The stored client id, or null when none has been reported yet.
     */
    public String getCid() {
        List<AppInfoModel> models = dao.loadAll();
        return models.isEmpty() ? null : models.get(0).getCid();
    }

    /**
     * Replaces any stored client id with cid.
     */
    public void saveCid(String cid) {
        dao.deleteAll();
        dao.insert(new AppInfoModel(null, cid));
    }
}

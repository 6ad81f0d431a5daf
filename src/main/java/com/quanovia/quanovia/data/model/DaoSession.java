/*
 * Builds one data-access session over a single database, holding one data-access object each for
 * app info, login info and phone info records. The constructor copies each shared config from the
 * supplied map and gives the copy an identity scope of the requested type. It then builds the DAO
 * on that copy and registers it against its entity class, so later lookups by entity resolve to
 * it. clear() empties those three identity scopes, and the getters hand out the DAOs built once
 * here.
 */
package com.quanovia.quanovia.data.model;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

public class DaoSession extends AbstractDaoSession {

    private final DaoConfig appInfoModelDaoConfig;
    private final DaoConfig loginInfoModelDaoConfig;
    private final DaoConfig phoneInfoModelDaoConfig;

    private final AppInfoModelDao appInfoModelDao;
    private final LoginInfoModelDao loginInfoModelDao;
    private final PhoneInfoModelDao phoneInfoModelDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // Cloning keeps this session's identity scope apart from other sessions built from the
        // same map; a map without this DAO's entry fails here with a NullPointerException.
        appInfoModelDaoConfig = daoConfigMap.get(AppInfoModelDao.class).clone();
        appInfoModelDaoConfig.initIdentityScope(type);

        loginInfoModelDaoConfig = daoConfigMap.get(LoginInfoModelDao.class).clone();
        loginInfoModelDaoConfig.initIdentityScope(type);

        phoneInfoModelDaoConfig = daoConfigMap.get(PhoneInfoModelDao.class).clone();
        phoneInfoModelDaoConfig.initIdentityScope(type);

        appInfoModelDao = new AppInfoModelDao(appInfoModelDaoConfig, this);
        loginInfoModelDao = new LoginInfoModelDao(loginInfoModelDaoConfig, this);
        phoneInfoModelDao = new PhoneInfoModelDao(phoneInfoModelDaoConfig, this);

        registerDao(AppInfoModel.class, appInfoModelDao);
        registerDao(LoginInfoModel.class, loginInfoModelDao);
        registerDao(PhoneInfoModel.class, phoneInfoModelDao);
    }
    
    public void clear() {
        appInfoModelDaoConfig.clearIdentityScope();
        loginInfoModelDaoConfig.clearIdentityScope();
        phoneInfoModelDaoConfig.clearIdentityScope();
    }

    public AppInfoModelDao getAppInfoModelDao() {
        return appInfoModelDao;
    }

    public LoginInfoModelDao getLoginInfoModelDao() {
        return loginInfoModelDao;
    }

    public PhoneInfoModelDao getPhoneInfoModelDao() {
        return phoneInfoModelDao;
    }

}

package com.quanovia.quanovia.data.db;

import com.quanovia.quanovia.data.bean.UserInfoItemBean;
import com.quanovia.quanovia.data.model.LoginInfoModel;
import com.quanovia.quanovia.data.model.LoginInfoModelDao;

import java.util.List;

/**
 * Reads and replaces the one saved login: the manager and the shop picked for it.
 */
public class LoginInfoDBHelper {

    private final LoginInfoModelDao dao;

    private LoginInfoDBHelper() {
        dao = DBManager.getInstance().getDaoSession().getLoginInfoModelDao();
    }

    public static LoginInfoDBHelper newInstance() {
        return new LoginInfoDBHelper();
    }

    /**
     * The saved login, or null when nobody is signed in.
     */
    public LoginInfoModel getLoginInfo() {
        List<LoginInfoModel> models = dao.loadAll();
        return models.isEmpty() ? null : models.get(0);
    }

    /**
     * Replaces the saved login with the manager and shop of userInfo.
     */
    public void saveLoginInfo(UserInfoItemBean userInfo) {
        UserInfoItemBean.DianpuBean dianpu = userInfo.getDianpu();
        dao.deleteAll();
        dao.insert(new LoginInfoModel(null, userInfo.getOpenid(), userInfo.getNicheng(),
                userInfo.getPhone(), dianpu.getId(), dianpu.getMingcheng(), dianpu.getLogo(),
                dianpu.getCover(), dianpu.getJianjie()));
    }
}

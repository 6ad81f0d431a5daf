package com.quanovia.quanovia.data.db;

import com.quanovia.quanovia.data.model.PhoneInfoModel;
import com.quanovia.quanovia.data.model.PhoneInfoModelDao;

import java.util.List;

/**
 * Reads and replaces the one stored IP and MAC address of this device. Both are sent as required
 * query values, so a missing one reads as "".
 */
public class PhoneInfoDBHelper {

    private PhoneInfoDBHelper() {
    }

    private static PhoneInfoModelDao getDao() {
        return DBManager.getInstance().getDaoSession().getPhoneInfoModelDao();
    }

    /**
     * The stored phone info, or an unsaved one with empty ip and mac when none is stored.
     */
    public static PhoneInfoModel getPhoneInfoModel() {
        List<PhoneInfoModel> models = getDao().loadAll();
        return models.isEmpty() ? new PhoneInfoModel(null, "", "") : models.get(0);
    }

    public static String getIPAddress() {
        String ip = getPhoneInfoModel().getIp();
        return ip == null ? "" : ip;
    }

    public static String getMac() {
        String mac = getPhoneInfoModel().getMac();
        return mac == null ? "" : mac;
    }

    /**
     * Replaces the stored phone info with ip and mac.
     */
    public static void savePhoneInfo(String ip, String mac) {
        PhoneInfoModelDao dao = getDao();
        dao.deleteAll();
        dao.insert(new PhoneInfoModel(null, ip, mac));
    }
}

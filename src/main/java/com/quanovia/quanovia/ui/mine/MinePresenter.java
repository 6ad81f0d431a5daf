/*
 * Builds the profile avatar address from the stored login record, preferring the shop logo and
 * falling back to the shop cover.
 */
package com.quanovia.quanovia.ui.mine;

import android.text.TextUtils;

import com.quanovia.quanovia.data.db.LoginInfoDBHelper;
import com.quanovia.quanovia.data.model.LoginInfoModel;

public class MinePresenter implements MineContract.Presenter {

    @Override
    public void start() {

    }

    @Override
    public void onDestroy() {

    }

    @Override
    public String getLogoOrCover() {
        LoginInfoModel loginInfoModel = LoginInfoDBHelper.newInstance().getLoginInfo();
        // TextUtils.isEmpty treats null and "" alike. Logo "a.jpg" gives the base path plus
        // "a.jpg", and an empty logo makes it use the cover instead.
        return !TextUtils.isEmpty(loginInfoModel.getShopLogo()) ?
                "http://www.shop-photos.example/photo/shanghu/" + loginInfoModel.getShopLogo() :
                "http://www.shop-photos.example/photo/shanghu/" + loginInfoModel.getShopCover();
    }
}

/*
 * Shows the signed-in user's profile screen. In create it reads the stored login record for name,
 * phone and shop name, asks MinePresenter for the avatar address, and shows the shop-switch row
 * only when the saved ismoreshop flag is not "0". Views and click handlers are wired by
 * MineActivity_ViewBinding, so every annotated id must exist in activity_mine. The support row
 * confirms in a dialog before placing a call, and switching shop opens the shop picker and closes
 * this screen.
 */
package com.quanovia.quanovia.ui.mine;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quanovia.quanovia.R;
import com.quanovia.quanovia.base.BaseTranslateActivity;
import com.quanovia.quanovia.custom.view.ToolbarSpaceView;
import com.quanovia.quanovia.data.db.LoginInfoDBHelper;
import com.quanovia.quanovia.data.model.LoginInfoModel;
import com.quanovia.quanovia.ui.balance.BalanceActivity;
import com.quanovia.quanovia.ui.micro.MicroActivity;
import com.quanovia.quanovia.ui.selectdianpu.SelectDianpuActivity;
import com.quanovia.quanovia.ui.setting.SettingActivity;
import com.quanovia.quanovia.util.IntentUtil;
import com.quanovia.quanovia.util.SharePreferenceUtil;
import com.facebook.drawee.view.SimpleDraweeView;

public class MineActivity extends BaseTranslateActivity<MinePresenter> implements MineContract.MineView {

    @BindView(R.id.mine_bg)
    ImageView mineBg;
    @BindView(R.id.mine_toolbar)
    View mineToolbar;
    @BindView(R.id.toolbar_space)
    ToolbarSpaceView toolbarSpace;
    @BindView(R.id.toolbar_icon_left)
    ImageView toolbarIconLeft;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_icon_right)
    ImageView toolbarIconRight;
    @BindView(R.id.mine_avatar)
    SimpleDraweeView mineAvatar;
    @BindView(R.id.mine_name)
    TextView mineName;
    @BindView(R.id.mine_shopname)
    TextView mine_shop_name;
    @BindView(R.id.mine_id)
    TextView mineId;
    @BindView(R.id.mine_balance)
    LinearLayout mineBalance;
    @BindView(R.id.mine_mall)
    LinearLayout mineMall;
    @BindView(R.id.mine_sp)
    LinearLayout mineSp;
    @BindView(R.id.mine_homepage)
    LinearLayout mineHomepage;
    @BindView(R.id.mine_support)
    LinearLayout mineSupport;
    @BindView(R.id.mine_help)
    LinearLayout mineHelp;
    @BindView(R.id.mine_setting)
    LinearLayout mineSetting;
    @BindView(R.id.mine_shop)
    LinearLayout mineShop;
    @BindView(R.id.mine_holder)
    ScrollView mineHolder;
    @BindView(R.id.shop_divider)
    ImageView divider;


    @Override
    public int provideContentView() {
        return R.layout.activity_mine;
    }

    @Override
    public void create(@Nullable Bundle savedInstanceState) {
        // mutate gives this toolbar its own copy of the background drawable, so setting alpha 0
        // (of 255) does not also make other views that share that drawable transparent.
        mineToolbar.getBackground().mutate().setAlpha(0);
        toolbarIconLeft.setImageResource(R.drawable.ic_toolbar_arrow);
        // Used only for the text fields; getLogoOrCover does its own separate read of the login
        // record for the avatar.
        LoginInfoModel loginInfoModel = LoginInfoDBHelper.newInstance().getLoginInfo();

        mineAvatar.setImageURI(Uri.parse(presenter.getLogoOrCover()));
        mineName.setText(loginInfoModel.getNickname());
        mineId.setText(loginInfoModel.getPhone());
        mine_shop_name.setText(loginInfoModel.getShopName());
        spcache = SharePreferenceUtil.getInstance();
        // The flag is a string: a missing key falls back to "0" and hides the row and its divider,
        // while any other value, e.g. "1", shows both.
        if("0".equals(spcache.getString("ismoreshop","0"))){
            mineShop.setVisibility(View.GONE);
            divider.setVisibility(View.GONE);
        }else {
            mineShop.setVisibility(View.VISIBLE);
            divider.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void setPresenter(MineContract.Presenter presenter) {

    }

    @Override
    public MinePresenter getPresenter() {
        // A fresh MinePresenter is built on every call, so nothing is shared between two calls.
        return new MinePresenter();
    }

    @Override
    @OnClick(R.id.toolbar_icon_left)
    public void clickBack(View view) {
        finish();
    }

    @Override
    @OnClick(R.id.mine_balance)
    public void clickBalance(View view) {
        startActivity(IntentUtil.getIntent(BalanceActivity.class));
    }

    @Override
    @OnClick(R.id.mine_mall)
    public void clickMall(View view) {

    }

    @Override
    @OnClick(R.id.mine_sp)
    public void clickSP(View view) {

    }

    @Override
    @OnClick(R.id.mine_homepage)
    public void clickHomepage(View view) {
        startActivity(IntentUtil.getIntent(MicroActivity.class));
    }

    @Override
    @OnClick(R.id.mine_support)
    public void clickSupport(View view) {
        // The tel: URI below carries the digits without the dash shown in the message; the Cancel
        // listener does nothing because the dialog closes itself on either button.
        new AlertDialog.Builder(this).setMessage("010-55501234").setPositiveButton("呼叫", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // ACTION_CALL dials at once without showing the dialer, which Android allows only
                // when the app holds the CALL_PHONE permission.
                Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + "01055501234"));
                startActivity(intent);
            }
        }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

            }
        }).show();

    }

    @Override
    @OnClick(R.id.mine_help)
    public void clickHelp(View view) {

    }

    @Override
    @OnClick(R.id.mine_setting)
    public void clickSetting(View view) {
        startActivity(IntentUtil.getIntent(SettingActivity.class));

    }
    /**
     * Assigned in create and read there only, to look up the ismoreshop flag.
     */
    SharePreferenceUtil spcache;
    @OnClick(R.id.mine_shop)
    public void ClickSwitchShop(View view) {
        startActivity(IntentUtil.getIntent(SelectDianpuActivity.class));
        // Finishing here removes this screen from the back stack, so leaving the picker does not
        // return to a profile still showing the previous shop.
        finish();
    }

}

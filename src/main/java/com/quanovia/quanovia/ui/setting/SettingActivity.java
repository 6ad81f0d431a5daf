/*
 * Settings screen with two push switches plus message-settings and logout entries. The presenter's
 * status reply arrives through setStatus, and the screen keeps each switch's state as a string
 * where "1" means on. A switch click asks the presenter for the opposite state. Only a successful
 * reply, through setyingyebaobiao or setguanlizixun, changes the stored string and the icon.
 * Logout ends in close, which replaces the task with the login screen.
 */
package com.quanovia.quanovia.ui.setting;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quanovia.quanovia.R;
import com.quanovia.quanovia.base.BaseTranslateActivity;
import com.quanovia.quanovia.custom.view.ToolbarSpaceView;
import com.quanovia.quanovia.data.bean.SwitchInfoBean;
import com.quanovia.quanovia.ui.login.LoginActivity;
import com.quanovia.quanovia.ui.msgsetting.MsgSettingActivity;
import com.quanovia.quanovia.util.IntentUtil;

public class SettingActivity extends BaseTranslateActivity<SettingPresenter> implements SettingContract.SettingView {

    @BindView(R.id.toolbar_space)
    ToolbarSpaceView toolbarSpace;
    @BindView(R.id.toolbar_icon_left)
    ImageView toolbarIconLeft;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_icon_right)
    ImageView toolbarIconRight;
    @BindView(R.id.setting_message)
    LinearLayout settingMessage;
    @BindView(R.id.setting_help)
    LinearLayout settingHelp;
    @BindView(R.id.setting_about)
    LinearLayout settingAbout;
    @BindView(R.id.setting_logout)
    LinearLayout settingLogout;
    @BindView(R.id.msg_switch_daily)
    ImageView msgSwitchDaily;
    @BindView(R.id.msg_switch_news)
    ImageView msgSwitchNews;


    /**
     * Last known switch state, "1" for on. Starting empty means a click before any status arrives
     * counts as off and requests on (status 1).
     */
    String yingyebaobiao = "";
    String guanlizixun = "";

    @Override
    public int provideContentView() {
        return R.layout.activity_setting;
    }

    @Override
    public void create(@Nullable Bundle savedInstanceState) {
        setTitle("设置");


    }

    @Override
    public SettingPresenter getPresenter() {
        return new SettingPresenter(this);
    }

    @Override
    public void setPresenter(SettingContract.Presenter presenter) {

    }

    @OnClick(R.id.toolbar_icon_left)
    public void clickBack(View view) {
        finish();
    }

    @Override
    public void setTitle(String title) {
        toolbarTitle.setText(title);
    }

    @OnClick(R.id.setting_message)
    public void clickMsgSetting(View view) {
        startActivity(IntentUtil.getIntent(MsgSettingActivity.class));
    }


    @OnClick(R.id.setting_logout)
    public void clickLogout(View view) {
        presenter.logout();
    }

    @Override
    public void close() {
        // NEW_TASK with CLEAR_TASK removes every activity in the task, so Back from the login
        // screen cannot return to the logged-out session. NO_HISTORY keeps the login screen out of
        // the stack once the user leaves it.
        Intent intent = IntentUtil.getIntent(LoginActivity.class);
        intent.addFlags(
                Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.addFlags(
                Intent.FLAG_ACTIVITY_NO_HISTORY);
        startActivity(intent);
        finish();

    }

    @Override
    public void setStatus(SwitchInfoBean yingyebaobiao, SwitchInfoBean guanlizixun) {
// A null bean, which the presenter sends when the fetch fails or returns a non-200 code, is shown
// as on and stored as "1".
if(null!=yingyebaobiao) {
    this.yingyebaobiao=yingyebaobiao.getZhuangtai();
    if ("1".equals(yingyebaobiao.getZhuangtai()))
        msgSwitchDaily.setImageResource(R.drawable.ic_switch_on);
    else msgSwitchDaily.setImageResource(R.drawable.ic_switch_off);
}
else {
    this.yingyebaobiao="1";
    msgSwitchDaily.setImageResource(R.drawable.ic_switch_on);
}
        if(null!=guanlizixun){
            this.guanlizixun=guanlizixun.getZhuangtai();
            if ("1".equals(guanlizixun.getZhuangtai()))
                msgSwitchNews.setImageResource(R.drawable.ic_switch_on);
            else msgSwitchNews.setImageResource(R.drawable.ic_switch_off);
        }
        else{
            this.guanlizixun="1";
            msgSwitchNews.setImageResource(R.drawable.ic_switch_on);
        }
    }

    @OnClick({R.id.msg_switch_daily, R.id.msg_switch_news})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.msg_switch_daily:
                // Type 1 is the daily switch and type 2 the news switch. A current "1" requests
                // status 2 (off); any other value requests 1 (on). The field is not changed here,
                // so a failed request leaves the icon as it was.
                if ("1".equals(yingyebaobiao)) {
                    presenter.setPushStatus(1,2);
                } else presenter.setPushStatus(1,1);
                break;
            case R.id.msg_switch_news:
                if ("1".equals(guanlizixun)) {
                    presenter.setPushStatus(2,2);
                } else presenter.setPushStatus(2,1);
                break;
        }
    }

    @Override
    public void setyingyebaobiao(String yingyebaobiao) {
this.yingyebaobiao=yingyebaobiao;
        // Same rule as setStatus: only "1" shows on, so "2" or null shows off.
        if ("1".equals(yingyebaobiao))
            msgSwitchDaily.setImageResource(R.drawable.ic_switch_on);
        else msgSwitchDaily.setImageResource(R.drawable.ic_switch_off);

    }

    @Override
    public void setguanlizixun(String guanlizixun) {
this.guanlizixun=guanlizixun;
        if ("1".equals(guanlizixun))
            msgSwitchNews.setImageResource(R.drawable.ic_switch_on);
        else msgSwitchNews.setImageResource(R.drawable.ic_switch_off);


    }

    @Override
    public Context getcontext() {
        // The presenter passes this to the push manager when it unbinds the alias on logout.
        return this;
    }
}

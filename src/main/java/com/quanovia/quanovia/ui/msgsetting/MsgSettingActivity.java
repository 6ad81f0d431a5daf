/*
 * Screen with one switch for daily push messages, acting as the view half of MsgSettingContract
 * and holding no state beyond its bound views and a progress dialog. create sets the switch from
 * the presenter's saved flag. A tap on the switch asks the presenter to turn the push on or off.
 * While that request runs, the presenter drives showDialog, dismissDialog and
 * setDailySwitchStatus.
 */
package com.quanovia.quanovia.ui.msgsetting;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.SwitchCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quanovia.quanovia.R;
import com.quanovia.quanovia.base.BaseTranslateActivity;
import com.quanovia.quanovia.custom.view.ToolbarSpaceView;
import com.quanovia.quanovia.view.dialog.NormalProgressDialog;

/**
 * 消息提醒
 */

public class MsgSettingActivity extends BaseTranslateActivity<MsgSettingPresenter> implements MsgSettingContract.MsgSettingView {
    @BindView(R.id.toolbar_space)
    ToolbarSpaceView toolbarSpace;
    @BindView(R.id.toolbar_icon_left)
    ImageView toolbarIconLeft;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_icon_right)
    ImageView toolbarIconRight;
    @BindView(R.id.msg_switch_daily)
    SwitchCompat msgSwitchDaily;
    @BindView(R.id.msg_daily)
    LinearLayout msgDaily;
    NormalProgressDialog progressDialog;

    @Override
    public void setPresenter(MsgSettingContract.Presenter presenter) {

    }

    @Override
    public int provideContentView() {
        return R.layout.activity_msg_setting;
    }

    @Override
    public void create(@Nullable Bundle savedInstanceState) {
        setDailySwitchStatus(presenter.getDailyPushStatus());
        setToolbarTitle("新消息提醒设置");
    }

    /**
     * Each call builds a new MsgSettingPresenter wired to this activity.
     */
    @Override
    public MsgSettingPresenter getPresenter() {
        return new MsgSettingPresenter(this);
    }


    @Override
    @OnClick(R.id.toolbar_icon_left)
    public void clickBack(View view) {
        finish();
    }

    @OnClick(R.id.msg_switch_daily)
    public void clickDaily(View button) {
        // SwitchCompat has already flipped its checked state when this runs, so the branch reads
        // the saved flag instead: a saved true means the user turned it off. Example: saved true,
        // tap, closeDailyPush; if the server refuses, the presenter sets the switch back to true.
        if (presenter.getDailyPushStatus()) {
            presenter.closeDailyPush();
        } else {
            presenter.openDailyPush();
        }
    }


    @Override
    public void setToolbarTitle(String title) {
        toolbarTitle.setText(title);
    }

    @Override
    public void setDailySwitchStatus(boolean status) {
        msgSwitchDaily.setChecked(status);
    }


    @Override
    public void showDialog() {
        // One dialog is made on first use and reused for every later request.
        if (progressDialog == null) {
            progressDialog = NormalProgressDialog.newInstance("正在提交数据，请稍候...");
        }
        progressDialog.showDialog(getFragmentManager(), "dialog");
    }

    @Override
    public void dismissDialog() {
        if (progressDialog != null) {
            // Allowing state loss lets a reply that arrives after the activity saved its state
            // still close the dialog.
            progressDialog.dismissAllowingStateLoss();
        }
    }
}

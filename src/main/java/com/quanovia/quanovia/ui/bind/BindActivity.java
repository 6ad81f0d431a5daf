/*
 * Screen where a user enters a phone number and a four-character verification code to bind it to
 * the account identifiers carried in the launch intent, then log in. Text watchers on both fields
 * forward every edit to the presenter. The presenter calls back setGetVCEnable and
 * setLoginButtonEnable to toggle the two buttons, and taps on those buttons call getVC or login on
 * that same presenter. The four intent extras are copied into fields in create and passed
 * unchanged to login. The presenter reports progress and the outcome through showLoginProgress,
 * dismissLoginProgress, setCountDownText and loginSuccess.
 */
package com.quanovia.quanovia.ui.bind;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.constraint.Guideline;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quanovia.quanovia.R;
import com.quanovia.quanovia.base.BaseTranslateActivity;
import com.quanovia.quanovia.custom.MyTextWatcher;
import com.quanovia.quanovia.custom.view.ToolbarSpaceView;
import com.quanovia.quanovia.data.db.PhoneInfoDBHelper;
import com.quanovia.quanovia.ui.main.MainActivity;
import com.quanovia.quanovia.util.CheckStringUtil;
import com.quanovia.quanovia.util.IntentUtil;
import com.quanovia.quanovia.util.ToastUtil;
import com.quanovia.quanovia.view.dialog.NormalProgressDialog;

import timber.log.Timber;

/**
 * View side of BindContract; the presenter field used throughout is inherited, and getPresenter
 * supplies a BindPresenter wired to this activity.
 */
public class BindActivity extends BaseTranslateActivity<BindPresenter> implements BindContract.BindView {
    /**
     * Extra keys shared by getStartIntent and create, so writer and reader always agree on the
     * names.
     */
    public static final String KEY_OPEN_ID = "open_id";
    public static final String KEY_UNION_ID = "union_id";
    public static final String KEY_WX_TOUXIANG = "wxtouxiang";
    public static final String KEY_WX_NAME = "wxname";

    @BindView(R.id.toolbar_space)
    ToolbarSpaceView toolbarSpace;
    @BindView(R.id.toolbar_icon_left)
    ImageView toolbarIconLeft;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_icon_right)
    ImageView toolbarIconRight;
    @BindView(R.id.guide_logo)
    Guideline guideLogo;
    @BindView(R.id.input_phone_icon)
    ImageView inputPhoneIcon;
    @BindView(R.id.input_phone)
    EditText inputPhone;
    @BindView(R.id.input_phone_divider)
    View inputPhoneDivider;
    @BindView(R.id.guide_phone)
    Guideline guidePhone;
    @BindView(R.id.input_verify_icon)
    ImageView inputVerifyIcon;
    @BindView(R.id.input_verify)
    EditText inputVerify;
    @BindView(R.id.button_vc)
    Button buttonVc;
    @BindView(R.id.input_verify_divider)
    View inputVerifyDivider;
    @BindView(R.id.bind_login)
    Button bindLogin;
    NormalProgressDialog progressDialog;
    /**
     * The empty defaults only last until create, which overwrites them with getStringExtra; that
     * returns null for any extra the intent lacks.
     */
    String openId = "";
    String unionId = "";
    String wxtouxiang = "";
    String wxname = "";
    /**
     * The login button depends on both fields, so a phone edit re-checks both buttons and reads
     * the code from inputVerify, because this watcher only sees the phone text.
     */
    MyTextWatcher phoneWatcher = new MyTextWatcher() {
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            presenter.checkGetVCEnable(s.toString());
            presenter.checkLoginEnable(s.toString(), inputVerify.getText().toString());
        }
    };
    /**
     * A code edit can only change the login button, so only checkLoginEnable runs here, with the
     * phone read from inputPhone.
     */
    MyTextWatcher verifyWatcher = new MyTextWatcher() {
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            presenter.checkLoginEnable(inputPhone.getText().toString(), s.toString());
        }
    };


    /**
     * Builds the intent that create later unpacks; any argument may be null and is stored as
     * given.
     */
    public static Intent getStartIntent(String open_id, String union_id,String wxtouxiang,String wxname) {
        Intent intent = IntentUtil.getIntent(BindActivity.class);
        intent.putExtra(KEY_OPEN_ID, open_id);
        intent.putExtra(KEY_UNION_ID, union_id);
        intent.putExtra(KEY_WX_TOUXIANG, wxtouxiang);
        intent.putExtra(KEY_WX_NAME, wxname);
        return intent;
    }

    @Override
    public void setPresenter(BindContract.Presenter presenter) {

    }

    @Override
    public int provideContentView() {
        return R.layout.activity_bind;
    }

    /**
     * Both buttons start disabled, so nothing can be tapped until the watchers report valid input.
     */
    @Override
    public void create(@Nullable Bundle savedInstanceState) {
        setTitle("绑定手机号");
        inputPhone.addTextChangedListener(phoneWatcher);
        inputVerify.addTextChangedListener(verifyWatcher);
        setGetVCEnable(false);
        setLoginButtonEnable(false);
        openId = getIntent().getStringExtra(KEY_OPEN_ID);
        unionId = getIntent().getStringExtra(KEY_UNION_ID);
        wxtouxiang = getIntent().getStringExtra(KEY_WX_TOUXIANG);
        wxname = getIntent().getStringExtra(KEY_WX_NAME);
    }

    /**
     * Each call creates a fresh BindPresenter bound to this activity.
     */
    @Override
    public BindPresenter getPresenter() {
        return new BindPresenter(this);
    }

    @Override
    public void setTitle(String title) {
        toolbarTitle.setText(title);
    }

    @OnClick(R.id.toolbar_icon_left)
    @Override
    public void clickBack(View view) {
        finish();
    }

    @OnClick(R.id.bind_login)
    @Override
    public void clickLogin(View view) {
        // Checks run in order: phone format first, then checkLoginEnable, which also needs a code
        // of exactly 4 characters and re-syncs the login button as a side effect. For example, a
        // valid phone with code "123" gets the second toast. Only when both pass does login
        // receive the untrimmed texts plus the four stored ids.
        if (!CheckStringUtil.isPhoneNumber(inputPhone.getText().toString())) {
            ToastUtil.showShortToast("请输入正确的手机号");
        } else if (!presenter.checkLoginEnable(inputPhone.getText().toString(), inputVerify.getText().toString())) {
            ToastUtil.showShortToast("输入的验证位数不对");
        } else {
            presenter.login(inputPhone.getText().toString(), inputVerify.getText().toString(),openId,unionId,wxtouxiang,wxname);
        }
    }


    @OnClick(R.id.button_vc)
    @Override
    public void clickGetVC(View view) {
        // checkGetVCEnable returns false both for an invalid number and while the countdown runs,
        // and either case leads to the toast.
        if (presenter.checkGetVCEnable(inputPhone.getText().toString())) {
            Timber.d(PhoneInfoDBHelper.getPhoneInfoModel().toString());
            // The number is trimmed before it is sent, while the check above used the untrimmed
            // text.
            presenter.getVC(inputPhone.getText().toString().trim());

        } else {
            ToastUtil.showShortToast("请输入正确的手机号");
        }
    }

    @Override
    public void setCountDownText(String text) {
        buttonVc.setText(text);
    }

    @Override
    public void setGetVCEnable(boolean isEnable) {
        buttonVc.setEnabled(isEnable);
    }

    @Override
    public void setLoginButtonEnable(boolean isEnable) {
        bindLogin.setEnabled(isEnable);
    }

    /**
     * Creates the dialog on first use and reuses it afterwards; showLoginProgress sets the message
     * on each call.
     */
    public void checkProgressDialogExist() {
        if (progressDialog == null) {
            progressDialog = NormalProgressDialog.newInstance("");
        }
    }

    @Override
    public void showLoginProgress() {
        checkProgressDialogExist();
        progressDialog.setMessage("正在登陆");
        progressDialog.showDialog(getFragmentManager(), "pd");
    }

    @Override
    public void dismissLoginProgress() {
        // The null guard covers a dismiss when no dialog has been created yet.
        if (progressDialog != null) {
            progressDialog.dismissAllowingStateLoss();
        }
    }

    @Override
    public void loginSuccess() {
        Intent intent = IntentUtil.getIntent(MainActivity.class);
        // NEW_TASK together with CLEAR_TASK empties the task before MainActivity starts, so Back
        // from there cannot return to this screen.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    protected void onDestroy() {
        // Watchers are detached before super.onDestroy, so no edit reaches the presenter after
        // this point.
        inputPhone.removeTextChangedListener(phoneWatcher);
        inputVerify.removeTextChangedListener(verifyWatcher);
        super.onDestroy();
    }

    /**
     * Lets the presenter close the screen after it has started another activity.
     */
    @Override
    public void Finish() {
        this.finish();
    }

}

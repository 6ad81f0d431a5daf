/*
 * Phone-number and verification-code login screen. Two text watchers re-run the presenter's button
 * checks on every keystroke. Annotated click handlers check the input and pass the phone, the code
 * or the other login routes to the presenter. The presenter then drives the screen back through
 * the contract callbacks: button state, countdown text, progress dialog and navigation. onDestroy
 * detaches the watchers, and onActivityResult forwards every result to UMShareAPI.
 */
package com.quanovia.quanovia.ui.login;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.constraint.Guideline;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quanovia.quanovia.R;
import com.quanovia.quanovia.base.BaseTranslateActivity;
import com.quanovia.quanovia.custom.MyTextWatcher;
import com.quanovia.quanovia.data.db.PhoneInfoDBHelper;
import com.quanovia.quanovia.ui.bind.BindActivity;
import com.quanovia.quanovia.ui.main.MainActivity;
import com.quanovia.quanovia.util.CheckStringUtil;
import com.quanovia.quanovia.util.IntentUtil;
import com.quanovia.quanovia.util.ToastUtil;
import com.quanovia.quanovia.view.dialog.AudioVCDialog;
import com.quanovia.quanovia.view.dialog.NormalProgressDialog;
import com.umeng.socialize.UMShareAPI;

import timber.log.Timber;

public class LoginActivity extends BaseTranslateActivity<LoginPresenter> implements LoginContract.View {

    @BindView(R.id.input_phone_icon)
    ImageView inputPhoneIcon;
    @BindView(R.id.input_phone)
    EditText inputPhone;
    @BindView(R.id.input_phone_divider)
    View inputPhoneDivider;
    @BindView(R.id.input_verify_icon)
    ImageView inputVerifyIcon;
    @BindView(R.id.input_verify)
    EditText inputVerify;
    @BindView(R.id.input_verify_divider)
    View inputVerifyDivider;
    @BindView(R.id.guide_phone)
    Guideline guidePhone;
    @BindView(R.id.button_vc)
    Button buttonVc;
    @BindView(R.id.button_login)
    Button buttonLogin;
    @BindView(R.id.audio_vc_button)
    TextView audioVcButton;
    @BindView(R.id.button_weixin)
    LinearLayout buttonWeixin;
    @BindView(R.id.button_guide)
    LinearLayout buttonGuide;
    boolean vcButtonEnable;
    boolean audioVCButtonEnable;
    /**
     * Phone edits can change both the login check and the get-code check, so both are re-run here;
     * their boolean results are discarded.
     */
    TextWatcher phoneWatcher = new MyTextWatcher() {
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            presenter.checkLoginButtonEnable();
            presenter.checkGetVCButtonEnable();
        }
    };
    /**
     * Code edits re-run only the login check.
     */
    TextWatcher vcWatcher = new MyTextWatcher() {
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            presenter.checkLoginButtonEnable();
        }
    };
    NormalProgressDialog progressDialog;

    @Override
    public int provideContentView() {
        return R.layout.activity_login;
    }

    @Override
    public void create(@Nullable Bundle savedInstanceState) {
        initView();
    }

    @Override
    public LoginPresenter getPresenter() {
        // Builds a fresh LoginPresenter wired to this activity as its view.
        return new LoginPresenter(this);
    }

    @Override
    public void setPresenter(LoginContract.Presenter presenter) {

    }

    @Override
    public void initView() {
        // setFlags replaces every existing paint flag, so anti-aliasing has to be set together
        // with the underline or it would be cleared.
        audioVcButton.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        inputPhone.addTextChangedListener(phoneWatcher);
        inputVerify.addTextChangedListener(vcWatcher);

        // Caps the phone field at 11 characters; a 12th typed digit is dropped by the filter
        // before any watcher sees it.
        InputFilter[] phoneFilter = new InputFilter[1];
        phoneFilter[0] = new InputFilter.LengthFilter(11);
        inputPhone.setFilters(phoneFilter);

        // Caps the code field at 4 characters, which matches the exact-length check in login.
        InputFilter[] vcFilter = new InputFilter[1];
        vcFilter[0] = new InputFilter.LengthFilter(4);
        inputVerify.setFilters(vcFilter);

        // Starts the login button in its disabled state before any text has been entered.
        setButtonLoginEnable(false);
    }

    @OnClick(R.id.button_vc)
    @Override
    public void getVerifyCode(View view) {
        // Uses the presenter's check as the gate, so a request is sent only when it reports true;
        // otherwise a short toast is shown.
        if (presenter.checkGetVCButtonEnable()) {
            Timber.d(PhoneInfoDBHelper.getPhoneInfoModel().toString());
            // Sends the trimmed phone number with type 1, while the audio button sends type 2 for
            // the same phone number.
            presenter.getVerifyCode(inputPhone.getText().toString().trim(),1);
        } else {
            ToastUtil.showShortToast("请输入正确的手机号");
        }
    }

    @OnClick(R.id.audio_vc_button)
    @Override
    public void getAudioVerifyCode(View v) {
        if(presenter.checkGetVCButtonEnable()) {
            presenter.getVerifyCode(inputPhone.getText().toString().trim(),2);
            // The audio dialog opens right after the request call, whatever that request later
            // returns.
            showAudioVCDialog();
        }else {
            ToastUtil.showShortToast("请输入正确的手机号");
        }
    }

    @OnClick(R.id.button_login)
    @Override
    public void login(View view) {
        // Validates the raw, untrimmed phone text.
        if (!CheckStringUtil.isPhoneNumber(inputPhone.getText().toString())) {
            ToastUtil.showShortToast("请输入正确的手机号");
            return;
        }
        // The length filter stops the field from holding more than 4 characters, so this branch
        // catches only short codes. For example, "123" has length 3, so a toast is shown and login
        // stops.
        if(inputVerify.length()!=4){
            ToastUtil.showShortToast("请输入正确的验证码");
            return;
        }
        presenter.loginByPhone(inputPhone.getText().toString(), inputVerify.getText().toString());
    }

    @OnClick(R.id.button_weixin)
    @Override
    public void loginByWX(View view) {
        presenter.loginByWX();
    }

    @OnClick(R.id.button_guide)
    @Override
    public void loginGuide(View view) {
        presenter.loginGuide();
    }

    @Override
    public void setButtonVCEnable(boolean vcButtonEnable) {
        buttonVc.setEnabled(vcButtonEnable);
    }

    @Override
    public void setButtonCountdown(String text) {
        // The countdown text replaces the button label. Nothing here restores the label; that
        // depends on what the presenter passes next.
        buttonVc.setText(text);
    }

    @Override
    public void setButtonLoginEnable(boolean loginButtonEnable) {
    }

    @Override
    public void setButtonAudioVisible(boolean enable) {
        // GONE also removes the button's space from the layout, unlike INVISIBLE.
        audioVcButton.setVisibility(enable?View.VISIBLE:View.GONE);
    }

    @Override
    public void setButtonAudioEnable(boolean enable) {
        audioVcButton.setEnabled(enable);
    }

    /**
     * Creates the progress dialog on first use only, so every later show reuses the same instance.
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
        // The dialog's message is reset on each call because the same instance may have been shown
        // before.
        progressDialog.showDialog(getFragmentManager(), "pd");
    }

    @Override
    public void dismissLoginProgress() {
        // The null check covers a dismiss that arrives before any progress dialog was ever
        // created.
        if (progressDialog != null) progressDialog.dismissAllowingStateLoss();
    }

    @Override
    public void showAudioVCDialog() {
        // Creates a new audio dialog on each call instead of reusing one.
        AudioVCDialog.newInstance().showDialog(getFragmentManager(),"d");
    }

    @Override
    public void startMainActivity() {
        IntentUtil.startActivity(this, MainActivity.class);
        // Finishing the screen means Back from the main screen does not return to login.
        finish();
    }

    @Override
    public void startBindActivity(String openId, String unionId, String wxtouxiang, String wxname) {
        // Unlike startMainActivity, the login screen is not finished, so it stays on the back
        // stack under the bind screen.
        IntentUtil.startActivity(this, BindActivity.getStartIntent(openId, unionId, wxtouxiang, wxname));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes every result on to UMShareAPI so that flows the library started from this
        // activity can receive their results.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        // Detaches both watchers so that text changes after destruction no longer call into the
        // presenter.
        inputPhone.removeTextChangedListener(phoneWatcher);
        inputVerify.removeTextChangedListener(vcWatcher);
        super.onDestroy();
    }

    @Override
    public Context getcontext() {
        return this;
    }

    /**
     * Lets the presenter close the screen through the contract; it simply calls finish().
     */
    @Override
    public void Finish() {
        finish();
    }
}

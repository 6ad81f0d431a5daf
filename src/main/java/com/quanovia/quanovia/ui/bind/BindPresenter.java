/*
 * Handles the logic of the bind-phone screen: input checks, an SMS code request behind a 60-second
 * resend lock, and a login that sends the phone, code and account ids. Network calls run on the io
 * scheduler and deliver on the main thread. Each subscription is added to compositeDisposable,
 * which onDestroy clears along with the timer. isCountingDown, set by the timer, gates
 * checkGetVCEnable so that edits cannot re-enable the code button during a countdown. A successful
 * login either starts SelectDianpuActivity when several entries come back, or saves the single
 * entry and has the view open the main screen.
 */
package com.quanovia.quanovia.ui.bind;

import android.os.CountDownTimer;

import com.quanovia.quanovia.api.Network;
import com.quanovia.quanovia.data.bean.BaseBean;
import com.quanovia.quanovia.data.bean.UserInfoItemBean;
import com.quanovia.quanovia.data.bean.UserInfoListBean;
import com.quanovia.quanovia.data.db.AppInfoDBHelper;
import com.quanovia.quanovia.data.db.LoginInfoDBHelper;
import com.quanovia.quanovia.data.db.PhoneInfoDBHelper;
import com.quanovia.quanovia.ui.selectdianpu.SelectDianpuActivity;
import com.quanovia.quanovia.util.AppUtil;
import com.quanovia.quanovia.util.CheckStringUtil;
import com.quanovia.quanovia.util.SharePreferenceUtil;
import com.quanovia.quanovia.util.ToastUtil;
import com.igexin.sdk.PushManager;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class BindPresenter implements BindContract.Presenter {
    private static final int NETWORK_ERROR = 4444;

    /**
     * Response codes compared with getCode() in the observers below; 200 is also what a successful
     * code request returns.
     */
    private static final int LOGIN_SUCCEED = 200;
    private static final int LOGIN_WX_BOUNDED = 201;
    private static final int LOGIN_WX_UNBOUND = 202;
    private static final int LOGIN_WX_BOUND_SUCCESS = 203;
    private static final int LOGIN_NOT_MANAGER = 4001;
    private static final int LOGIN_VC_ERROR = 4003;
    /**
     * 60000 ms at 1000 ms ticks. millisUntilFinished / 1000 truncates, so a first tick at 59990
     * shows 59 seconds.
     */
    private static final long MILLIS_IN_FUTURE = 60000;
    private static final long COUNT_DOWN_INTERVAL = 1000;

    BindContract.BindView view;
    CompositeDisposable compositeDisposable;
    LoginInfoDBHelper loginInfoDBHelper;
    SharePreferenceUtil spcache;
    /**
     * Set on every tick and cleared in onFinish; checkGetVCEnable reads it.
     */
    boolean isCountingDown;
    /**
     * Each tick shows the remaining whole seconds and disables the code button again; at 30000 ms
     * left, the text carries 30.
     */
    private CountDownTimer countDownTimer = new CountDownTimer(MILLIS_IN_FUTURE, COUNT_DOWN_INTERVAL) {
        @Override
        public void onTick(long millisUntilFinished) {
            view.setCountDownText(String.format("已发送（%d秒）", millisUntilFinished / 1000));
            view.setGetVCEnable(false);
            isCountingDown = true;
        }

        @Override
        public void onFinish() {
            // onFinish is also called directly from getVC's failure paths, and without cancel the
            // still-running timer would keep ticking and disable the button again.
            countDownTimer.cancel();
            isCountingDown = false;
            view.setGetVCEnable(true);
            view.setCountDownText("获取验证码");
        }
    };
    /**
     * Runs from getPresenter, once per call, each time with its own disposables and timer.
     */
    public BindPresenter(BindContract.BindView view) {
        this.view = view;
        compositeDisposable = new CompositeDisposable();
        loginInfoDBHelper = LoginInfoDBHelper.newInstance();
        spcache = SharePreferenceUtil.getInstance();
    }

    @Override
    public void start() {

    }

    @Override
    public void onDestroy() {
        // Disposing pending requests keeps their observers from touching the view after teardown.
        compositeDisposable.clear();
        countDownTimer.cancel();
    }


    @Override
    public boolean checkGetVCEnable(String input) {
        // During a countdown the button is left alone and false is returned; otherwise the button
        // follows the phone check. For example, a valid number typed at 40 seconds left stays
        // locked until onFinish.
        if (!isCountingDown) {
            view.setGetVCEnable(CheckStringUtil.isPhoneNumber(input));
            return CheckStringUtil.isPhoneNumber(input);
        } else {
            return false;
        }
    }

    @Override
    public boolean checkLoginEnable(String phone, String verify) {
        // The code must be exactly 4 characters, so "12345" fails just as "123" does.
        view.setLoginButtonEnable(CheckStringUtil.isPhoneNumber(phone) && verify.length() == 4);
        return (CheckStringUtil.isPhoneNumber(phone) && verify.length() == 4);
    }

    @Override
    public void getVC(String phone) {
        // The timer starts before the request, so the button locks at once; every failure path
        // below ends it through onFinish.
        countDownTimer.start();
        view.setGetVCEnable(false);
        // ts is read once because the same value goes into the request and into the signature
        // built from it.
        long ts = System.nanoTime();
        Network.getInstance()
                .getVerifycode("sms",
                        phone,
                        PhoneInfoDBHelper.getIPAddress(),
                        PhoneInfoDBHelper.getMac(),
                        ts,
                        AppUtil.encryptSign(ts - 444 + "", "", phone, PhoneInfoDBHelper.getIPAddress()),
                        1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new Observer<BaseBean>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(@NonNull BaseBean baseBean) {
                        // Code 200 keeps the countdown running; every other code shows a toast and
                        // ends the countdown.
                        switch (baseBean.getCode()) {
                            case LOGIN_SUCCEED:
                                break;
                            case LOGIN_NOT_MANAGER:
                                ToastUtil.showShortToast("不是管理员");
                                // Calling onFinish directly ends the lock early so the user can
                                // ask again straight away.
                                countDownTimer.onFinish();
                                break;
                            case 4002:
                                ToastUtil.showShortToast("短信获取次数超出当天限制");
                                countDownTimer.onFinish();
                                break;
                            default:
                                ToastUtil.showShortToast("验证码获取失败");
                                countDownTimer.onFinish();
                                break;
                        }

                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // A transport failure also releases the lock.
                        ToastUtil.showNetworkErrorToast();
                        countDownTimer.onFinish();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void login(String phone, String verifycode, String openId, String unionId, String wxtouxiang, String wxname) {
        // Progress shows before the request; both onNext and onError dismiss it.
        view.showLoginProgress();
        Network.getInstance()
                .login("login",
                        phone,
                        verifycode,
                        openId,
                        unionId,
                        wxtouxiang,
                        wxname,
                        AppInfoDBHelper.newInstance().getCid()
                )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new Observer<UserInfoListBean>() {

                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(@NonNull UserInfoListBean userInfoBean) {
                        // Dismissed first, so every response code below leaves no dialog open.
                        view.dismissLoginProgress();
                        switch (userInfoBean.getCode()) {
                            case LOGIN_SUCCEED:
                            // Codes 200 and 203 fall through to the same handling.
                            case LOGIN_WX_BOUND_SUCCESS: {
                                // With more than one entry, "1" is stored under ismoreshop and the
                                // whole list goes to SelectDianpuActivity before this screen
                                // closes; otherwise "0" is stored and the first entry is saved.
                                // For example, 3 entries open the selection screen, while 1 entry
                                // goes straight to saveLoginUserInfo.
                                if (userInfoBean.getObj().getList().size() > 1) {
                                    spcache.setString("ismoreshop","1");
                                    view.getContext().startActivity(SelectDianpuActivity.getStartIntent(userInfoBean.getObj().getList()));
                                    view.Finish();
                                } else {
                                    spcache.setString("ismoreshop","0");
                                    saveLoginUserInfo(userInfoBean.getObj().getList().get(0));
                                }
                            }
                            break;
                            case LOGIN_WX_BOUNDED: {
                                ToastUtil.showShortToast("微信已绑定其他账号");
                            }
                            break;
                            case LOGIN_WX_UNBOUND:
                                break;
                            case LOGIN_NOT_MANAGER:
                                ToastUtil.showShortToast("您还不是管理员，请联系店铺管理员获取登录权限");
                                break;
                            case LOGIN_VC_ERROR:
                                ToastUtil.showShortToast("请输入正确的验证码");
                                break;
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // Only the dialog is dismissed here; no message is shown.
                        view.dismissLoginProgress();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void saveLoginUserInfo(UserInfoItemBean userInfoBean) {
        // Stores the entry, binds its openid as the push alias, then calls loginSuccess, which
        // starts MainActivity in a cleared task; nothing happens when the helper is null.
        if (loginInfoDBHelper != null) {
            loginInfoDBHelper.saveLoginInfo(userInfoBean);
            PushManager.getInstance().bindAlias(view.getContext(), userInfoBean.getOpenid());
            view.loginSuccess();
        }
    }
}

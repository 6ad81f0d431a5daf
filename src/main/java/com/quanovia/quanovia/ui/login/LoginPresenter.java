/*
 * Runs the login screen's logic: it requests SMS verification codes, logs in by phone code, by a
 * fixed guide account or through WeChat, and routes the result. Each network call runs on the io
 * scheduler, reports on the main thread, and is added to one CompositeDisposable so onDestroy can
 * drop it. A 60-second CountDownTimer locks the code buttons; failure paths end it early by
 * calling onFinish directly. The phone, WeChat and guide paths all funnel into login, which either
 * opens shop selection, saves a single user and opens the main screen, or starts WeChat binding.
 */
package com.quanovia.quanovia.ui.login;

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
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

public class LoginPresenter implements LoginContract.Presenter {

    /**
     * Cleared in onDestroy, so every callback that touches it depends on the disposables being
     * cleared first.
     */
    private LoginActivity view;
    /**
     * Holds every request subscription so that onDestroy can dispose them all at once.
     */
    private CompositeDisposable compositeDisposable;


    //返回码
    private static final int LOGIN_SUCCEED = 200;
    private static final int LOGIN_WX_BOUNDED = 201;
    private static final int LOGIN_WX_UNBOUND = 202;
    private static final int LOGIN_WX_BOUND_SUCCESS = 203;
    private static final int LOGIN_NOT_MANAGER = 4001;
    private static final int LOGIN_VC_ERROR = 4003;

    private static final int NETWORK_ERROR = 4444;
    /**
     * Written by the timer's ticks and onFinish, and read by checkGetVCButtonEnable to keep the
     * code buttons off while a countdown runs.
     */
    private boolean isCountingDown;
    private static final long MILLIS_IN_FUTURE = 60000;
    private static final long COUNT_DOWN_INTERVAL = 1000;
    /**
     * Counts 60 s in 1 s steps; the label shows whole seconds left, e.g. 59500 ms shows 59.
     */
    private CountDownTimer countDownTimer = new CountDownTimer(MILLIS_IN_FUTURE, COUNT_DOWN_INTERVAL) {
        @Override
        public void onTick(long millisUntilFinished) {
            view.setButtonCountdown(String.format("已发送（%d秒）", millisUntilFinished / 1000));
            view.setButtonVCEnable(false);
            view.setButtonAudioEnable(false);
            isCountingDown = true;
        }

        @Override
        public void onFinish() {
            // cancel stops any pending ticks, which is needed when a failure path calls onFinish
            // directly while the timer is still running.
            countDownTimer.cancel();
            isCountingDown = false;
            // Makes the audio button visible again but does not re-enable it;
            // checkGetVCButtonEnable decides that.
            view.setButtonAudioVisible(true);
            view.setButtonVCEnable(true);
            view.setButtonCountdown("获取验证码");
        }
    };
    /**
     * Records whether the account has several shops, as "1" or "0", after a successful login.
     */
    SharePreferenceUtil spcache;

    public LoginPresenter(LoginActivity view) {
        this.view = view;
        compositeDisposable = new CompositeDisposable();
        spcache = SharePreferenceUtil.getInstance();
    }

    @Override
    public void start() {

    }

    @Override
    public void onDestroy() {
        // Cancelling and clearing here comes before the view is dropped, so no tick or response
        // can reach the released activity.
        countDownTimer.cancel();
        compositeDisposable.clear();
        view = null;
    }

    @Override
    public void getVerifyCode(String phone, int type) {
        // Started before the request so the buttons lock at once; the failure codes and a failed
        // request below unlock them through onFinish.
        countDownTimer.start();
        // Seconds since the epoch; the same value is sent to the server and fed into the request
        // signature.
        long timestamp = System.currentTimeMillis() / 1000;
        Network.getInstance()
                .getVerifycode("sms", phone, PhoneInfoDBHelper.getIPAddress(), PhoneInfoDBHelper.getMac(),
                        timestamp, AppUtil.encryptSign(String.valueOf(timestamp - 444), "", phone, PhoneInfoDBHelper.getIPAddress()), type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new Observer<BaseBean>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(@NonNull BaseBean baseBean) {
                        switch (baseBean.getCode()) {
                            // Only success leaves the countdown running; every other code ends it
                            // and unlocks the buttons.
                            case LOGIN_SUCCEED:
                                break;
                            case LOGIN_NOT_MANAGER:
                                ToastUtil.showShortToast("您还不是管理员，请联系店铺管理员获取登录权限");
                                countDownTimer.onFinish();
                                break;
                            // This code has no named constant; it shows the daily SMS limit
                            // message.
                            case 4002:
                                ToastUtil.showShortToast("短信获取次数超出当天限制");
                                countDownTimer.onFinish();
                                break;
                            default:
                                countDownTimer.onFinish();
                                ToastUtil.showShortToast("验证码获取失败");
                                break;
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        ToastUtil.showNetworkErrorToast();
                        countDownTimer.onFinish();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void loginByPhone(String phone, String sms) {
        System.out.println("fsdfs---" + AppInfoDBHelper.newInstance().getCid());
        // Phone logins send the stored client id so the server can link the device; WeChat fields
        // stay null.
        login(phone, sms, null, null, null, null, AppInfoDBHelper.newInstance().getCid());
    }

    @Override
    public void loginGuide() {
        // Sends fixed credentials with no client id, so no device is linked for the guide account.
        login("13800000000", "6879", null, null, null, null, null);
    }

    @Override
    public void login(String phone, String sms, String wxOpenId, String unionId, String wxtouxiang, String wxname, String cid) {
        view.showLoginProgress();
        Network.getInstance().login("login", phone, sms, wxOpenId, unionId, wxtouxiang, wxname, cid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new Observer<UserInfoListBean>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(@NonNull UserInfoListBean baseBean) {
                        // The progress is dismissed before the code is checked, so codes without a
                        // case end silently.
                        view.dismissLoginProgress();
                        switch (baseBean.getCode()) {
                            case LOGIN_SUCCEED:
                                // With more than one shop, the list goes to the selection screen
                                // and this activity closes. With one, that entry is saved straight
                                // away. The code assumes the list is never empty, since get(0)
                                // would throw on an empty list.
                                if (baseBean.getObj().getList().size() > 1) {
                                    spcache.setString("ismoreshop","1");
                                    view.getcontext().startActivity(SelectDianpuActivity.getStartIntent(baseBean.getObj().getList()));
                                    view.Finish();
                                } else {
                                    spcache.setString("ismoreshop","0");
                                    saveLoginUserInfo(baseBean.getObj().getList().get(0));
                                }

                                break;
                            case LOGIN_WX_UNBOUND:
                                // The server does not know this WeChat account yet, so the WeChat
                                // fields go to the binding screen.
                                view.startBindActivity(wxOpenId, unionId, wxtouxiang, wxname);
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
                        System.out.println("----="+e.toString());
                        view.dismissLoginProgress();
                        ToastUtil.showNetworkErrorToast();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void loginByWX() {
        // The callbacks receive the WeChat profile; only a completed fetch continues into login,
        // passing the openid, unionid, avatar URL and nickname with no phone or code.
        UMShareAPI.get(view).getPlatformInfo(view, SHARE_MEDIA.WEIXIN, new UMAuthListener() {
            @Override
            public void onStart(SHARE_MEDIA share_media) {
            }

            @Override
            public void onComplete(SHARE_MEDIA share_media, int i, Map<String, String> map) {
                login(null, null, map.get("openid"), map.get("unionid"),
                        map.get("headimgurl"), map.get("nickname"), AppInfoDBHelper.newInstance().getCid());
            }

            @Override
            public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {
                ToastUtil.showNetworkErrorToast();
            }

            @Override
            public void onCancel(SHARE_MEDIA share_media, int i) {
                ToastUtil.showShortToast("登录取消");
            }
        });
    }

    @Override
    public boolean checkGetVCButtonEnable() {
        boolean enable = false;
        // While counting down both buttons stay off and false is returned, whatever the phone text
        // is.
        if (!isCountingDown) {
            view.setButtonVCEnable(CheckStringUtil.isPhoneNumber(view.inputPhone.getText().toString()));
            view.setButtonAudioEnable(CheckStringUtil.isPhoneNumber(view.inputPhone.getText().toString()));
            enable = CheckStringUtil.isPhoneNumber(view.inputPhone.getText().toString());
        } else {
            view.setButtonVCEnable(false);
            view.setButtonAudioEnable(false);
        }
        return enable;
    }

    @Override
    public boolean checkLoginButtonEnable() {
        // Login needs a valid phone number and exactly four code characters.
        boolean enable = CheckStringUtil.isPhoneNumber(view.inputPhone.getText().toString()) && view.inputVerify.length() == 4;
        view.setButtonLoginEnable(enable);
        return enable;
    }

    @Override
    public void saveLoginUserInfo(UserInfoItemBean userInfoBean) {
        LoginInfoDBHelper.newInstance().saveLoginInfo(userInfoBean);
        // The push alias is bound to the user's openid before the main screen opens, so pushes can
        // target this user.
        PushManager.getInstance().bindAlias(view.getcontext(), userInfoBean.getOpenid());
        view.startMainActivity();
    }
}

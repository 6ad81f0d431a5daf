/*
 * Drives the splash, login and WeChat-bind screens with Robolectric: types into the inputs,
 * clicks, and checks toasts, the verify-code button's text and state, the requests TestHost
 * records, the started intents, the stored login and the push alias. Fixed test accounts give
 * fixed answers: 13800000000 with 6879 has one shop, 13900000002 with 2468 has two, 13600000000 is
 * not a manager, and 13700000003 is used to reach the daily code limit. Answers from the server
 * arrive asynchronously, so checks on them wait through TestHost.await or awaitToast, while checks
 * made before any request are asserted directly.
 */
package com.quanovia.quanovia;

import android.app.Activity;
import android.content.Intent;
import android.widget.Button;
import android.widget.EditText;

import com.igexin.sdk.PushManager;
import com.quanovia.quanovia.api.Network;
import com.quanovia.quanovia.data.bean.UserInfoItemBean;
import com.quanovia.quanovia.data.db.LoginInfoDBHelper;
import com.quanovia.quanovia.data.db.PhoneInfoDBHelper;
import com.quanovia.quanovia.ui.bind.BindActivity;
import com.quanovia.quanovia.ui.login.LoginActivity;
import com.quanovia.quanovia.ui.main.MainActivity;
import com.quanovia.quanovia.ui.selectdianpu.SelectDianpuActivity;
import com.quanovia.quanovia.ui.splash.SplashActivity;
import com.quanovia.quanovia.util.AppUtil;
import com.quanovia.quanovia.view.dialog.AudioVCDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.concurrent.TimeUnit;

import static com.quanovia.quanovia.TestHost.click;
import static com.quanovia.quanovia.TestHost.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * Launch, SMS and voice verify codes, phone, guest and WeChat login, and binding a phone
 * to a WeChat account, driven through the screens against the backend replacement; then the
 * verify-code countdown's error codes and the login answer codes the screens act on.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginJobsTest {

    /**
     * The toasts for a phone that is not a shop manager and for a wrong or malformed code, shared
     * by several tests.
     */
    private static final String NOT_MANAGER = "您还不是管理员，请联系店铺管理员获取登录权限";
    private static final String WRONG_CODE = "请输入正确的验证码";

    @Before
    public void setUp() {
        TestHost.backend();
        // Unbinds whatever alias is bound, so each alias asserted below was bound by that test's
        // login.
        PushManager.getInstance().unBindAlias(null, PushManager.getInstance().getAlias(), true);
    }

    @Test
    public void launchStoresPhoneInfoAndOpensLoginOrMain() {
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // With no stored login, the splash screen opens login.
        assertEquals(LoginActivity.class.getName(), next(splash).getComponent().getClassName());
        assertEquals("127.0.0.1", PhoneInfoDBHelper.getIPAddress());

        // After a stored login, a new splash screen opens main instead.
        TestHost.login("13800000000", "6879", 0);
        splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertEquals(MainActivity.class.getName(), next(splash).getComponent().getClassName());
    }

    @Test
    public void smsCodeRequestStartsCountdownThatLocksTheButton() {
        Activity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        Button vc = login.findViewById(R.id.button_vc);
        // A seven-digit number is rejected with a toast before any request is sent.
        type(login, R.id.input_phone, "1390000");
        click(vc);
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());

        int from = TestHost.backend().requests().size();
        type(login, R.id.input_phone, "13900000002");
        click(vc);
        TestHost.await(() -> TestHost.requestsSince(from, "bs=sms&phone=13900000002") == 1);
        // The SMS button asks for leixing=1; the voice button in the next test asks for leixing=2.
        assertEquals(1, TestHost.requestsSince(from, "leixing=1"));
        assertTrue(vc.getText().toString().startsWith("已发送（"));
        assertFalse(vc.isEnabled());

        // Neither a new valid number nor a second tap gets past the running countdown.
        type(login, R.id.input_phone, "13800000000");
        assertFalse(vc.isEnabled());
        int toasts = ShadowToast.shownToastCount();
        click(vc);
        // The tap adds exactly one toast, and the final check shows it sent no second sms request.
        assertEquals(toasts + 1, ShadowToast.shownToastCount());

        // Running 61 seconds of main-looper time lets the countdown run out, after which the
        // button shows its first text and is enabled again.
        ShadowLooper.idleMainLooper(61, TimeUnit.SECONDS);
        assertEquals("获取验证码", vc.getText().toString());
        assertTrue(vc.isEnabled());
        assertEquals(1, TestHost.requestsSince(from, "bs=sms"));
    }

    @Test
    public void voiceCodeRequestsTypeTwoAndShowsDialog() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        int from = TestHost.backend().requests().size();
        type(login, R.id.input_phone, "13800000000");
        click(login.findViewById(R.id.audio_vc_button));
        TestHost.await(() -> TestHost.requestsSince(from, "bs=sms&phone=13800000000") == 1);
        assertEquals(1, TestHost.requestsSince(from, "leixing=2"));
        // The voice code request also shows AudioVCDialog under the tag "d".
        assertTrue(login.getFragmentManager().findFragmentByTag("d") instanceof AudioVCDialog);
    }

    @Test
    public void phoneLoginWithOneShopSavesLoginBindsAliasAndOpensMain() {
        Activity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login, R.id.input_phone, "13800000000");
        type(login, R.id.input_verify, "687");
        click(login.findViewById(R.id.button_login));
        // A three-digit code is refused on the spot, with no wait, before any login request.
        assertEquals(WRONG_CODE, ShadowToast.getTextOfLatestToast());

        type(login, R.id.input_verify, "6879");
        click(login.findViewById(R.id.button_login));
        assertEquals(MainActivity.class.getName(), next(login).getComponent().getClassName());
        // The openid from the answer is saved with the login and bound as the push alias.
        assertEquals("op-guest", LoginInfoDBHelper.newInstance().getLoginInfo().getOpenId());
        assertEquals("op-guest", PushManager.getInstance().getAlias());
    }

    @Test
    public void phoneLoginWithTwoShopsOpensShopSelectionWithTheList() {
        Activity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login, R.id.input_phone, "13900000002");
        type(login, R.id.input_verify, "2468");
        click(login.findViewById(R.id.button_login));
        Intent intent = next(login);
        assertEquals(SelectDianpuActivity.class.getName(), intent.getComponent().getClassName());
        // The two shops travel in the "users" extra in the server's order, and nothing is saved
        // until one is picked.
        List<UserInfoItemBean> shops = intent.getParcelableArrayListExtra("users");
        assertEquals("2001", shops.get(0).getDianpu().getId());
        assertEquals("2002", shops.get(1).getDianpu().getId());
        assertNull(LoginInfoDBHelper.newInstance().getLoginInfo());
    }

    @Test
    public void guestLoginLogsInAsTheGuestManager() {
        Activity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        int from = TestHost.backend().requests().size();
        click(login.findViewById(R.id.button_guide));
        assertEquals(MainActivity.class.getName(), next(login).getComponent().getClassName());
        // The guest button logs in with the fixed guest account 13800000000 and code 6879.
        assertEquals(1, TestHost.requestsSince(from, "bs=login&phone=13800000000&sms=6879"));
        assertEquals("13800000000", LoginInfoDBHelper.newInstance().getLoginInfo().getPhone());
    }

    @Test
    public void weixinLoginOfUnboundAccountOpensBindingWithTheWeixinFields() {
        Activity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        click(login.findViewById(R.id.button_weixin));
        Intent intent = next(login);
        assertEquals(BindActivity.class.getName(), intent.getComponent().getClassName());
        // An unbound WeChat account opens the bind screen carrying its openid, unionid, nickname
        // and avatar URL as extras.
        assertEquals("wx-standin-openid", intent.getStringExtra(BindActivity.KEY_OPEN_ID));
        assertEquals("wx-standin-unionid", intent.getStringExtra(BindActivity.KEY_UNION_ID));
        assertEquals("微信用户", intent.getStringExtra(BindActivity.KEY_WX_NAME));
        assertEquals("http://www.quanovia-img.example/photo/wx.png",
                intent.getStringExtra(BindActivity.KEY_WX_TOUXIANG));
    }

    @Test
    public void bindPhoneRequestsCodeThenBindsFreshWeixinAndLogsIn() {
        // A new nanoTime suffix gives an openid no earlier run has bound, unlike wx-bound-openid
        // below, which draws the already-bound toast.
        String wx = "wx-fresh-" + System.nanoTime();
        Activity bind = bind(wx);
        int from = TestHost.backend().requests().size();
        Button vc = bind.findViewById(R.id.button_vc);
        type(bind, R.id.input_phone, "13800000000");
        click(vc);
        TestHost.await(() -> TestHost.requestsSince(from, "bs=sms&phone=13800000000") == 1);
        assertTrue(vc.getText().toString().startsWith("已发送（"));
        assertFalse(vc.isEnabled());

        type(bind, R.id.input_verify, "6879");
        click(bind.findViewById(R.id.bind_login));
        Intent main = next(bind);
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        // The main screen stays in history, so Back from the screens it opens returns to it.
        assertEquals(0, main.getFlags() & Intent.FLAG_ACTIVITY_NO_HISTORY);
        // The bind request carries both the code and the WeChat openid.
        assertEquals(1, TestHost.requestsSince(from, "sms=6879&wxopenid=" + wx));
        assertEquals("op-guest", LoginInfoDBHelper.newInstance().getLoginInfo().getOpenId());
        assertEquals("op-guest", PushManager.getInstance().getAlias());
    }

    @Test
    public void verifyCodeErrorsEndTheCountdownWithTheirToasts() {
        // Uses up 13700000003's codes for today so the next request is over the limit.
        for (int i = 0; i < 10; i++) {
            // Each request sends the current time in seconds and an encryptSign signature computed
            // from that time, so every call is signed afresh.
            long time = System.currentTimeMillis() / 1000;
            Network.getInstance().getVerifycode("sms", "13700000003", "", "", time,
                    AppUtil.encryptSign(String.valueOf(time - 444), "", "13700000003", ""), 1).blockingFirst();
        }
        Activity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        Button vc = login.findViewById(R.id.button_vc);
        type(login, R.id.input_phone, "13600000000");
        click(vc);
        // An error answer ends the countdown at once: the button is enabled again with its first
        // text.
        awaitToast(NOT_MANAGER);
        assertTrue(vc.isEnabled());
        assertEquals("获取验证码", vc.getText().toString());

        type(login, R.id.input_phone, "13700000003");
        click(vc);
        // The eleventh request for 13700000003 draws the daily-limit toast, and the button is
        // reset the same way.
        awaitToast("短信获取次数超出当天限制");
        assertTrue(vc.isEnabled());
        assertEquals("获取验证码", vc.getText().toString());
    }

    @Test
    public void loginAnswersUnknownPhoneAndWrongCodeWithToasts() {
        Activity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login, R.id.input_phone, "13600000000");
        type(login, R.id.input_verify, "1234");
        click(login.findViewById(R.id.button_login));
        // The phone is checked before the code, so an unknown phone gets the not-manager toast.
        awaitToast(NOT_MANAGER);

        type(login, R.id.input_phone, "13800000000");
        click(login.findViewById(R.id.button_login));
        // The known phone with code 1234 gets the wrong-code toast, and no login is stored.
        awaitToast(WRONG_CODE);
        assertNull(LoginInfoDBHelper.newInstance().getLoginInfo());
    }

    @Test
    public void bindAnswersTakenWeixinUnknownPhoneAndWrongCodeWithToasts() {
        Activity bind = bind("wx-bound-openid");
        type(bind, R.id.input_phone, "13800000000");
        type(bind, R.id.input_verify, "6879");
        click(bind.findViewById(R.id.bind_login));
        // An openid already bound to another account is refused even with a correct phone and
        // code.
        awaitToast("微信已绑定其他账号");

        type(bind, R.id.input_phone, "13600000000");
        click(bind.findViewById(R.id.bind_login));
        awaitToast(NOT_MANAGER);

        type(bind, R.id.input_phone, "13800000000");
        type(bind, R.id.input_verify, "0000");
        click(bind.findViewById(R.id.bind_login));
        awaitToast(WRONG_CODE);
        assertNull(LoginInfoDBHelper.newInstance().getLoginInfo());
    }

    /** Opens the bind screen the way WeChat login hands over to it. */
    private static Activity bind(String wxOpenId) {
        // Builds the intent the way WeChat login does, with "un-" plus the openid as the unionid.
        return Robolectric.buildActivity(BindActivity.class,
                BindActivity.getStartIntent(wxOpenId, "un-" + wxOpenId, "http://www.quanovia-img.example/photo/wx.png", "微信用户"))
                .setup().get();
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private static void awaitToast(String text) {
        // Waits until the latest toast has exactly this text, since server answers arrive
        // asynchronously.
        TestHost.await(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }
}

/*
 * Drives the shop picker, account, balance, micro-site, settings and message-settings screens with
 * Robolectric as a user would, clicking views and then checking texts, images, started intents,
 * dialogs, toasts, the stored login and the push alias. Every test reaches the server through
 * TestHost, which also records the requests made. A test notes the request count first so that
 * requestsSince counts only the requests it caused. Failure cases set the quanovia.server system
 * property to closedServer() before building the screen. The helpers at the end read texts, switch
 * images and image controllers, and wait for list rows.
 */
package com.quanovia.quanovia;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Environment;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SwitchCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.igexin.sdk.PushManager;
import com.quanovia.quanovia.api.Network;
import com.quanovia.quanovia.base.App;
import com.quanovia.quanovia.data.bean.BalanceObjBean;
import com.quanovia.quanovia.data.bean.PushInfoBean;
import com.quanovia.quanovia.data.bean.UserInfoItemBean;
import com.quanovia.quanovia.data.db.LoginInfoDBHelper;
import com.quanovia.quanovia.ui.balance.BalanceActivity;
import com.quanovia.quanovia.ui.login.LoginActivity;
import com.quanovia.quanovia.ui.main.MainActivity;
import com.quanovia.quanovia.ui.micro.MicroActivity;
import com.quanovia.quanovia.ui.mine.MineActivity;
import com.quanovia.quanovia.ui.msgsetting.MsgSettingActivity;
import com.quanovia.quanovia.ui.selectdianpu.SelectDianpuActivity;
import com.quanovia.quanovia.ui.setting.SettingActivity;
import com.quanovia.quanovia.util.SharePreferenceUtil;
import com.quanovia.quanovia.view.dialog.ShareDialog;


import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import static com.quanovia.quanovia.TestHost.click;
import static com.quanovia.quanovia.TestHost.closedServer;
import static com.quanovia.quanovia.TestHost.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Picking a shop, the account screen, balance, micro site, settings
 * and message reminder settings, driven as a user against the backend replacement.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest {

    @Before
    public void setUp() {
        // Runs before each test; the next line then binds a null alias, so getAlias starts out
        // null and any alias a test asserts was bound by that test.
        TestHost.backend();
        PushManager.getInstance().bindAlias(App.getInstance(), null);
    }

    @After
    public void tearDown() {
        // Several tests point quanovia.server at closedServer() and leave it set; none of them
        // restores it in its own body.
        TestHost.backend();
    }

    /** The list handed over by a login with two shops; the pick is saved, alias bound, main opened. */
    @Test
    public void pickShopFromLoginList() {
        // Logs in through Network directly, with no screen, only to get this account's shop list;
        // the list holds at least two shops, and row 1 is shop 2002.
        ArrayList<UserInfoItemBean> shops = Network.getInstance()
                .login("login", "13900000002", "2468", null, null, null, null, "").blockingFirst().getObj().getList();
        // With ismoreshop at "1" the account counts as having more than one shop.
        SharePreferenceUtil.getInstance().setString("ismoreshop", "1");
        // getStartIntent(shops) hands the list over, so this screen shows it without loading
        // userinfo itself, unlike the next test.
        Activity a = Robolectric.buildActivity(SelectDianpuActivity.class,
                SelectDianpuActivity.getStartIntent(shops)).setup().get();
        // One tap on row 1 saves shop 2002, binds that entry's openid op-chain as the alias,
        // starts MainActivity and finishes the picker.
        click(row(a, 1));
        assertEquals("2002", LoginInfoDBHelper.newInstance().getLoginInfo().getShopId());
        assertEquals("op-chain", PushManager.getInstance().getAlias());
        assertEquals(MainActivity.class.getName(), next(a).getComponent().getClassName());
        assertTrue(a.isFinishing());
    }

    /** From Mine: no list, so userinfo is loaded, the current shop marked, the main screen reloaded; error: empty view. */
    @Test
    public void pickShopWithoutListRefreshesMainOrShowsEmpty() {
        // The last argument picks which of the account's shops is logged in; with 0 the first shop
        // is current, so row 0 shows the marker and row 1 does not.
        TestHost.login("13900000002", "2468", 0);
        // MainActivity stays alive while the picker runs, so that picking a shop can make it
        // reload; the yingshou request for shop 2002 checked below shows that reload.
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        // Counting from here means the userinfo and yingshou checks below count only requests made
        // by the picker and the reload it triggers.
        int from = TestHost.backend().requests().size();
        Activity a = Robolectric.buildActivity(SelectDianpuActivity.class).setup().get();
        assertEquals(View.VISIBLE, row(a, 0).findViewById(R.id.iv_state).getVisibility());
        assertEquals(View.INVISIBLE, row(a, 1).findViewById(R.id.iv_state).getVisibility());
        assertEquals(1, TestHost.requestsSince(from, "bs=userinfo"));
        click(row(a, 1));
        assertEquals("2002", LoginInfoDBHelper.newInstance().getLoginInfo().getShopId());
        // The reload runs asynchronously after the click, so the test polls for the request
        // instead of checking it once.
        TestHost.await(() -> TestHost.requestsSince(from, "bs=yingshou&shanghuid=2002") > 0);
        assertTrue(a.isFinishing());
        // On this path the picker only finishes: it starts no screen, and the alias stays null,
        // unlike the login-list path above.
        assertNull(shadowOf(a).getNextStartedActivity());
        assertNull(PushManager.getInstance().getAlias());
        // Main is destroyed before the failure case so it cannot react to the next picker.
        main.destroy();

        // With the server closed, userinfo fails and the picker shows the empty message with the
        // list gone.
        System.setProperty("quanovia.server", closedServer());
        Activity empty = Robolectric.buildActivity(SelectDianpuActivity.class).setup().get();
        TestHost.await(() -> empty.findViewById(R.id.msg_empty).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, empty.findViewById(R.id.shop_rv).getVisibility());
    }

    /** The account texts and avatar, each row's screen, the support call, the switch-shop row. */
    @Test
    public void accountScreen() {
        // Index 1 logs in to this account's second shop, whose name the screen shows below.
        TestHost.login("13900000002", "2468", 1);
        SharePreferenceUtil.getInstance().setString("ismoreshop", "1");
        Activity a = Robolectric.buildActivity(MineActivity.class).setup().get();
        assertEquals("连锁店长", text(a, R.id.mine_name));
        assertEquals("13900000002", text(a, R.id.mine_id));
        assertEquals("连锁二店", text(a, R.id.mine_shopname));
        // The image helper reads the drawee controller's text, which names the URL being loaded.
        assertTrue(image(a, R.id.mine_avatar).contains("uri=http://www.shop-photos.example/photo/shanghu/cover.png"));
        click(a.findViewById(R.id.mine_balance));
        assertEquals(BalanceActivity.class.getName(), next(a).getComponent().getClassName());
        click(a.findViewById(R.id.mine_homepage));
        assertEquals(MicroActivity.class.getName(), next(a).getComponent().getClassName());
        click(a.findViewById(R.id.mine_setting));
        assertEquals(SettingActivity.class.getName(), next(a).getComponent().getClassName());
        click(a.findViewById(R.id.mine_support));
        // The support row opens an AlertDialog whose message is the number as shown, dash
        // included.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("010-55501234", ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        click(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
        Intent call = next(a);
        assertEquals(Intent.ACTION_CALL, call.getAction());
        // Confirming the dialog calls the number with the dash dropped: "010-55501234" becomes
        // "tel:01055501234".
        assertEquals("tel:01055501234", call.getDataString());
        assertEquals(View.VISIBLE, a.findViewById(R.id.mine_shop).getVisibility());
        // The switch-shop row opens the picker and finishes the account screen.
        click(a.findViewById(R.id.mine_shop));
        assertEquals(SelectDianpuActivity.class.getName(), next(a).getComponent().getClassName());
        assertTrue(a.isFinishing());

        // With ismoreshop at "0", a freshly built account screen hides both the switch-shop row
        // and its divider.
        SharePreferenceUtil.getInstance().setString("ismoreshop", "0");
        Activity single = Robolectric.buildActivity(MineActivity.class).setup().get();
        assertEquals(View.GONE, single.findViewById(R.id.mine_shop).getVisibility());
        assertEquals(View.GONE, single.findViewById(R.id.shop_divider).getVisibility());
    }

    /** The counts from zichan; a failed request gives a toast. */
    @Test
    public void balanceShowsCountsOrToasts() {
        UserInfoItemBean login = TestHost.login("13800000000", "6879", 0);
        // Fetching the same zichan answer straight from Network gives the expected counts, so the
        // test holds no fixed numbers.
        BalanceObjBean expected = Network.getInstance().balance("zichan", login.getDianpu().getId())
                .blockingFirst().getObj();
        Activity a = Robolectric.buildActivity(BalanceActivity.class).setup().get();
        // The suffix " 条" appears only once the answer has been shown, so this waits for the load.
        TestHost.await(() -> text(a, R.id.balance_sms).endsWith(" 条"));
        assertEquals(expected.getDuanxinshuliang() + " 条", text(a, R.id.balance_sms));
        assertEquals(expected.getJicikashuliang() + " 张", text(a, R.id.balance_cards));

        // A fresh balance screen against the closed server ends in the network-error toast.
        System.setProperty("quanovia.server", closedServer());
        Robolectric.buildActivity(BalanceActivity.class).setup();
        TestHost.await(() -> "网络连接出错，请稍候重试".equals(ShadowToast.getTextOfLatestToast()));
    }

    /** Logo, QR and name; share opens ShareDialog; save downloads the QR and writes it to Pictures. */
    @Test
    public void microSite() {
        TestHost.login("13800000000", "6879", 0);
        // From here, the QR download below is expected exactly once.
        int from = TestHost.backend().requests().size();
        MicroActivity a = Robolectric.buildActivity(MicroActivity.class).setup().get();
        assertEquals("示例体验店", text(a, R.id.micro_shop_name));
        assertTrue(image(a, R.id.micro_logo).contains("uri=http://www.microsite.example/photo/shanghu/logo.png"));
        assertTrue(image(a, R.id.micro_qr).contains("uri=http://www.microsite.example/photo/erweima/1001.png"));
        // The right toolbar icon opens ShareDialog, and it is showing.
        click(a.findViewById(R.id.toolbar_icon_right));
        assertTrue(ShadowDialog.getLatestDialog() instanceof ShareDialog && ShadowDialog.getLatestDialog().isShowing());
        // Saving shows a progress dialog, downloads the QR image and ends with a toast; the test
        // waits for that toast, then checks that the latest dialog is the ProgressDialog.
        click(a.findViewById(R.id.micro_save));
        TestHost.await(() -> ShadowToast.getTextOfLatestToast() != null);
        assertTrue(ShadowDialog.getLatestDialog() instanceof ProgressDialog);
        assertEquals("二维码保存成功", ShadowToast.getTextOfLatestToast());
        assertEquals(1, TestHost.requestsSince(from, "/photo/erweima/1001.png"));
        // The saved file is named after the last path segment of the QR URL, 1001.png, in the
        // public Pictures folder.
        assertTrue(new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "1001.png").length() > 0);
        // The progress dialog fragment, tagged "dialog", has been removed once saving ends.
        assertNull(a.getFragmentManager().findFragmentByTag("dialog"));
    }

    /** Both switches from the server, each toggle stored there, message settings, logout. */
    @Test
    public void settings() {
        UserInfoItemBean login = TestHost.login("13900000002", "2468", 0);
        String shop = login.getDianpu().getId();
        // These two calls set the server state before the screen loads: the screen is then awaited
        // to show news on and daily off.
        Network.getInstance().pushSetting("xiaoxishezhi", shop, "op-chain", 2, 1).blockingFirst();
        Network.getInstance().pushSetting("xiaoxishezhi", shop, "op-chain", 1, 2).blockingFirst();
        // With op-chain bound as the alias, logout can be checked below to clear it and to send
        // tuichu with that openid.
        PushManager.getInstance().bindAlias(App.getInstance(), "op-chain");
        Activity a = Robolectric.buildActivity(SettingActivity.class).setup().get();
        TestHost.await(() -> switchOn(a, R.id.msg_switch_news));
        assertFalse(switchOn(a, R.id.msg_switch_daily));
        click(a.findViewById(R.id.msg_switch_daily));
        TestHost.await(() -> switchOn(a, R.id.msg_switch_daily));
        click(a.findViewById(R.id.msg_switch_news));
        TestHost.await(() -> !switchOn(a, R.id.msg_switch_news));
        // Reading the settings back from the server shows each toggle was stored: after both taps
        // yingyebaobiao reads "1" and guanlizixun "2".
        PushInfoBean.ObjectBean stored = Network.getInstance().GetpushSetting("xiaoxishezhiliebiao", shop, "op-chain")
                .blockingFirst().getObj();
        assertEquals("1", stored.getYingyebaobiao().getZhuangtai());
        assertEquals("2", stored.getGuanlizixun().getZhuangtai());
        click(a.findViewById(R.id.setting_message));
        assertEquals(MsgSettingActivity.class.getName(), next(a).getComponent().getClassName());

        // Counting from here limits the tuichu check to the logout click.
        int from = TestHost.backend().requests().size();
        click(a.findViewById(R.id.setting_logout));
        assertNull(PushManager.getInstance().getAlias());
        assertNull(LoginInfoDBHelper.newInstance().getLoginInfo());
        Intent login2 = next(a);
        assertEquals(LoginActivity.class.getName(), login2.getComponent().getClassName());
        // Both flags are set, so the login screen starts a new task with the old one cleared.
        assertTrue((login2.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        assertTrue((login2.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        assertTrue(a.isFinishing());
        // The alias, the stored login and the intent are all checked right after the click, but
        // the tuichu request is awaited because it is sent asynchronously.
        TestHost.await(() -> TestHost.requestsSince(from, "bs=tuichu&openid=op-chain") == 1);
    }

    /** Settings and the shop list closed before their answers arrive: the answers are dropped, nothing crashes. */
    @Test
    public void screensClosedBeforeTheAnswerDropIt() throws IOException, InterruptedException {
        TestHost.login("13900000002", "2468", 0);
        // answerAfterClose builds the screen and gets an answer to the request named by that query
        // text after the screen has closed; the empty list is the pass condition for both screens.
        assertEquals(List.of(), TestHost.answerAfterClose(
                () -> Robolectric.buildActivity(SettingActivity.class).setup(), "bs=xiaoxishezhiliebiao"));
        assertEquals(List.of(), TestHost.answerAfterClose(
                () -> Robolectric.buildActivity(SelectDianpuActivity.class).setup(), "bs=userinfo"));
    }

    /** Settings without the server: both switches show on, a toggle toasts and keeps its image. */
    @Test
    public void settingsSwitchKeepsStateOnFailure() {
        TestHost.login("13800000000", "6879", 0);
        System.setProperty("quanovia.server", closedServer());
        // With the server closed, both switches are awaited to show on.
        Activity a = Robolectric.buildActivity(SettingActivity.class).setup().get();
        TestHost.await(() -> switchOn(a, R.id.msg_switch_daily) && switchOn(a, R.id.msg_switch_news));
        // A toggle that cannot be submitted toasts the failure and leaves the switch image on.
        click(a.findViewById(R.id.msg_switch_daily));
        TestHost.await(() -> "提交失败，请稍候重试".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(switchOn(a, R.id.msg_switch_daily));
    }

    /** The daily switch starts from local prefs; a 200 saves the change. */
    @Test
    public void msgSettingSavesOn200() {
        TestHost.login("13800000000", "6879", 0);
        // Counting from here limits the request checks to this screen.
        int from = TestHost.backend().requests().size();
        Activity a = Robolectric.buildActivity(MsgSettingActivity.class).setup().get();
        SwitchCompat daily = a.findViewById(R.id.msg_switch_daily);
        // The switch starts checked, and the "setting" prefs have no saved daily value at this
        // point.
        assertTrue(daily.isChecked());
        click(daily);
        // The "&" after xiaoxishezhi keeps the xiaoxishezhiliebiao list request out of the count;
        // waiting for the "dialog" fragment to go too means the answer has been handled.
        TestHost.await(() -> TestHost.requestsSince(from, "bs=xiaoxishezhi&") == 1
                && a.getFragmentManager().findFragmentByTag("dialog") == null);
        // Turning daily off sends zhuangtai=2 with biaoshi=1.
        assertEquals(1, TestHost.requestsSince(from, "zhuangtai=2&biaoshi=1"));
        assertFalse(daily.isChecked());
        assertFalse(prefs().getBoolean("daily", true));
        // A newly built screen reads the saved false, so the change outlives the activity.
        assertFalse(((SwitchCompat) Robolectric.buildActivity(MsgSettingActivity.class).setup().get()
                .findViewById(R.id.msg_switch_daily)).isChecked());
    }

    /** Message settings without the server: the switch goes back to the saved value and nothing is saved. */
    @Test
    public void msgSettingRestoresOnFailure() {
        TestHost.login("13800000000", "6879", 0);
        System.setProperty("quanovia.server", closedServer());
        Activity a = Robolectric.buildActivity(MsgSettingActivity.class).setup().get();
        SwitchCompat daily = a.findViewById(R.id.msg_switch_daily);
        // The tap fails against the closed server, so the switch goes back to checked and no daily
        // key is written.
        click(daily);
        TestHost.await(() -> "网络连接失败，请检查网络".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(daily.isChecked());
        assertFalse(prefs().contains("daily"));
    }

    private static android.content.SharedPreferences prefs() {
        // The same "setting" prefs file that the message-settings screen reads its daily value
        // from.
        return App.getInstance().getSharedPreferences("setting", Context.MODE_PRIVATE);
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static boolean switchOn(Activity a, int id) {
        // These switches are ImageViews, so on or off is told by whether the drawable was created
        // from ic_switch_on.
        return shadowOf(((ImageView) a.findViewById(id)).getDrawable()).getCreatedFromResId() == R.drawable.ic_switch_on;
    }

    /** The drawee's controller, which names the image URL it loads. */
    private static String image(Activity a, int id) {
        return ((SimpleDraweeView) a.findViewById(id)).getController().toString();
    }

    /** The row at position once the shop list has loaded and been laid out. */
    private static View row(Activity a, int position) {
        RecyclerView rv = a.findViewById(R.id.shop_rv);
        // The list loads asynchronously, so this waits until a holder is bound at that position
        // before returning its view.
        TestHost.await(() -> rv.findViewHolderForAdapterPosition(position) != null);
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }
}

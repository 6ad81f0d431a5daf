package com.quanovia.quanovia;

import android.app.Activity;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.igexin.sdk.message.GTTransmitMessage;
import com.quanovia.quanovia.data.bean.MsgItemBean;
import com.quanovia.quanovia.service.ReceivePushService;
import com.quanovia.quanovia.ui.login.LoginActivity;
import com.quanovia.quanovia.ui.main.MainActivity;
import com.quanovia.quanovia.ui.msg.MsgActivity;
import com.quanovia.quanovia.ui.msg.MsgAdapter;
import com.quanovia.quanovia.ui.web.WebActivity;
import com.quanovia.quanovia.view.dialog.ShareDialog;

import in.srain.cube.views.ptr.PtrFrameLayout;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Messages, the web page, sharing and push messages, and the paging rules the message list
 * rests on.
 */
@RunWith(RobolectricTestRunner.class)
public class MsgJobsTest {

    private static final String REPORT = "http://www.report-host.example/m/activity/app101/revenue/";

    /** The app's io work, counted so a test can wait until no request is still on its way. */
    private final ExecutorService io = Executors.newCachedThreadPool();
    private final AtomicInteger ioRunning = new AtomicInteger();

    @Before
    public void countIo() {
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.from(task -> {
            ioRunning.incrementAndGet();
            io.execute(() -> {
                try {
                    task.run();
                } finally {
                    ioRunning.decrementAndGet();
                }
            });
        }));
    }

    @After
    public void stopIo() {
        RxJavaPlugins.setIoSchedulerHandler(null);
        io.shutdown();
    }

    /** Page 1, load more to the last page, end of list, pull to refresh, taps. */
    @Test
    public void messagesPageLoadMoreRefreshAndOpen() {
        TestHost.login("13800000000", "6879", 0);
        int from = TestHost.backend().requests().size();
        MsgActivity activity = Robolectric.buildActivity(MsgActivity.class).setup().get();
        RecyclerView rv = (RecyclerView) activity.findViewById(R.id.msg_rv);
        TestHost.await(() -> rv.getAdapter().getItemCount() == 10);
        assertEquals(1, TestHost.requestsSince(from, "shanghuid=1001&page=1"));
        assertEquals("老板，快查看昨天的日报吧", rowText(rv, 0, R.id.msg_title));
        assertEquals(View.GONE, activity.findViewById(R.id.msg_empty).getVisibility());

        scrollToEnd(rv);
        TestHost.await(() -> rv.getAdapter().getItemCount() == 13);
        assertEquals(1, TestHost.requestsSince(from, "page=2"));
        // Page 2 is the last (zongyeshu 2): reaching the end again asks for nothing more.
        scrollToEnd(rv);
        TestHost.await(() -> ioRunning.get() == 0);
        assertEquals(2, TestHost.requestsSince(from, "xiaoxiliebiao"));

        // Rows of each kind open WebActivity with their link: monthly report, daily, article.
        MsgAdapter adapter = (MsgAdapter) rv.getAdapter();
        MsgItemBean monthly = adapter.getItem(11);
        assertEquals("3", monthly.getLeixing());
        Intent web = tap(activity, rv, 11);
        assertEquals(REPORT + "report.html?shanghuid=1001&shijian="
                + (Long.parseLong(monthly.getAddtime()) - 15 * 86400) + "&leixing=2", web.getStringExtra("url"));
        assertEquals("老板，快查看上个月的月报吧", web.getStringExtra("sharetitle"));
        assertTrue(web.getBooleanExtra("local", false));

        // Pull to refresh: page 1 again, the rows replaced rather than added to.
        pullDown(rv, (PtrFrameLayout) activity.findViewById(R.id.msg_ptr));
        TestHost.await(() -> TestHost.requestsSince(from, "page=1") == 2);
        TestHost.await(() -> rv.getAdapter().getItemCount() == 10);
        // The refresh clears the end of the list: page 2 is asked for again.
        scrollToEnd(rv);
        TestHost.await(() -> rv.getAdapter().getItemCount() == 13);
        assertEquals(2, TestHost.requestsSince(from, "page=2"));

        MsgItemBean daily = adapter.getItem(0);
        web = tap(activity, rv, 0);
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        assertEquals(REPORT + "report.html?shanghuid=1001&shijian="
                + (Long.parseLong(daily.getAddtime()) - 86400) + "&leixing=1", web.getStringExtra("url"));
        assertEquals("日报", web.getStringExtra("shareDesc"));
        web = tap(activity, rv, 3);
        assertEquals(REPORT + "manager.html?id=12", web.getStringExtra("url"));
        assertEquals("flag", web.getStringExtra("flag"));

        // A report without a readable add time still opens, as its row shows it: as time 0.
        daily.setAddtime("");
        web = tap(activity, rv, 0);
        assertEquals(REPORT + "report.html?shanghuid=1001&shijian=-86400&leixing=1", web.getStringExtra("url"));
    }

    /** A shop without messages shows the empty view. */
    @Test
    public void messagesEmptyShop() {
        assertEquals("2002", TestHost.login("13900000002", "2468", 1).getDianpu().getId());
        MsgActivity activity = Robolectric.buildActivity(MsgActivity.class).setup().get();
        View empty = activity.findViewById(R.id.msg_empty);
        TestHost.await(() -> empty.getVisibility() == View.VISIBLE);
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.msg_ptr).getVisibility());
    }

    /** The URL loads, back walks the page history then closes, share opens ShareDialog. */
    @Test
    public void webPageLoadsGoesBackAndShares() {
        String url = REPORT + "report.html?shanghuid=1001&shijian=1&leixing=1";
        WebActivity activity = Robolectric.buildActivity(WebActivity.class,
                WebActivity.getStartIntent("详情", url, "标题", "日报", String.valueOf(R.drawable.img_msg_day), true)).setup().get();
        WebView web = (WebView) activity.findViewById(R.id.web);
        assertEquals(url, shadowOf(web).getLastLoadedUrl());
        assertEquals("详情", ((TextView) activity.findViewById(R.id.toolbar_title)).getText().toString());

        activity.findViewById(R.id.toolbar_icon_right).performClick();
        settle();
        assertTrue(ShadowDialog.getLatestDialog() instanceof ShareDialog);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());

        // A remote share image, and the article form without a share icon.
        WebActivity remote = Robolectric.buildActivity(WebActivity.class, WebActivity.getStartIntent(
                "详情", url, "标题", "日报", "http://www.report-host.example/img.png", false)).setup().get();
        remote.findViewById(R.id.toolbar_icon_right).performClick();
        settle();
        Dialog second = ShadowDialog.getLatestDialog();
        assertTrue(second instanceof ShareDialog && second.isShowing());
        WebActivity article = Robolectric.buildActivity(WebActivity.class,
                WebActivity.getStartIntent("详情", url, "flag")).setup().get();
        assertNull(((ImageView) article.findViewById(R.id.toolbar_icon_right)).getDrawable());
        assertNotNull(((ImageView) remote.findViewById(R.id.toolbar_icon_right)).getDrawable());

        // The user follows a link in the page; back returns to the first page, then closes.
        shadowOf(web).pushEntryToHistory(url);
        shadowOf(web).pushEntryToHistory(REPORT + "other.html");
        activity.onBackPressed();
        assertEquals(1, shadowOf(web).getGoBackInvocations());
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    /** WeChat and Moments hand the link to the share sheet and close; close only closes. */
    @Test
    public void shareDialogSharesAndCloses() {
        String url = REPORT + "report.html?shanghuid=1001&shijian=1&leixing=1";
        WebActivity activity = Robolectric.buildActivity(WebActivity.class,
                WebActivity.getStartIntent("详情", url, "老板", "日报", String.valueOf(R.drawable.img_msg_day), true)).setup().get();
        for (int button : new int[] {R.id.share_wx, R.id.share_moments, R.id.share_close}) {
            activity.findViewById(R.id.toolbar_icon_right).performClick();
            settle();
            Dialog dialog = ShadowDialog.getLatestDialog();
            assertTrue(dialog.isShowing());
            dialog.findViewById(button).performClick();
            settle();
            assertFalse(dialog.isShowing());
            Intent chooser = shadowOf(activity).getNextStartedActivity();
            if (button == R.id.share_close) {
                assertNull(chooser);
                continue;
            }
            assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
            Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
            assertEquals(Intent.ACTION_SEND, send.getAction());
            assertEquals("老板", send.getStringExtra(Intent.EXTRA_SUBJECT));
            assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains(url + "&share=yes"));
        }
    }

    /** The client id the push SDK reports goes with the next phone login. */
    @Test
    public void pushClientIdSentWithLogin() {
        ReceivePushService service = Robolectric.buildService(ReceivePushService.class).create().get();
        service.onReceiveClientId(service, "cid-msgjobs");
        int from = TestHost.backend().requests().size();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.input_phone)).setText("13800000000");
        ((EditText) login.findViewById(R.id.input_verify)).setText("6879");
        login.findViewById(R.id.button_login).performClick();
        settle();
        TestHost.await(() -> TestHost.requestsSince(from, "bs=login") == 1);
        assertEquals(1, TestHost.requestsSince(from, "cid=cid-msgjobs"));
    }

    /** A report push becomes a notification opening MainActivity then the report. */
    @Test
    public void pushReportNotification() {
        ReceivePushService service = Robolectric.buildService(ReceivePushService.class).create().get();
        NotificationManager nm = (NotificationManager) service.getSystemService(Context.NOTIFICATION_SERVICE);
        for (String bad : new String[] {"{\"code\":2000,\"obj\":{\"leixing\":\"1\",\"shanghuid\":\"1001\","
                + "\"shijian\":\"1700000000\"}}", "not json"}) {
            service.onReceiveMessageData(service, message(bad));
        }
        service.onReceiveMessageData(service, new GTTransmitMessage());
        assertEquals(0, shadowOf(nm).getAllNotifications().size());

        service.onReceiveMessageData(service, message(
                "{\"code\":1000,\"obj\":{\"leixing\":\"1\",\"shanghuid\":\"1001\",\"shijian\":\"1700000000\"}}"));
        List<Notification> all = shadowOf(nm).getAllNotifications();
        assertEquals(1, all.size());
        assertEquals("老板，快查看昨天的日报吧", all.get(0).extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        Intent[] intents = shadowOf(all.get(0).contentIntent).getSavedIntents();
        assertEquals(MainActivity.class.getName(), intents[0].getComponent().getClassName());
        assertEquals(WebActivity.class.getName(), intents[1].getComponent().getClassName());
        assertEquals("http://www.merchant-portal.example/m/activity/app101/revenue/report.html?shanghuid=1001"
                + "&shijian=1699913600&leixing=1", intents[1].getStringExtra("url"));
    }

    private static GTTransmitMessage message(String payload) {
        GTTransmitMessage message = new GTTransmitMessage();
        message.setPayload(payload.getBytes(StandardCharsets.UTF_8));
        return message;
    }

    private static String rowText(RecyclerView rv, int position, int id) {
        return ((TextView) rv.findViewHolderForAdapterPosition(position).itemView.findViewById(id)).getText().toString();
    }

    private static void scrollToEnd(RecyclerView rv) {
        rv.scrollToPosition(rv.getAdapter().getItemCount() - 1);
        settle();
    }

    /** Lets the main looper run the pending layout passes and posted work. */
    private static void settle() {
        ShadowLooper.idleMainLooper();
    }

    /** Scrolls to the row, taps it and returns the intent it started. */
    private static Intent tap(Activity activity, RecyclerView rv, int position) {
        rv.scrollToPosition(position);
        settle();
        TestHost.click(rv.findViewHolderForAdapterPosition(position).itemView);
        return TestHost.next(activity);
    }

    /**
     * Scrolls the list to its top and drags a finger down it. The header scrolls in no time:
     * Robolectric's clock stands still while the looper idles, so a timed scroll would never end.
     */
    private static void pullDown(RecyclerView rv, PtrFrameLayout ptr) {
        ptr.setDurationToClose(0);
        ptr.setDurationToCloseHeader(0);
        rv.scrollToPosition(0);
        settle();
        long t = SystemClock.uptimeMillis();
        ptr.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 50, 0));
        for (int y = 50; y <= 650; y += 50) {
            ptr.dispatchTouchEvent(MotionEvent.obtain(t, t + y, MotionEvent.ACTION_MOVE, 100, y, 0));
        }
        ptr.dispatchTouchEvent(MotionEvent.obtain(t, t + 700, MotionEvent.ACTION_UP, 100, 650, 0));
        settle();
    }
}

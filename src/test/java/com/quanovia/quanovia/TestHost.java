package com.quanovia.quanovia;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.quanovia.quanovia.api.Network;
import com.quanovia.quanovia.data.bean.UserInfoItemBean;
import com.quanovia.quanovia.data.db.LoginInfoDBHelper;

import org.robolectric.shadows.ShadowLooper;

import java.nio.file.Paths;
import java.util.List;
import java.util.function.BooleanSupplier;

import backend.Backend;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * What the tests share: one backend replacement for the whole run, with quanovia.server pointing
 * the app at it, a wait that runs the main looper until the app's answer has arrived, a login
 * saved the way LoginPresenter saves it, a tap and the next screen started.
 */
public final class TestHost {

    private static Backend backend;

    private TestHost() {
    }

    public static Backend backend() {
        if (backend == null) {
            backend = Backend.start(0, Paths.get("stubs/data/shop.json"));
        }
        System.setProperty("quanovia.server", backend.url());
        return backend;
    }

    /** Runs the main looper until done holds, for at most 10 s. */
    public static void await(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper();
            if (done.getAsBoolean()) return;
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        fail("timed out");
    }

    /** Logs in through the app's Api and saves the shop at index as LoginPresenter does. */
    public static UserInfoItemBean login(String phone, String sms, int index) {
        backend();
        List<UserInfoItemBean> shops = Network.getInstance()
                .login("login", phone, sms, null, null, null, null, "").blockingFirst().getObj().getList();
        LoginInfoDBHelper.newInstance().saveLoginInfo(shops.get(index));
        return shops.get(index);
    }

    /** Requests the backend got since the given count whose text contains part. */
    public static long requestsSince(int from, String part) {
        List<String> all = backend().requests();
        return all.subList(from, all.size()).stream().filter(r -> r.contains(part)).count();
    }

    /** Taps the view; running the looper around it lets ButterKnife take the next tap too. */
    public static void click(View view) {
        ShadowLooper.idleMainLooper();
        view.performClick();
        ShadowLooper.idleMainLooper();
    }

    /** The next activity the screen starts, once it has. */
    public static Intent next(Activity activity) {
        Intent[] next = new Intent[1];
        await(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return next[0];
    }
}

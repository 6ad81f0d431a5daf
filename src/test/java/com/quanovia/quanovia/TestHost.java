package com.quanovia.quanovia;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.quanovia.quanovia.api.Network;
import com.quanovia.quanovia.data.bean.UserInfoItemBean;
import com.quanovia.quanovia.data.db.LoginInfoDBHelper;

import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.BooleanSupplier;
import java.util.function.Supplier;

import io.reactivex.plugins.RxJavaPlugins;

import backend.Backend;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * What the tests share: one backend replacement for the whole run, with quanovia.server pointing
 * the app at it, a wait that runs the main looper until the app's answer has arrived, a login
 * saved the way LoginPresenter saves it, a tap, the next screen started, and servers that refuse
 * or hold calls.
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

    /** The address of a port where nothing listens, so every call fails. */
    public static String closedServer() {
        try (ServerSocket socket = new ServerSocket(0)) {
            return "http://127.0.0.1:" + socket.getLocalPort() + "/";
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Opens a screen against a server that holds every call, closes the screen once a call whose
     * request line contains part has come, then answers each held call with code 200 and an empty
     * obj. Returns what the late answers threw on the main looper or through RxJava's error handler.
     */
    public static List<Throwable> answerAfterClose(Supplier<ActivityController<?>> open, String part)
            throws IOException, InterruptedException {
        List<Throwable> crashes = new ArrayList<>();
        Map<Socket, String> held = new ConcurrentHashMap<>();
        RxJavaPlugins.setErrorHandler(crashes::add);
        try (ServerSocket server = new ServerSocket(0)) {
            new Thread(() -> {
                try {
                    while (true) {
                        Socket call = server.accept();
                        held.put(call, new BufferedReader(new InputStreamReader(call.getInputStream())).readLine());
                    }
                } catch (IOException closed) {
                    // The server closes when the test is done with it.
                }
            }).start();
            System.setProperty("quanovia.server", "http://127.0.0.1:" + server.getLocalPort() + "/");
            ActivityController<?> screen = open.get();
            await(() -> held.values().stream().anyMatch(line -> line.contains(part)));
            screen.pause().stop().destroy();
            byte[] bytes = "{\"code\":200,\"obj\":{}}".getBytes(StandardCharsets.UTF_8);
            for (Socket call : held.keySet()) {
                try (OutputStream out = call.getOutputStream()) {
                    out.write(("HTTP/1.1 200 OK\r\nContent-Type: application/json\r\nContent-Length: " + bytes.length
                            + "\r\nConnection: close\r\n\r\n").getBytes(StandardCharsets.UTF_8));
                    out.write(bytes);
                } catch (IOException hungUp) {
                    // The app has given up this call: nothing can reach it.
                }
            }
        }
        Thread.sleep(500);
        try {
            ShadowLooper.idleMainLooper();
        } catch (RuntimeException e) {
            crashes.add(e);
        } finally {
            RxJavaPlugins.reset();
        }
        return crashes;
    }
}

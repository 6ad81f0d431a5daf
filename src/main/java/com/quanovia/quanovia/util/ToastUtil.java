package com.quanovia.quanovia.util;

import android.widget.Toast;

import com.quanovia.quanovia.base.App;

/**
 * Short toasts shown on the app's context.
 */
public class ToastUtil {
    public static void showShortToast(String msg) {
        Toast.makeText(App.getInstance(), msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * Tells that a request failed for want of the network.
     */
    public static void showNetworkErrorToast() {
        showShortToast("网络连接失败，请检查网络");
    }
}

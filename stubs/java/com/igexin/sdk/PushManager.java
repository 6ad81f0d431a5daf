/* Stand-in for Getui's PushManager: keeps the alias binding; not the real library. */
package com.igexin.sdk;

import android.content.Context;

/**
 * The push client. With no push cloud here it only keeps the bound alias; whoever plays the push
 * cloud calls the app's push service itself.
 */
public class PushManager {

    private static final PushManager INSTANCE = new PushManager();

    private String alias;

    public static PushManager getInstance() {
        return INSTANCE;
    }

    /**
     * Nothing to start: the stand-in has no push connection.
     */
    public void initialize(Context context, Class<?> pushService) {
    }

    /**
     * Nothing to register with: no push cloud delivers here.
     */
    public void registerPushIntentService(Context context, Class<?> intentService) {
    }

    public void bindAlias(Context context, String alias) {
        this.alias = alias;
    }

    /**
     * Removes the binding if alias is the bound one; the stand-in has one client, so isSelf
     * changes nothing.
     */
    public void unBindAlias(Context context, String alias, boolean isSelf) {
        if (alias != null && alias.equals(this.alias)) {
            this.alias = null;
        }
    }

    /**
     * The bound alias, or null.
     */
    public String getAlias() {
        return alias;
    }
}

package com.quanovia.quanovia.base;

import android.app.Application;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.backends.okhttp3.OkHttpImagePipelineConfigFactory;
import com.facebook.imagepipeline.core.ImagePipelineConfig;
import com.igexin.sdk.PushManager;
import com.quanovia.quanovia.api.Network;
import com.quanovia.quanovia.service.ReceivePushService;

import timber.log.Timber;

/**
 * The application. It sets up image loading on the app's HTTP client, logging and the push SDK,
 * and serves itself as the Context for code that has none.
 */
public class App extends Application {
    private static App instance;

    public static App getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        ImagePipelineConfig config = OkHttpImagePipelineConfigFactory
                .newBuilder(this, Network.getClient())
                .build();
        Fresco.initialize(this, config);
        Timber.plant(new Timber.DebugTree());
        // No own push service: the SDK's default one is used; payloads and the client id go to
        // ReceivePushService.
        PushManager.getInstance().initialize(this, null);
        PushManager.getInstance().registerPushIntentService(this, ReceivePushService.class);
    }
}

/*
 * Receives events from the push SDK's background service: it stores the client id the SDK hands
 * out and turns transmitted payloads into a single system notification. A payload is read as JSON
 * into PushBean, and only code 1000 leads to a notification. The type field picks a daily report,
 * a monthly report or a message detail page. Each tapped notification opens MainActivity with the
 * web page stacked on top, so Back from the page lands on the main screen.
 */
package com.quanovia.quanovia.service;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.support.v7.app.NotificationCompat;

import com.quanovia.quanovia.R;
import com.quanovia.quanovia.data.bean.PushBean;
import com.quanovia.quanovia.data.db.AppInfoDBHelper;
import com.quanovia.quanovia.ui.main.MainActivity;
import com.quanovia.quanovia.ui.web.WebActivity;
import com.quanovia.quanovia.util.IntentUtil;
import com.google.gson.Gson;
import com.igexin.sdk.GTIntentService;
import com.igexin.sdk.message.GTCmdMessage;
import com.igexin.sdk.message.GTTransmitMessage;

import timber.log.Timber;

public class ReceivePushService extends GTIntentService {
    private static final String MONTH_TITLE = "老板，快查看上个月的月报吧";
    private static final String MONTH_DESC = "月报";
    private static final String DAY_TITLE = "老板，快查看昨天的日报吧";
    private static final String DAY_DESC = "日报";
    @Override
    public void onReceiveServicePid(Context context, int pid) {

    }

    /**
     * Stores the id through AppInfoDBHelper each time the SDK delivers one.
     */
    @Override
    public void onReceiveClientId(Context context, String clientId) {
        Timber.d("quanovia"+clientId);
        AppInfoDBHelper.newInstance().saveCid(clientId);

    }

    @Override
    public void onReceiveMessageData(Context context, GTTransmitMessage gtTransmitMessage) {
        if(gtTransmitMessage.getPayload() != null){
            // Bytes are decoded with the platform default charset.
            String msg = new String(gtTransmitMessage.getPayload());
            Timber.d("quanovia"+msg);
            // Any failure below is caught and logged, and no notification is shown; such failures
            // include a null bean or obj from unexpected JSON and a non-numeric or null shijian
            // reaching Long.valueOf.
            try {
                Gson gson = new Gson();
                PushBean pushBean = gson.fromJson(msg, PushBean.class);
                // Payloads with any other code are dropped without a notification.
                if(pushBean.getCode() == 1000){
                    PushBean.PushItemBean itemBean = pushBean.getObj();
                    String title = "详情";
                    String url;
                    // Type "1" is the daily report: the link's time is shijian minus 24*60*60 =
                    // 86400, e.g. 1700086400 becomes 1700000000, and the page is tagged leixing=1.
                    if( "1".equals(itemBean.getLeixing())){
                        url = "http://www.merchant-portal.example/m/activity/app101/revenue/report.html?shanghuid=" +
                                itemBean.getShanghuid() + "&shijian=" + (Long.valueOf(itemBean.getShijian()) - 24 * 60 * 60) + "&leixing=1";
                        String shareTitle = DAY_TITLE;
                        String shareDesc = DAY_DESC;
                        String shareImg = String.valueOf(R.drawable.img_msg_day);
                        Intent mainIntent = IntentUtil.getIntent(MainActivity.class);
                        Intent webIntent = WebActivity.getStartIntent(title, url, shareTitle, shareDesc, shareImg, true);
                        Intent[] intents = new Intent[]{mainIntent, webIntent};
                        // Request code 0 with FLAG_UPDATE_CURRENT makes every push reuse one
                        // pending intent and overwrite its extras, in step with the single
                        // notification id used in createNotification.
                        PendingIntent pendingIntent = PendingIntent.getActivities(context, 0, intents, PendingIntent.FLAG_UPDATE_CURRENT);
                        createNotification(context, DAY_TITLE, pendingIntent);
                    }else if("3".equals(itemBean.getLeixing())){
                        url = "http://www.merchant-portal.example/m/activity/app101/revenue/report.html?shanghuid=" +
                                itemBean.getShanghuid() + "&shijian=" + (Long.valueOf(itemBean.getShijian()) - 15 * 24 * 60 * 60) + "&leixing=2";
                        String shareTitle = MONTH_TITLE;
                        String shareDesc = MONTH_DESC;
                        String shareImg = String.valueOf(R.drawable.img_msg_month);
                        Intent mainIntent = IntentUtil.getIntent(MainActivity.class);
                        Intent webIntent = WebActivity.getStartIntent(title, url, shareTitle, shareDesc, shareImg, true);
                        Intent[] intents = new Intent[]{mainIntent, webIntent};
                        PendingIntent pendingIntent = PendingIntent.getActivities(context, 0, intents, PendingIntent.FLAG_UPDATE_CURRENT);
                        createNotification(context, MONTH_TITLE, pendingIntent);
                    }else {
                        url = "http://www.merchant-portal.example/m/activity/app101/revenue/manager.html?id=" + itemBean.getXinxiid();
                        Intent mainIntent = IntentUtil.getIntent(MainActivity.class);
                        Intent webIntent = WebActivity.getStartIntent(title, url, "flag");
                        Intent[] intents = new Intent[]{mainIntent, webIntent};
                        PendingIntent pendingIntent = PendingIntent.getActivities(context, 0, intents, PendingIntent.FLAG_UPDATE_CURRENT);
                        createNotification(context, itemBean.getTitle(), pendingIntent);
                    }
                }
            }catch (Exception e){
                Timber.e(e, "push payload");
            }

        }

    }

    @Override
    public void onReceiveOnlineState(Context context, boolean online) {

    }

    @Override
    public void onReceiveCommandResult(Context context, GTCmdMessage gtCmdMessage) {

    }

    /**
     * Posts a notification that dismisses itself on tap and uses the default sound, vibration and
     * lights; desc becomes the content text under a fixed title.
     */
    public void createNotification(Context context, String desc, PendingIntent pendingIntent) {
        NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(context);
        mBuilder.setSmallIcon(R.mipmap.ic_launcher)
                .setContentTitle("店佳客")
                .setContentText(desc)
                .setAutoCancel(true)
                .setDefaults(Notification.DEFAULT_ALL)
                .setContentIntent(pendingIntent);
        NotificationManager mNotificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // The fixed id 1024 makes each new push replace the previous notification instead of
        // stacking beside it.
        mNotificationManager.notify(1024, mBuilder.build());
    }
}

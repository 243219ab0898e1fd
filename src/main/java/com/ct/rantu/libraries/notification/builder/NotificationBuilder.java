package com.ct.rantu.libraries.notification.builder;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.NotificationCompat;

/**
 * 通知栏消息: 点击打开 action, 按 tag 和参数里的 id 发出
 */
public class NotificationBuilder {

    public static class Channel {
        final String id;
        final String name;

        Channel(String id, String name) {
            this.id = id;
            this.name = name;
        }

        public static Channel defaultChannel() {
            return new Channel("default", "消息");
        }
    }

    private final Context context;
    private final NotificationCompat.Builder builder;
    private Channel channel = Channel.defaultChannel();
    private String tag;
    private Notification notification;

    private NotificationBuilder(Context context) {
        this.context = context;
        this.builder = new NotificationCompat.Builder(context, channel.id)
                .setSmallIcon(android.R.drawable.stat_notify_chat)
                .setAutoCancel(true);
    }

    public static NotificationBuilder with(Context context) {
        return new NotificationBuilder(context);
    }

    public NotificationBuilder setAction(Channel channel, String action) {
        this.channel = channel;
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(action)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        builder.setChannelId(channel.id)
                .setContentIntent(PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
        return this;
    }

    public NotificationBuilder setTag(String tag) {
        this.tag = tag;
        return this;
    }

    public NotificationBuilder setTitle(String title) {
        builder.setContentTitle(title);
        return this;
    }

    public NotificationBuilder setContent(String content) {
        builder.setContentText(content);
        return this;
    }

    public NotificationBuilder setTicker(String ticker) {
        builder.setTicker(ticker);
        return this;
    }

    public NotificationBuilder setParams(NotificationParams params) {
        Bundle extras = new Bundle();
        extras.putString("module", params.module);
        extras.putString("id", params.id);
        extras.putString("statEvent", params.statEvent);
        builder.addExtras(extras);
        return this;
    }

    public NotificationBuilder build() {
        notification = builder.build();
        return this;
    }

    public void show(NotificationParams params) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(new NotificationChannel(channel.id, channel.name, NotificationManager.IMPORTANCE_DEFAULT));
        }
        manager.notify(tag, params.id == null ? 0 : params.id.hashCode(), notification);
    }
}

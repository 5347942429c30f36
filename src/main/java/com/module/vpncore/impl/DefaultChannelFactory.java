/*
 * Builds the notification channel for VPN state: low importance, no lights or vibration, hidden on
 * the lock screen, with an id derived from the package name.
 */
package com.module.vpncore.impl;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.graphics.Color;

import com.garvira.fastvpn.R;

import notification.NotificationChannelFactory;

public class DefaultChannelFactory implements NotificationChannelFactory {
    @Override
    public   NotificationChannel createChannel(Context context){
  String channelId = getChannelId(context);

        NotificationChannel channel = new NotificationChannel(channelId,
                "VPN State",
                NotificationManager.IMPORTANCE_LOW);
        channel.enableLights(false);
        channel.enableVibration(false);
        channel.setLightColor(Color.BLUE);
        channel.setDescription(context.getString(R.string.permanent_notification_description));
        channel.setLockscreenVisibility(Notification.VISIBILITY_SECRET);
        return channel;
    }
    @Override
    public String getChannelId(Context context){
        // The id is the package name plus ".vpn", so a package a.b gets a.b.vpn; createChannel
        // takes its id from this method, so the channel and its id stay in step.
        String PRIMARY_CHANNEL = ".vpn";
        return context.getPackageName()+ PRIMARY_CHANNEL ;
    }
}

// Stand-in for the downloader SDK's AppTaskBuilder (com.ss.android.socialbase.appdownloader), which
// no registry serves: describes one download task (url, where to save it, its md5, its listener).
package com.ss.android.socialbase.appdownloader;

import android.content.Context;

import com.ss.android.socialbase.downloader.depend.AbsDownloadExtListener;
import com.ss.android.socialbase.downloader.depend.INotificationClickCallback;
import com.ss.android.socialbase.downloader.notification.AbsNotificationItem;

import org.json.JSONObject;

public class AppTaskBuilder {
    final Context context;
    final String url;
    String name;
    String saveName;
    String savePath;
    String iconUrl;
    String md5;
    boolean showNotification;
    boolean needWifi;
    boolean autoInstallWithNotification;
    JSONObject downloadSetting;
    AbsNotificationItem notificationItem;
    AbsDownloadExtListener mainThreadListener;
    INotificationClickCallback notificationClickCallback;

    public AppTaskBuilder(Context context, String url) {
        this.context = context;
        this.url = url;
    }

    public AppTaskBuilder name(String name) {
        this.name = name;
        return this;
    }

    public AppTaskBuilder notificationItem(AbsNotificationItem item) {
        this.notificationItem = item;
        return this;
    }

    public AppTaskBuilder saveName(String saveName) {
        this.saveName = saveName;
        return this;
    }

    public AppTaskBuilder savePath(String savePath) {
        this.savePath = savePath;
        return this;
    }

    public AppTaskBuilder iconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
        return this;
    }

    public AppTaskBuilder md5(String md5) {
        this.md5 = md5;
        return this;
    }

    public AppTaskBuilder showNotification(boolean show) {
        this.showNotification = show;
        return this;
    }

    public AppTaskBuilder needWifi(boolean needWifi) {
        this.needWifi = needWifi;
        return this;
    }

    public AppTaskBuilder downloadSetting(JSONObject setting) {
        this.downloadSetting = setting;
        return this;
    }

    public AppTaskBuilder mainThreadListener(AbsDownloadExtListener listener) {
        this.mainThreadListener = listener;
        return this;
    }

    public AppTaskBuilder autoInstallWithNotification(boolean autoInstall) {
        this.autoInstallWithNotification = autoInstall;
        return this;
    }

    public AppTaskBuilder notificationClickCallback(INotificationClickCallback callback) {
        this.notificationClickCallback = callback;
        return this;
    }
}

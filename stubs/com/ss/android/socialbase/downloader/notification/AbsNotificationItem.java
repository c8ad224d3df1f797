// Stand-in for the downloader SDK's AbsNotificationItem
// (com.ss.android.socialbase.downloader.notification), which no registry serves: the notification a
// download task shows its progress in. Notifications are not shown here; the item keeps its id.
package com.ss.android.socialbase.downloader.notification;

public abstract class AbsNotificationItem {
    private final int id;

    public AbsNotificationItem(int id) {
        this.id = id;
    }
}

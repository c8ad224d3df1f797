/*
 * Holds the settings for one download task (source URL, saved file name and folder, optional
 * checksum, notification text and icon, Wi-Fi requirement and an optional notification item) and
 * gives it value semantics by hand. equals, hashCode and toString all cover the same nine
 * properties, so two instances built from the same values compare equal, hash alike and print
 * alike.
 */
package com.lemon.upgrade.v2.data

import com.ss.android.socialbase.downloader.notification.AbsNotificationItem

class DownloadParams(
    val url: String,
    val fileName: String,
    val md5: String? = null,

    val savePath: String,
    val showNotification: Boolean = true,
    val notificationTitle: String,
    val iconUrl: String,
    val needWifi: Boolean = true,
    val notificationItem: AbsNotificationItem? = null
) {
    /**
     * Compares the properties one by one and stops at the first mismatch; notificationItem is
     * compared with its own equals, so whether two instances match depends on how that type
     * defines equality.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DownloadParams) return false

        if (url != other.url) return false
        if (fileName != other.fileName) return false
        if (md5 != other.md5) return false
        if (savePath != other.savePath) return false
        if (showNotification != other.showNotification) return false
        if (notificationTitle != other.notificationTitle) return false
        if (iconUrl != other.iconUrl) return false
        if (needWifi != other.needWifi) return false
        if (notificationItem != other.notificationItem) return false
        return true
    }

    /**
     * Folds each property into the running value with the multiplier 31, counting null and false
     * as 0 and true as 1; a property added to equals must also be added here, or equal objects
     * could hash differently.
     */
    override fun hashCode(): Int {
        var result = url.hashCode()
        result = 31 * result + fileName.hashCode()
        result = 31 * result + (md5?.hashCode() ?: 0)
        result = 31 * result + savePath.hashCode()
        result = 31 * result + (if (showNotification) 1 else 0)
        result = 31 * result + notificationTitle.hashCode()
        result = 31 * result + iconUrl.hashCode()
        result = 31 * result + (if (needWifi) 1 else 0)
        result = 31 * result + (notificationItem?.hashCode() ?: 0)

        return result
    }

    override fun toString(): String {
        return "DownloadParams(url=$url, fileName=$fileName, md5=$md5, savePath=$savePath, showNotification=$showNotification, notificationTitle=$notificationTitle, iconUrl=$iconUrl, needWifi=$needWifi, notificationItem=$notificationItem)"
    }
}

/*
 * Holds a downloaded song's record: id, file path, name and duration are passed up to ExtractMusic
 * in that order, while the download and share URLs are kept here. Both URL setters first check the
 * shared static changeQuickRedirect. When it is non-null and PatchProxy.a returns a result whose a
 * is true, the new value is dropped and the old one is kept.
 */
package com.lemon.lv.database.entity

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect

public class DownloadSong(
    id: Long = 0,
    name: String = "",
    duration: Long = 0,
    downloadUrl: String = "",
    shareUrl: String = "",
    filePath: String = ""
) : ExtractMusic(
    id,
    filePath,
    name,
    duration
) {
    public var downloadUrl: String = downloadUrl
        set(downloadUrl) {
            val proxy = changeQuickRedirect
            if (proxy != null) {
                val result =
                    PatchProxy.a(downloadUrl, this, proxy, false, 136186)
                if (result.a) {
                    return
                }
            }
            field = downloadUrl
        }


    public var shareUrl: String = shareUrl
        set(shareUrl) {
            val proxy = changeQuickRedirect
            if (proxy != null) {
                val result =
                    PatchProxy.a(shareUrl, this, proxy, false, 136183)
                if (result.a) {
                    return
                }
            }
            field = shareUrl
        }

    /**
     * Static and shared by all instances. While it is null, each setter stores its value directly.
     */
    public companion object {
        @JvmField
        public var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}

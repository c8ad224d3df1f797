/*
 * Holds one player's main URL, backup URL and key, each initialized to null; downloadUrl and
 * decryptionKey just return mainUrl and key.
 */
package com.mimenix.gallery.cloud

class CloudNVideoPlayerProxy {
    val mainUrl: String? = null
    private val backupUrl: String? = null
    val key: String? = null

    val downloadUrl: String?
        get() = mainUrl

    val decryptionKey: String?
        get() = key

    override fun toString(): String {
        return "CloudNVideoPlayer(mainUrl='$mainUrl', backupUrl='$backupUrl', key='$key')"
    }
}

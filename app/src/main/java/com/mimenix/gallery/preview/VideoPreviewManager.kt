/*
 * Decides whether video preview should be limited on the current device. initCheck picks this
 * device's codec list from the album preview config, then reads the SoC model on a background
 * coroutine and sets enableLimitSOCModel when it matches a configured entry.
 * checkEnableVideoPreviewLimit answers true when that flag is set, and otherwise looks up each
 * video's codec once per URI and checks it against the list. initCheck must run first, and the
 * flag stays false until its coroutine finishes.
 */
package com.mimenix.gallery.preview

import android.content.Context
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.os.Build
import com.bytedance.android.broker.Broker
import com.bytedance.security.android.aopcheck.ContentResolverWrapper
import com.mimenix.gallery.api.GallerySettings
import com.mimenix.log.BLog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

object VideoPreviewManager {

    /**
     * Stays null unless the device key matched, in which case every check returns false before any
     * file is opened.
     */
    private var limitTypes: List<String>? = null
    private val codecCache = LinkedHashMap<String, String>()
    var enableLimitSOCModel = false

    fun initCheck() {

        val settings = Broker.b.a().a(GallerySettings::class.java).e() as GallerySettings
        val config = settings.getAlbumPreviewConfig()
        val codecMap = config.videoPreviewLimitCodecList

        // For example, brand "Google" and model "Pixel 7" give "google-pixel 7", which must equal
        // a config key exactly.
        val device = "${Build.BRAND}-${Build.MODEL}".lowercase()

        for (key in codecMap.keys) {
            if (key == device) {
                limitTypes = codecMap[key]
            }
        }

        BLog.info("VideoPreviewManager", "initCheck,currentDevice=$device limitType=$limitTypes")


        GlobalScope.launch(Dispatchers.Default) {
            var socModel: String? = ""
            // SOC_MODEL exists only from API 31; older releases read the system property by
            // reflection, and any failure leaves socModel empty so the flag is left unchanged.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                socModel = Build.SOC_MODEL
            } else {
                try {
                    val c = Class.forName("android.os.SystemProperties")
                    val get = c.getMethod("get", String::class.java)
                    (get.invoke(null, "ro.soc.model") as? String)?.let { socModel = it }
                } catch (e: Exception) {
                }
            }

            if (!socModel.isNullOrEmpty()) {
                val model: String = socModel!!
                // Substring match: an entry "SM8" matches "SM8450"; empty entries are skipped
                // because they would match every model.
                enableLimitSOCModel = config.limitVideoPreviewSocModel?.any {
                    it.isNotEmpty() && model.contains(it)
                } ?: false
            }

            BLog.info("VideoPreviewManager", "initCheck, socModel=$socModel enableLimitSOCModel=$enableLimitSOCModel")
        }
    }

    fun checkEnableVideoPreviewLimit(uri: String, context: Context?) : Boolean {
        if (enableLimitSOCModel) {
            return true
        }

        if (context == null) {
            return false
        }

        if (limitTypes == null) {
            return false
        }

        // A cached codec answers without reopening the file.
        codecCache[uri]?.let { return limitTypes?.contains(it) == true }

        var mmr: MediaMetadataRetriever? = null
        try {
            var oriCodecType = ""
            ContentResolverWrapper.openFileDescriptor(context.contentResolver, Uri.parse(uri), "r")?.use { fd ->
                mmr = MediaMetadataRetriever()
                mmr?.setDataSource(fd.fileDescriptor)
                // 40: video codec MIME type metadata key
                mmr?.extractMetadata(40)?.let {
                    oriCodecType = it
                }
            }
            // An empty result is cached too, so a video without codec metadata is not read again.
            codecCache[uri] = oriCodecType

            val result = limitTypes?.contains(oriCodecType) ?: false

            return result
        } catch (e: Exception) {
            BLog.error("VideoPreviewManager", "checkEnableVideoPreviewLimit, error $e")
            return false
        } finally {
            runCatching { mmr?.release() }
        }
    }
}

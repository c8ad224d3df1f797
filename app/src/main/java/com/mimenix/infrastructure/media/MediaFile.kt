/*
 * Maps file extensions to media type codes and MIME types, with audio below 200, video from 201 to
 * 214, images from 301 to 306 and playlists from 401 to 403. The object initializer fills both
 * tables through register, then joins the registered extensions into one comma-separated string.
 * getFileType takes the text after a path's last dot, upper-cases it and looks it up, while
 * isVideo and isImage classify a code by its range. Every method except the two range checks first
 * offers the call to a hotfix redirect.
 */
package com.mimenix.infrastructure.media

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import java.util.Locale

object MediaFile {

    @JvmField
    var changeRedirect: ChangeQuickRedirect? = null
    /**
     * Keys are upper-case extensions, and each value holds the code and the MIME type.
     */
    private lateinit var typesByExtension: HashMap<String, MediaFileType>
    /**
     * This holds one code per MIME type, and when several extensions share a type, the last
     * registration wins.
     */
    private lateinit var idsByMimeType: HashMap<String, Int>
    private lateinit var extensionList: String

    init {
        val classRedirect = changeRedirect
        if (classRedirect == null || !PatchProxy.a(null, classRedirect, true, 169971).a) {
            val instanceRedirect = changeRedirect
            // Hotfix hook for the constructor; its result is not used.
            if (instanceRedirect != null && PatchProxy.a(this, instanceRedirect, false, 169973).a) {
            }
            typesByExtension = HashMap()
            idsByMimeType = HashMap()
            register("MP3", 1, "audio/mpeg")
            register("M4A", 2, "audio/mp4")
            register("WAV", 3, "audio/x-wav")
            register("AMR", 4, "audio/amr")
            register("AWB", 5, "audio/amr-wb")
            register("WMA", 6, "audio/x-ms-wma")
            register("OGG", 7, "application/ogg")
            register("AAC", 8, "application/AAC")
            register("MID", 101, "audio/midi")
            register("XMF", 101, "audio/midi")
            register("RTTTL", 101, "audio/midi")
            register("SMF", 102, "audio/sp-midi")
            register("IMY", 103, "audio/imelody")
            register("MP4", 201, "video/mp4")
            // M4V reuses video/mp4 with code 202, so after this line idsByMimeType maps video/mp4
            // to 202 rather than MP4's 201.
            register("M4V", 202, "video/mp4")
            register("3GP", 203, "video/3gpp")
            register("3GPP", 203, "video/3gpp")
            register("3G2", 204, "video/3gpp2")
            register("3GPP2", 204, "video/3gpp2")
            register("WMV", 205, "video/x-ms-wmv")
            register("MOV", 206, "video/mov")
            register("MKV", 207, "video/mkv")
            register("AVI", 208, "video/avi")
            register("TS", 209, "video/mp2ts")
            register("FLV", 210, "video/x-flv")
            register("F4V", 211, "video/x-f4v")
            register("RMVB", 212, "video/rmvb")
            register("M2TS", 213, "video/mp2t")
            register("WEBM", 214, "video/webm")
            register("JPG", 301, "image/jpeg")
            register("JPEG", 301, "image/jpeg")
            register("GIF", 302, "image/gif")
            register("PNG", 303, "image/png")
            register("BMP", 304, "image/x-ms-bmp")
            register("WBMP", 305, "image/vnd.wap.wbmp")
            register("WEBP", 306, "image/webp")
            register("M3U", 401, "audio/x-mpegurl")
            register("PLS", 402, "audio/x-scpls")
            register("WPL", 403, "application/vnd.ms-wpl")
            // HashMap iteration order is not registration order, so the order of extensions in the
            // joined list is unspecified.
            val builder = StringBuilder()
            val iterator = typesByExtension.keys.iterator()
            while (iterator.hasNext()) {
                if (builder.length > 0) {
                    builder.append(',')
                }
                builder.append(iterator.next())
            }
            extensionList = builder.toString()
        }
    }

    fun register(extension: String, fileType: Int, mimeType: String) {
        val redirect = changeRedirect
        if (redirect != null &&
            PatchProxy.a(extension, fileType, mimeType, this, redirect, false, 169974).a) {
            return
        }
        // Registering an extension again replaces its earlier entry.
        typesByExtension[extension] = MediaFileType(fileType, mimeType)
        idsByMimeType[mimeType] = fileType
    }

    fun isVideo(fileType: Int): Boolean {
        // The range from 201 to 214 covers MP4 through WEBM, and 215 and above are not video.
        return 201 <= fileType && fileType < 215
    }

    fun isImage(fileType: Int): Boolean {
        // The range from 301 to 306 covers JPG through WEBP.
        return 301 <= fileType && fileType < 307
    }

    fun getFileType(path: String): MediaFileType? {
        val redirect = changeRedirect
        if (redirect != null) {
            val result = PatchProxy.a(path, this, redirect, false, 169969)
            if (result.a) {
                // A handled hook supplies the result, and that result may be null.
                return result.b as MediaFileType?
            }
        }
        // A dot in a directory name counts too: "/a.b/clip" yields the extension "b/clip", which
        // finds no entry.
        val lastDot = path.lastIndexOf(".")
        // A path with no dot gives null, and a trailing dot gives an empty extension that also
        // finds nothing; "x.final.mkv" gives "mkv", then MKV, then code 207.
        return if (lastDot < 0) {
            null
        } else {
            val extension = path.substring(lastDot + 1)
            // toUpperCase uses the root locale, so "gif" becomes "GIF" whatever the device
            // locale is.
            typesByExtension[extension.toUpperCase(Locale.ROOT)]
        }
    }

    /**
     * Holds a type code and a MIME type, and only fileType can be read from outside.
     */
    class MediaFileType(
        fileType: Int,
        mimeType: String) {

        companion object {

            @JvmField
            var changeRedirect: ChangeQuickRedirect? = null
        }

        var fileType = 0
            private set
        private var mimeType: String? = null

        init {
            val redirect = Companion.changeRedirect
            // If the hook claims construction, fileType stays 0 and mimeType stays null.
            if (redirect == null ||
                !PatchProxy.a(fileType, mimeType, this, redirect, false, 169968).a) {
                this.fileType = fileType
                this.mimeType = mimeType
            }
        }
    }
}

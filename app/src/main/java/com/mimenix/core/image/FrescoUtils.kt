/*
 * Turns strings into Fresco Uris and sets the scale type on a SimpleDraweeView hierarchy. toUri
 * does the conversion, and pathToUri and parseUri only forward to it.
 */
package com.mimenix.core.image

import android.net.Uri
import com.facebook.drawee.drawable.ScalingUtils
import com.facebook.drawee.view.SimpleDraweeView

/**
 * Fresco扩展
 */
object FrescoUtils {
    private val schemes = listOf("http", "https", "res", "asset", "android.resource", "file", "content", "data")

    private fun hasScheme(uri: String?): Boolean {
        for (scheme in schemes) {
            if (uri?.startsWith(scheme) == true) {
                return true
            }
        }
        return false
    }

    @JvmStatic
    fun toUri(urlOrPath: String?): Uri {
        val path = urlOrPath ?: ""
        return if (hasScheme(path)) {
            Uri.parse(path)
        } else {
            Uri.parse("file://$path")
        }
    }

    @JvmStatic
    fun pathToUri(path: String?): Uri = toUri(path)

    /** [toUri] in the form the image viewer calls: FrescoUtils.parseUri(url). */
    @JvmStatic
    fun parseUri(url: String?): Uri = toUri(url)

    /** [setScaleType] in the plain form some callers use: FrescoUtils.setScaleType(view, type). */
    @JvmName("setScaleTypeOf")
    fun setScaleType(view: SimpleDraweeView, scaleType: ScalingUtils.ScaleType) = view.setScaleType(scaleType)

    /**
     * Writes straight to the drawee hierarchy, so the change applies to the image the view shows.
     */
    fun SimpleDraweeView.setScaleType(scaleType: ScalingUtils.ScaleType) {
        hierarchy.actualImageScaleType = scaleType
    }
}

/*
 * Decides whether a URI gets pad adaptation. The URI must be non-null and its string form must
 * pass AnnieXSL.isSchemaAllowed. The device must also report being a pad or a foldable screen.
 */
package com.bytedance.android.anniex.utils

import android.net.Uri

import com.bytedance.android.anniex.base.depend.AnnieXRuntime
import com.bytedance.salamander.anniex.AnnieXSL

object AnnieXPadAdapterUtil {


    /**
     * If the uri is a pad adapter uri.
     */
    fun isPadAdapterUri(uri: Uri?): Boolean {
        if (uri == null) return false
        return AnnieXSL.isSchemaAllowed(uri.toString())
                && (AnnieXRuntime.getDeviceDepend().isPad() || AnnieXRuntime.getDeviceDepend().isFoldScreen())
    }
}

/*
 * Supplies the app camera directory path by returning FileUtils.lvCameraDir on each call.
 */
package com.mimenix.gallery.local

import com.mimenix.core.utils.FileUtils

internal object AppCameraDirProvider : () -> String {
    override fun invoke(): String {
        return FileUtils.lvCameraDir
    }
}

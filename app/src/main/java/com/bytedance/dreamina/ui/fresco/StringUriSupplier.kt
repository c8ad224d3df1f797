/*
 * Defers converting a path string to a Uri through FrescoUtils until invoked.
 */
package com.bytedance.dreamina.ui.fresco

import android.net.Uri
import com.mimenix.core.image.FrescoUtils

class StringUriSupplier(private val path: String) : () -> Uri {

    override fun invoke(): Uri {
        return FrescoUtils.toUri(path)
    }
}

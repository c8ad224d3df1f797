/*
 * Builds a Fresco local-resource Uri on each invoke, using the resource id in decimal as the path.
 */
package com.bytedance.dreamina.ui.fresco

import android.net.Uri
import com.facebook.common.util.UriUtil

class ResourceUriSupplier(private val resId: Int) : () -> Uri {

    override fun invoke(): Uri {
        return Uri.Builder()
            .scheme(UriUtil.LOCAL_RESOURCE_SCHEME)
            .path(resId.toString())
            .build()
    }
}

/*
 * Pairs a resource's input URI with a path, type and source that start null and can be reassigned.
 */
package com.bytedance.ies.xelement.api

import android.net.Uri

data class XResourceLoadInfo @JvmOverloads constructor(
    val inputUri: Uri,
    var resourcePath: String? = null,
    var resourceType: XResourceType? = null,
    var resourceFrom: XResourceFrom? = null,
)

/*
 * Configures a gallery through chained calls: every method returns T, so an implementation can
 * return itself. Most parameters default to null, which leaves that setting unspecified.
 */
package com.mimenix.gallery.export

import android.os.Bundle
import com.mimenix.gallery.ui.header.MediaPageTypeInfo

interface IGalleryBuilder<T> {

    fun withRequestInfo(
        scene: String? = null,
        limit: Int? = null,
        enabled: Boolean? = null,
        bundle: Bundle? = null
    ): T

    fun withMultipleSelection(isMultiple: Boolean, maxCount: Int = -1): T

    fun withDataFilter(
        pageInfos: Array<MediaPageTypeInfo>? = null,
        filter: Boolean? = null,
        ignoreRepeat: Boolean = false,
        duration: Int? = null
    ): T
}

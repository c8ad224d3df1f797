/*
 * A snapshot of a retry flag, optional sharing info and its origin data, each defaulting to false
 * or null.
 */
package com.bytedance.dreamina.ugimpl.viewmodel

import com.bytedance.dreamina.protocol.EffectSharingInfo

data class ShareableInfoStatus(
    val isRequestRetrying: Boolean = false,
    val shareInfo: EffectSharingInfo? = null,
    val origin: ShareableInfoOriginData? = null
)

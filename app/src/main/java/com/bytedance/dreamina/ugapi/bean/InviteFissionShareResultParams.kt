/*
 * Bundles one invite share outcome with its resource key, scene, item, cover, success flag and
 * default text. All six fields are required.
 */
package com.bytedance.dreamina.ugapi.bean

import com.bytedance.hotfix.base.ChangeQuickRedirect

data class InviteFissionShareResultParams(
    val resourceKey: String,
    val scene: String,
    val itemId: String,
    val coverUrl: String,
    val isSuccessful: Boolean,
    val defaultText: String
) {
    public companion object {
        @JvmField
        public var quickRedirect: ChangeQuickRedirect? = null
    }
}

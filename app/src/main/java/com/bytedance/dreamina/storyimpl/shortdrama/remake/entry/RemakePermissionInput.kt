/*
 * Carries the facts that RemakePermissionResolver.isRemakeAllowed reads: whether remake info
 * exists, its disable flag, the legacy setting JSON and whether the viewer is the author.
 */
package com.bytedance.dreamina.storyimpl.shortdrama.remake.entry

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect

data class RemakePermissionInput(
    val hasRemakeInfo: Boolean,
    val disableRemake: Boolean?,
    val legacySpecialSetting: String?,
    val isCurrentUserAuthor: Boolean,
) {
    companion object {
        @JvmField
        var quickRedirect: ChangeQuickRedirect? = null
    }

    init {
        val redirect = quickRedirect
        if (redirect != null) {
            // The booleans are passed to the patch hook as bytes 1 or 0 inside an Object array.
            // The hook's result is ignored.
            PatchProxy.a(
                arrayOf<Any?>(
                    (if (hasRemakeInfo) 1 else 0).toByte(),
                    disableRemake,
                    legacySpecialSetting,
                    (if (isCurrentUserAuthor) 1 else 0).toByte()
                ),
                this,
                redirect,
                false,
                49168
            )
        }
    }
}

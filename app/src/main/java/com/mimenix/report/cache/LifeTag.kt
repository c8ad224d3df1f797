/*
 * Lists six fixed tags, and the companion only holds a nullable ChangeQuickRedirect field.
 */
package com.mimenix.report.cache

import com.bytedance.hotfix.base.ChangeQuickRedirect

enum class LifeTag(
) {
    Edit, AddSticker, PanelOnStop, SelectAudio, InputMedia, ApplySameCut;

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}

/*
 * Pluggable rule for the album picker: decides whether each item can be selected and may supply
 * button, overflow and tip texts, each null by default.
 */
package com.bytedance.dreamina.albumapi.strategy

import com.bytedance.dreamina.albumapi.model.MediaResource
import java.io.Serializable

interface SelectStrategy : Serializable {

    /**
     * Receives the current selection, so a rule can depend on it.
     */
    fun selectable(resource: MediaResource, selectedMedia: List<MediaResource>): Boolean

    /**
     * 下一步按钮文案，默认为 null（使用页面自己的文案）
     */
    fun getNextBtnText(selectedMedia: List<MediaResource>): String? {
        return null
    }

    /**
     * 选择限制文案，默认为 null
     */
    fun getSelectedCountOverflowText(maxCount: Int): String? {
        return null
    }

    /**
     * 用于提示选择的限制的文案，默认为 null
     */
    fun getSelectTips(selectedMedia: List<MediaResource>): String? {
        return null
    }
}

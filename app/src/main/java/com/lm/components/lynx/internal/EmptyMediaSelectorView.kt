/*
 * Stands in as a media selector view that accepts every call of the abstract selector and does
 * nothing: config, callback and paths are dropped, so adding, removing, confirming or opening the
 * material library keeps no state and reports nothing back.
 */
package com.lm.components.lynx.internal

import android.content.Context
import android.util.AttributeSet
import com.lm.components.lynx.view.chatedit.AbsMediaSelectorView

/**
 * 空音视频选择器实现
 */
internal class EmptyMediaSelectorView constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AbsMediaSelectorView(context, attrs, defStyleAttr) {

    override fun refresh() {
    }

    override fun setMediaConfig(config: MediaConfig) {
    }

    override fun setCallback(callback: ICallback) {
    }

    override fun addMedia(paths: List<String>) {
    }

    override fun removeMedia(paths: List<String>) {
    }

    override fun clearMedia() {
    }

    override fun reset() {
    }

    override fun confirmSelection() {
    }

    override fun openMaterialLib() {
    }
}

package com.bytedance.dreamina.ui.widget.slideback

/**
 * A container whose content can be slid away vertically; listeners hear its wrapper and the
 * slide's progress.
 */
interface ISlideBackContainer {
    fun addSlideListener(listener: ISlideListener)
}

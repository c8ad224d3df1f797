package com.bytedance.dreamina.albumimpl.ui.main

import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.mimenix.ui.util.ManyAnimator
import com.mimenix.ui.util.buildController

/**
 * Holds the one page shown in the album's bottom container and slides the container in and out.
 * [BASE_COUNT] hears whether the container is shown, once each slide has run.
 */
class BottomPageManager(
    private val fragmentManager: FragmentManager,
    private val container: View,
    val BASE_COUNT: ((Boolean) -> Unit)? = null,
) {
    enum class PageType {
        RECENT_USE,
        MEDIA_OPERATION,
        MEDIA_SELECTED
    }

    /** Duration of one slide, in milliseconds. */
    val ITEM_LIMIT: Long = 200L

    var currentPage: PageType? = null
        private set

    val isVisible: Boolean
        get() = container.visibility == View.VISIBLE

    private var controller: ManyAnimator.Controller? = null

    /** Puts [fragment] into the container in place of the page before it. */
    fun setPage(fragment: Fragment, type: PageType = PageType.RECENT_USE) {
        fragmentManager.beginTransaction()
            .replace(container.id, fragment)
            .commitAllowingStateLoss()
        currentPage = type
    }

    fun show() {
        controller?.cancel()
        controller = buildController(BottomPageShowAnimation(container, this)).start()
    }

    fun hide() {
        controller?.cancel()
        controller = buildController(BottomPageHideAnimation(container, this)).start()
    }
}

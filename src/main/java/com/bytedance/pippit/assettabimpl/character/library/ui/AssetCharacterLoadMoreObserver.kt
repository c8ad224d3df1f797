/*
 * Wires a ScrollView so that reaching the bottom of its content calls onLoadMore, and builds a
 * tappable retry label. The bottom check runs on every scroll change, after each attach and once
 * after the next layout pass. No listener is added while loading, after an error or when no more
 * pages exist, so it must be bound again with each new state.
 */
package com.bytedance.pippit.assettabimpl.character.library.ui

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewTreeObserver
import android.widget.ScrollView
import android.widget.TextView
import com.bytedance.pippit.assettabimpl.R
import com.bytedance.pippit.assettabimpl.character.common.model.AssetCharacterLibraryState
import com.mimenix.core.utils.getString

fun bindAssetCharacterLoadMore(
    scrollView: ScrollView,
    state: AssetCharacterLibraryState,
    onLoadMore: () -> Unit
) {
    if (state.loading || !state.hasMore || state.errorReason != null) {
        return
    }
    // Requests more items once the content has been scrolled to its bottom.
    val dispatch = {
        val child = scrollView.getChildAt(0)
        if (scrollView.isAttachedToWindow && scrollView.height > 0 &&
            child != null && child.height <= scrollView.scrollY + scrollView.height
        ) {
            // Example: a child 2000px tall, scrollY 1400 and height 600 gives 2000 <= 2000, which
            // triggers a load; it triggers again on each later scroll event at the bottom.
            onLoadMore()
        }
    }
    val observer = scrollView.viewTreeObserver
    val scrollListener = ViewTreeObserver.OnScrollChangedListener { dispatch() }
    observer.addOnScrollChangedListener(scrollListener)
    scrollView.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
        override fun onViewAttachedToWindow(view: View) {
            // Posted so that the view has been measured before its height and scroll position are
            // read.
            scrollView.post(dispatch)
        }

        override fun onViewDetachedFromWindow(view: View) {
            // The observer captured at bind time can be dead once the view tree changes, so the
            // listener is then removed through the view's current observer.
            if (observer.isAlive) {
                observer.removeOnScrollChangedListener(scrollListener)
            } else {
                view.viewTreeObserver.removeOnScrollChangedListener(scrollListener)
            }
        }
    })
    // Lets content shorter than the viewport request more items without any scrolling.
    scrollView.post(dispatch)
}

fun createRetryView(
    context: Context,
    onRetry: () -> Unit
): View {
    return TextView(context).apply {
        text = getString(R.string.retry)
        gravity = Gravity.CENTER
        textSize = 14f
        // Converts 16dp to pixels; for example, density 2.0 gives 32px.
        val padding = (16 * context.resources.displayMetrics.density).toInt()
        setPadding(padding, padding, padding, padding)
        setOnClickListener {
            onRetry()
        }
    }
}

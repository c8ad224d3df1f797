/*
 * A refresh footer that shows either a loading view or an empty-info view. The constructor builds
 * a StateViewGroupLayout and hands it to RefreshFooterWrapper. It registers a "loading" state only
 * when needLoadingView is true and an "empty" state only when emptyTextId is positive.
 * setNoMoreData records the flag in showEmpty and then passes it on. onStateChanged reads that
 * flag to choose which state to show.
 */
package com.mimenix.ui.refresh

import android.content.Context
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.constant.RefreshState
import com.scwang.smartrefresh.layout.impl.RefreshFooterWrapper
import com.mimenix.ui.widget.StateViewGroupLayout

class SimpleRefreshFooterView(
    context: Context,
    emptyTextId: Int,
    strColor: Int?,
    needLoadingView: Boolean
) : RefreshFooterWrapper(
    StateViewGroupLayout(context)
        .also { root ->
            if (needLoadingView) root.showItemLoading("loading")
            /**
             * An id of zero or below adds no empty view; a null strColor is passed through to
             * addInfoView unchanged.
             */
            if (emptyTextId > 0) {
                root.addInfoView("empty", emptyTextId,
                    textColor = strColor
                )
            }
        }
) {
    // Written only by setNoMoreData; it starts false, so the footer shows "loading" until
    // no-more-data is reported.
    private var showEmpty = false
    // The cast holds because the constructor always wraps a StateViewGroupLayout.
    private val stateLayout: StateViewGroupLayout get() = mWrappedView as StateViewGroupLayout

    init {
        if (patchRedirect != null) {
            PatchProxy.a(context, emptyTextId, strColor, needLoadingView, this, patchRedirect, false, 301971)
        }
    }

    // When the redirect handles the call, its e value is returned, showEmpty stays unchanged and
    // super is not called.
    override fun setNoMoreData(noMoreData: Boolean): Boolean {
        if (patchRedirect != null) {
            val redirectResult = PatchProxy.a(
                noMoreData,
                this,
                patchRedirect,
                false,
                301969
            )
            if (redirectResult.a) {
                return redirectResult.e
            }
        }
        // Passing false later switches the footer back to "loading" at the next state change.
        showEmpty = noMoreData
        return super.setNoMoreData(noMoreData)
    }

    // Runs on each state transition, but ignores oldState and newState; the shown state depends
    // only on showEmpty.
    override fun onStateChanged(
        refreshLayout: RefreshLayout,
        oldState: RefreshState,
        newState: RefreshState
    ) {
        if (patchRedirect != null && PatchProxy.a(
                refreshLayout,
                oldState,
                newState,
                this,
                patchRedirect,
                false,
                301968
            ).a
        ) {
            return
        }
        // Once there is no more data the footer keeps showing the empty state
        if (showEmpty) {
            stateLayout.showState("empty")
        } else {
            stateLayout.showState("loading")
        }
    }

    // patchRedirect lives in the companion, so every footer instance shares one value.
    companion object {
        @JvmField
        var patchRedirect: ChangeQuickRedirect? = null
    }
}

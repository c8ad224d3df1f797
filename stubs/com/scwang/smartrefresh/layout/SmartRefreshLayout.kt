// Stand-in for SmartRefreshLayout 1.1.x (com.scwang.smartrefresh:SmartRefreshLayout, not served): only the members the app calls.
// A FrameLayout that holds the content with an optional header and footer, keeps the refresh state and
// tells the header, footer and listeners about it; pull gestures are not tracked (autoRefresh starts a refresh).
package com.scwang.smartrefresh.layout

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import com.scwang.smartrefresh.layout.api.RefreshFooter
import com.scwang.smartrefresh.layout.api.RefreshHeader
import com.scwang.smartrefresh.layout.api.RefreshKernel
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.constant.RefreshState
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnMultiPurposeListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener

open class SmartRefreshLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), RefreshLayout {

    private var state = RefreshState.None
    private var header: RefreshHeader? = null
    private var footer: RefreshFooter? = null
    private var refreshListener: OnRefreshListener? = null
    private var loadMoreListener: OnLoadMoreListener? = null
    private var multiListener: OnMultiPurposeListener? = null
    private var enableRefresh = true
    private var enableLoadMore = false
    private var headerHeight = (100 * resources.displayMetrics.density).toInt()
    private var headerTriggerRate = 1f
    private val kernel = object : RefreshKernel {
        override fun getRefreshLayout(): RefreshLayout = this@SmartRefreshLayout
    }

    override fun getLayout(): ViewGroup = this

    override fun getState(): RefreshState = state

    private fun notifyState(newState: RefreshState) {
        val old = state
        if (old == newState) return
        state = newState
        header?.onStateChanged(this, old, newState)
        footer?.onStateChanged(this, old, newState)
        multiListener?.onStateChanged(this, old, newState)
    }

    override fun setEnableRefresh(enabled: Boolean): RefreshLayout = apply { enableRefresh = enabled }

    override fun setEnableLoadMore(enabled: Boolean): RefreshLayout = apply { enableLoadMore = enabled }

    override fun setEnableAutoLoadMore(enabled: Boolean): RefreshLayout = this

    override fun setEnableScrollContentWhenLoaded(enabled: Boolean): RefreshLayout = this

    override fun setEnableScrollContentWhenRefreshed(enabled: Boolean): RefreshLayout = this

    override fun setEnableLoadMoreWhenContentNotFull(enabled: Boolean): RefreshLayout = this

    override fun setHeaderHeight(dp: Float): RefreshLayout = apply {
        headerHeight = (dp * resources.displayMetrics.density).toInt()
    }

    override fun setHeaderTriggerRate(rate: Float): RefreshLayout = apply { headerTriggerRate = rate }

    private var dragRate = 0.5f
    private var footerTriggerRate = 1f
    private var footerMaxDragRate = 2f

    fun setDragRate(rate: Float): RefreshLayout = apply { dragRate = rate }

    fun setFooterTriggerRate(rate: Float): RefreshLayout = apply { footerTriggerRate = rate }

    fun setFooterMaxDragRate(rate: Float): RefreshLayout = apply { footerMaxDragRate = rate }

    override fun setRefreshHeader(header: RefreshHeader): RefreshLayout = apply {
        this.header?.let { removeView(it.getView()) }
        this.header = header
        addView(header.getView(), 0, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.TOP))
        header.onInitialized(kernel, headerHeight, (headerHeight * headerTriggerRate).toInt())
    }

    /** The content goes beneath the header and footer, filling the layout. */
    fun setRefreshContent(content: android.view.View): RefreshLayout = apply {
        addView(content, 0, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    override fun setRefreshFooter(footer: RefreshFooter): RefreshLayout =
        setRefreshFooter(footer, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)

    override fun setRefreshFooter(footer: RefreshFooter, width: Int, height: Int): RefreshLayout = apply {
        this.footer?.let { removeView(it.getView()) }
        this.footer = footer
        addView(footer.getView(), LayoutParams(width, height, Gravity.BOTTOM))
        footer.onInitialized(kernel, 0, 0)
    }

    override fun setOnRefreshListener(listener: OnRefreshListener?): RefreshLayout = apply { refreshListener = listener }

    override fun setOnLoadMoreListener(listener: OnLoadMoreListener?): RefreshLayout = apply { loadMoreListener = listener }

    override fun setOnMultiPurposeListener(listener: OnMultiPurposeListener?): RefreshLayout = apply { multiListener = listener }

    override fun setNoMoreData(noMoreData: Boolean): RefreshLayout = apply { footer?.setNoMoreData(noMoreData) }

    private fun startRefresh(notify: Boolean): Boolean {
        if (!enableRefresh || state != RefreshState.None) return false
        notifyState(RefreshState.Refreshing)
        header?.onStartAnimator(this, headerHeight, (headerHeight * headerTriggerRate).toInt())
        if (notify) {
            refreshListener?.onRefresh(this)
            multiListener?.onRefresh(this)
        }
        return true
    }

    override fun autoRefresh(): Boolean = startRefresh(notify = true)

    override fun autoRefreshAnimationOnly(): Boolean = startRefresh(notify = false)

    /** Starts a load-more as a pull-up would, when load-more is enabled. */
    fun autoLoadMore(): Boolean {
        if (!enableLoadMore || state != RefreshState.None) return false
        notifyState(RefreshState.Loading)
        footer?.onStartAnimator(this, 0, 0)
        loadMoreListener?.onLoadMore(this)
        multiListener?.onLoadMore(this)
        return true
    }

    private fun finishRefreshInternal(delayed: Int, success: Boolean): RefreshLayout = apply {
        postDelayed({
            if (state == RefreshState.Refreshing) {
                header?.let {
                    it.onFinish(this, success)
                    multiListener?.onHeaderFinish(it, success)
                }
                notifyState(RefreshState.RefreshFinish)
                notifyState(RefreshState.None)
            }
        }, delayed.toLong())
    }

    override fun finishRefresh(): RefreshLayout = finishRefreshInternal(0, true)

    override fun finishRefresh(delayed: Int): RefreshLayout = finishRefreshInternal(delayed, true)

    override fun finishRefresh(success: Boolean): RefreshLayout = finishRefreshInternal(0, success)

    override fun finishLoadMore(): RefreshLayout = finishLoadMore(0, true, false)

    override fun finishLoadMore(success: Boolean): RefreshLayout = finishLoadMore(0, success, false)

    override fun finishLoadMore(delayed: Int, success: Boolean, noMoreData: Boolean): RefreshLayout = apply {
        postDelayed({
            if (state == RefreshState.Loading) {
                footer?.let {
                    it.onFinish(this, success)
                    multiListener?.onFooterFinish(it, success)
                }
                notifyState(RefreshState.LoadFinish)
                notifyState(RefreshState.None)
            }
            if (noMoreData) footer?.setNoMoreData(true)
        }, delayed.toLong())
    }
}

/*
 * A SmartRefreshLayout that, when a remote config flag is on, refuses to intercept a
 * downward-dominant drag that began while its RecyclerView child was scrolled to the top,
 * returning false instead of the default decision. With the flag off, every intercept call first
 * passes the event to NestedScrollableMediator and then uses default handling. The flag is read
 * from config once and cached. The RecyclerView is captured as it is added as a child.
 */
package com.bytedance.dreamina.albumimpl.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bytedance.dreamina.settings.album.AlbumSlideConfig
import com.bytedance.dreamina.settings.album.AlbumSlideConfigSettings
import com.bytedance.dreamina.ui.utils.NestedScrollableMediator
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.mimenix.config.obtainConfig
import kotlin.math.abs

class AlbumListRefreshLayout : SmartRefreshLayout {

    private val nestedScrollMediator: NestedScrollableMediator = NestedScrollableMediator(this)

    private var touchDownX: Float = 0f
    private var touchDownY: Float = 0f

    private var atTop: Boolean = true
    private var recyclerView: RecyclerView? = null

    /**
     * Resolved on first access and cached for the view's lifetime, so later config changes do not
     * affect an existing layout.
     */
    private val useNewSlideLazy: Lazy<Boolean> = lazy {
        (obtainConfig(AlbumSlideConfigSettings::class) as AlbumSlideConfig)
            .useNewSlide
    }

    private val useNewSlide: Boolean
        get() = useNewSlideLazy.value

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    override fun addView(child: View?, index: Int, params: ViewGroup.LayoutParams?) {
        super.addView(child, index, params)
        // Recorded only when the flag is on; if more than one RecyclerView child is added, the
        // last one is kept.
        if (useNewSlide && child is RecyclerView) {
            recyclerView = child
        }
    }

    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {

        if (!useNewSlide) {
            nestedScrollMediator.handleTouchEvent(ev)
            return super.onInterceptTouchEvent(ev)
        } else {
            ev ?: return super.onInterceptTouchEvent(ev)
            // With no recorded RecyclerView, the new path falls back to default interception.
            recyclerView ?: return super.onInterceptTouchEvent(ev)
            val rv = recyclerView!!
            when (ev.action) {
                MotionEvent.ACTION_DOWN -> {
                    // canScrollVertically(-1) is false when the list cannot scroll further up, so
                    // the gesture is judged by the list position at touch-down.
                    atTop = !rv.canScrollVertically(-1)
                    touchDownX = ev.x
                    touchDownY = ev.y
                }
                MotionEvent.ACTION_MOVE -> {
                    if (atTop) {
                        val dx = abs(ev.x - touchDownX)
                        val dy = abs(ev.y - touchDownY)
                        // Example: down at (100,200), move to (110,260): dy 60 > dx 10 and y grew,
                        // so this move is not intercepted.
                        if (dy > dx && ev.y > touchDownY) {
                            return false
                        }
                    }
                }
            }
            return super.onInterceptTouchEvent(ev)
        }
    }
}

/*
 * Renders a floating back button inside the host's decor view that the user can drag vertically
 * and tap to open another app through a deep link. A tap is detected by hand in onTouchEvent and
 * fires the view's own click listener from initView. That listener starts the target scheme and
 * reports "back" through onDismiss, and the close icon reports "close" the same way. Drags move
 * the view by translationY, kept between topMarginLimit and the parent's height less
 * bottomMarginLimit.
 */
package com.ss.android.ugc.ug.back_tips

import com.bytedance.common.utility.UIUtils
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import com.ralmedor.host.hook.StartMainActivityHook
import kotlin.math.abs
import kotlin.math.sqrt

class BackTipsView: FrameLayout {

    // 上限需要避开状态栏
    var topMarginLimit = 0
    // 下限需要避开页面底部Tab
    var bottomMarginLimit = 0

    /**
     * Only the three-argument constructor sets these before initView runs; the other constructors
     * inflate the default target without a close icon.
     */
    internal var backToWhere = BackToWhere.AWEME
    internal var withCloseIcon = false

    private var downX = 0F
    private var downY = 0F

    private var lastX = 0F
    private var lastY = 0F

    @JvmField
    var onDismiss: ((clickType: String) -> Unit)? = null

    fun setOnDismissListener(listener: (clickType: String) -> Unit) {
        onDismiss = listener
    }

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, backToWhere: BackToWhere,  withCloseIcon: Boolean): super(context) {
        // At density 3 with a 72 px status bar this is 72 + 132 + 72 = 276 px, and the bottom
        // limit below is 240 + 72 = 312 px.
        topMarginLimit = (UIUtils.getStatusBarHeight(this.context) ?: dp(38)) + dp(44) + dp(24)
        bottomMarginLimit = dp(80) + dp(24)
        this.backToWhere = backToWhere
        this.withCloseIcon = withCloseIcon
        initView(context)
    }
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context, attrs, defStyleAttr
    ) {
        topMarginLimit = (UIUtils.getStatusBarHeight(this.context) ?: dp(38)) + dp(44) + dp(24)
        bottomMarginLimit = dp(80) + dp(24)
        initView(context)
    }

    /**
     * @dp 转 px
     */
    private fun dp(dpValue: Int): Int {
        // Rounds to nearest by adding 0.5 before truncating, so 44 dp at density 2.75 gives 121
        // px; returns 0 when there are no display metrics.
        val scale = context.resources?.displayMetrics?.density
        scale?.let {
            return (dpValue * it + 0.5f).toInt()
        }
        return 0
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        return super.onInterceptTouchEvent(ev)
    }
    
    private fun initView(context: Context) = this.run root@{
        isClickable = true
        val rootView: View
        val layoutId = if (withCloseIcon) R.layout.view_float_with_close else R.layout.layout_back_tips
        // With attachToRoot true, inflate returns this view, so the listener below is set on
        // BackTipsView itself, which callOnClick in onTouchEvent fires.
        rootView = LayoutInflater.from(context).inflate(layoutId, this, true)
        rootView.setOnClickListener {
            val target = backToWhere
            val intent = Intent(Intent.ACTION_VIEW).apply {
                data = Uri.parse(target.backScheme)
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                addCategory(Intent.CATEGORY_DEFAULT)
                StartMainActivityHook.fixIntentFlag(this)
            }
            context.startActivity(intent)
            onDismiss?.invoke("back")
        }
        // 图标打包进 aar
        val backIcon = backToWhere.backIconDrawable ?: resources.getDrawable(backToWhere.backIconResourceId)
        backIcon?.let {
            val content = rootView.findViewById<ImageView>(R.id.return_to_way_icon)
            content?.setImageDrawable(it)
        }
        if (withCloseIcon) {
            rootView.findViewById<View>(R.id.close_backto_slogan)?.setOnClickListener {
                onDismiss?.invoke("close")
            }
        }
    }

    /**
     * Never calls super, so FrameLayout's own click handling is bypassed; every event after an
     * in-bounds down is consumed.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                downX = event.rawX
                downY = event.rawY
                lastX = event.rawX
                lastY = event.rawY
                // Returning false for a down outside the measured bounds keeps the rest of that
                // gesture from reaching this view.
                if (!isTouchInView(this, event.rawX, event.rawY)) {
                    return false
                }
            }
            MotionEvent.ACTION_MOVE -> {
                // 上下滑动时，需要不能超过上下限
                // 向屏幕上方移动时，已经到达可移动最上方
                val offsetY = if (event.rawY - lastY + y < topMarginLimit) {
                    (topMarginLimit - y)
                } // 向屏幕下方移动时，已经到最下方
                else if (event.rawY - lastY + y + height > (parent as ViewGroup).height - bottomMarginLimit) {
                    ((parent as ViewGroup).height - bottomMarginLimit - height) - y
                } else {
                    // y is top plus translationY. Example: y 300 with limit 276 and a 50 px upward
                    // move gives 250 < 276, so the offset becomes -24 and the top stops at 276.
                    event.rawY - lastY
                }
                translationY += offsetY.toInt()
                // lastY always follows the finger, even when the move was clamped or cut short by
                // toInt.
                lastY = event.rawY
            }
            MotionEvent.ACTION_UP -> {
                val offsetXAbs = abs(abs(event.rawX) - abs(downX))
                val offsetYAbs = abs(abs(event.rawY) - abs(downY))
                val result = sqrt(offsetXAbs * offsetXAbs + offsetYAbs * offsetYAbs)
                // Movement from the down point under 2 dp counts as a tap: dx 3 and dy 4 give 5
                // px, which is under the 6 px threshold at density 3.
                if (result < dp(2)) {
                    callOnClick()
                }
            }
        }
        return true
    }

    /**
     * 判断是否点击到了View
     * @return true为在View区域内部，false在View区域外部
     */
    private fun isTouchInView(view: View, xAxis: Float, yAxis: Float): Boolean {
        // Uses the on-screen position and measured size, with all four edges counted as inside.
        val location = IntArray(2)
        view.getLocationOnScreen(location)
        val x = location[0]
        val y = location[1]
        val viewLeft = x
        val viewRight = x + view.measuredWidth
        val viewTop = y
        val viewBottom = y + view.measuredHeight
        return !(yAxis < viewTop || yAxis > viewBottom || xAxis < viewLeft) && xAxis <= viewRight
    }
}

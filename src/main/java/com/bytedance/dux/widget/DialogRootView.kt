/*
 * Caps a dialog root's height, by default at 80% of the screen width. In the adapted dialog scene
 * it also wraps all content in a NestedScrollView, so content taller than the cap can scroll. The
 * init block inserts the scroll view holding contentContainer, and the addView override then
 * routes every later child, including inflated ones, into that container. onMeasure asks
 * getMaxHeight for the limit and rewrites the height spec before RadiusLayout measures.
 */
package com.bytedance.dux.widget

import android.content.Context
import android.content.res.Resources
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.view.children
import androidx.core.widget.NestedScrollView
import com.bytedance.dux.common.DuxConfig
import com.bytedance.dux.common.PadAdaptScene
import com.bytedance.dux.tools.screenWidth
import com.bytedance.dux.window.DuxWindowAdaptManager
import com.bytedance.dux.window.config.DuxDialogPanelStrategy
import kotlin.math.roundToInt

/**
 * 用于 Dialog 根布局的容器
 */
class DialogRootView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : RadiusLayout(context, attrs, defStyleAttr) {

    /**
     * Non-null only in the adapted scene; it is declared before init, so its null initializer runs
     * first and the assignment made in init is kept.
     */
    var contentContainer: FrameLayout? = null

    init {
        if (DuxConfig.isSceneAdapted(PadAdaptScene.DIALOG)) {
            contentContainer = FrameLayout(context).apply {
                layoutParams = FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
            }
            val scrollView = NestedScrollView(context).apply {
                layoutParams = FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
            }
            // Moves any children present at construction into the container, keeping their order.
            for (tempView in children) {
                removeView(tempView)
                contentContainer?.addView(tempView)
            }
            scrollView.addView(contentContainer!!)
            // 绕过重写的 addView，直接添加到自身
            super.addView(scrollView, -1, scrollView.layoutParams)
        }
    }

    /**
     * For example, a screen 1080 px wide gives a default of 864 px. In the adapted scene, phones
     * convert the adapt info's widthDp to pixels and pads use the screen width, and
     * DuxDialogPanelStrategy.adaptMaxHeight chooses from that width and the default.
     */
    private fun getMaxHeight(): Int {
        // 获取手机屏幕宽度
        val screenWidth = screenWidth(context)
        val defaultMaxHeight = (screenWidth * 0.8).toInt()
        return if (DuxConfig.isSceneAdapted(PadAdaptScene.DIALOG)) {
            val screenWidthDp = if (!DuxConfig.isPadFlag()) {
                TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    DuxWindowAdaptManager.getAdaptInfo(context).widthDp.toFloat(),
                    Resources.getSystem().displayMetrics
                ).roundToInt()
            } else {
                screenWidth
            }
            DuxDialogPanelStrategy.adaptMaxHeight(screenWidthDp, defaultMaxHeight)
        } else {
            defaultMaxHeight
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val maxHeight = getMaxHeight()
        val heightMode = MeasureSpec.getMode(heightMeasureSpec)
        val heightSpecSize = MeasureSpec.getSize(heightMeasureSpec)
        var height = heightMeasureSpec
        // AT_MOST and EXACTLY keep their mode with the size capped, so 2000 becomes 864 and
        // smaller sizes pass through; UNSPECIFIED becomes AT_MOST at the cap so content cannot
        // grow past it.
        when (heightMode) {
            MeasureSpec.AT_MOST -> {
                height =
                    MeasureSpec.makeMeasureSpec(heightSpecSize.coerceAtMost(maxHeight), MeasureSpec.AT_MOST)
            }
            MeasureSpec.EXACTLY -> {
                height = MeasureSpec.makeMeasureSpec(heightSpecSize.coerceAtMost(maxHeight), MeasureSpec.EXACTLY)
            }
            MeasureSpec.UNSPECIFIED -> {
                height = MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.AT_MOST)
            }
        }
        super.onMeasure(widthMeasureSpec, height)
    }

    /**
     * Once the container exists, index and params apply inside it, so index 0 inserts at the top
     * of the content rather than beside the scroll view.
     */
    override fun addView(child: View?, index: Int, params: ViewGroup.LayoutParams?) {
        if (contentContainer == null) {
            super.addView(child, index, params)
        } else {
            contentContainer!!.addView(child, index, params)
        }
    }
}

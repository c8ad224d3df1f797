/*
 * Helpers that drive View and Window animations with one shared interpolator and report progress
 * through OnAnimationCallback. Color fades run either as an ObjectAnimator on backgroundColor or
 * as a ValueAnimator that rebuilds a rounded GradientDrawable on every frame. The translation and
 * height helpers move a value between two ends, and the float helper hides the View after a
 * reverse run. Each animating helper first makes the View VISIBLE and swallows setup exceptions.
 * The Window helpers set gravity, the vertical offset and animation styles, and
 * applyTransitionType maps a numeric code to a fragment transition.
 */
package com.android.ttcjpaysdk.base.utils

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ArgbEvaluator
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.Window
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.Interpolator
import android.view.animation.PathInterpolator
import androidx.fragment.app.FragmentTransaction
import com.android.ttcjpaysdk.base.ktextension.dpToPxPrecise
import com.android.ttcjpaysdk.base.ktextension.isActivityValid

object CJPayAnimationUtils {

    /**
     * 获取默认插值器
     * API>=21: PathInterpolator(0.25f, 0.1f, 0.25f, 1f)
     * API<21:  AccelerateDecelerateInterpolator
     */
    @JvmStatic
    fun getInterpolator(): Interpolator {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Cubic Bézier with control points (0.25, 0.1) and (0.25, 1): a slow start, a fast
            // middle and a long, gentle finish.
            PathInterpolator(0.25f, 0.1f, 0.25f, 1f)
        } else {
            // PathInterpolator needs API 21, so older devices get the platform ease-in-out curve.
            AccelerateDecelerateInterpolator()
        }
    }

    /**
     * 向View的背景色设置渐变色
     *
     * @param view             动效View对象
     * @param startColor       动效开始Color
     * @param endColor         变至Color
     * @param duration         动效持续时间
     * @param onAnimationCallback 动画监听
     */
    @JvmStatic
    fun animateBackgroundColor(
        view: View?,
        startColor: Int,
        endColor: Int,
        duration: Long = 300L,
        onAnimationCallback: OnAnimationCallback? = null,
    ) {
        if (view == null) {
            return
        }
        try {
            view.visibility = View.VISIBLE
            // The property name makes ObjectAnimator call setBackgroundColor on each frame, so a
            // shaped background drawable is replaced by a plain color; animateCornerBackground is
            // the variant that keeps corners.
            val objectAnimator = ObjectAnimator.ofInt(
                view,
                "backgroundColor",
                startColor,
                endColor,
            )
            objectAnimator.duration = duration
            val interpolator = getInterpolator()
            if (interpolator != null) {
                objectAnimator.interpolator = interpolator
            }
            // ArgbEvaluator blends alpha, red, green and blue separately; plain int interpolation
            // would carry between channels and flash wrong colors.
            objectAnimator.setEvaluator(ArgbEvaluator())
            objectAnimator.addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationStart(animation: Animator) {
                    super.onAnimationStart(animation)
                    onAnimationCallback?.onStart()
                }

                override fun onAnimationEnd(animation: Animator) {
                    super.onAnimationEnd(animation)
                    onAnimationCallback?.onEnd()
                }
            })
            objectAnimator.start()
        } catch (e: Exception) {
            // ignore
        }
    }

    /**
     * 只有上面的两个角有8dp 圆角 的 radius 圆角属性
     */
    @JvmStatic
    fun getRoundedCornerRadii(context: Context?): FloatArray? {
        if (context == null) {
            return null
        }
        // GradientDrawable radii come as x/y pairs for top-left, top-right, bottom-right and
        // bottom-left, so the first four values round only the two top corners.
        return floatArrayOf(
            8f.dpToPxPrecise(context),
            8f.dpToPxPrecise(context),
            8f.dpToPxPrecise(context),
            8f.dpToPxPrecise(context),
            0f, 0f, 0f, 0f,
        )
    }

    /**
     * 向View的背景色设置渐变色，圆角优先取自 corner 资源，取不到时只有上面的两个角有8dp 圆角
     *
     * @param view             动效View对象
     * @param startColor       动效开始Color
     * @param endColor         变至Color
     * @param corner           原形状资源 id
     * @param duration         动效持续时间
     * @param onAnimationCallback 动画监听
     */
    @JvmStatic
    fun animateCornerBackground(
        view: View?,
        startColor: Int,
        endColor: Int,
        corner: Int,
        duration: Long = 300L,
        onAnimationCallback: OnAnimationCallback? = null,
    ) {
        if (view == null) {
            return
        }
        try {
            view.visibility = View.VISIBLE
            // Only the color is animated here; the update listener applies each value to a newly
            // built drawable.
            val valueAnimator = ValueAnimator.ofInt(startColor, endColor)
            valueAnimator.duration = duration
            val interpolator = getInterpolator()
            if (interpolator != null) {
                valueAnimator.interpolator = interpolator
            }
            valueAnimator.setEvaluator(ArgbEvaluator())
            valueAnimator.addUpdateListener { animation ->
                val color = animation?.animatedValue as? Int
                if (color != null) {
                    // A new drawable is made on every frame, and the corner resource is loaded
                    // again each time.
                    val drawable = GradientDrawable()
                    var radii: FloatArray? = null
                    // GradientDrawable.getCornerRadii exists from API 24, so older devices always
                    // use the top-only 8dp radii.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        val rectDrawable: Drawable? = view.context.resources
                            .getDrawable(corner)
                        val rectGradientDrawable = if (rectDrawable is GradientDrawable) {
                            rectDrawable
                        } else {
                            null
                        }
                        radii = if (rectGradientDrawable != null) {
                            // Falls back to the top-only radii when the shape reports no
                            // per-corner radii.
                            rectGradientDrawable.cornerRadii
                                ?: getRoundedCornerRadii(view.context)
                        } else {
                            getRoundedCornerRadii(view.context)
                        }
                    } else {
                        radii = getRoundedCornerRadii(view.context)
                    }
                    // radii is null only when getRoundedCornerRadii gets a null context; that
                    // frame then changes nothing.
                    if (radii != null) {
                        drawable.setCornerRadii(radii)
                        drawable.setColor(color)
                        // view.background maps to setBackground, added in API 16; below that the
                        // animated color never appears.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                            view.background = drawable
                        }
                    }
                }
            }

            valueAnimator.addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationStart(animation: Animator) {
                    super.onAnimationStart(animation)
                    onAnimationCallback?.onStart()
                }

                override fun onAnimationEnd(animation: Animator) {
                    super.onAnimationEnd(animation)
                    onAnimationCallback?.onEnd()
                }
            })
            valueAnimator.start()
        } catch (e: Exception) {
            // ignore
        }
    }

    @JvmStatic
    fun fadeBackground(view: View?, needAnimate: Boolean) {
        // needAnimate true dims from transparent to translucent black; false runs the reverse to
        // clear the dim.
        val startColor = if (needAnimate) {
            Color.parseColor("#00000000")
        } else {
            Color.parseColor("#57000000")
        }
        val endColor = if (needAnimate) {
            Color.parseColor("#57000000")
        } else {
            Color.parseColor("#00000000")
        }
        // Uses the plain color path, so any rounded background on the View is replaced by a square
        // color.
        animateBackgroundColor(view, startColor, endColor, 300L)
    }

    /**
     * 带圆角的背景色透明度渐变
     *
     * @param view             目标 View
     * @param needAnimate      true: 透明到#57000000  false: #57000000到透明
     * @param corner           原形状资源 id
     * @param onAnimationCallback 动画监听
     */
    @JvmStatic
    fun fadeBackgroundTimed(
        view: View?,
        needAnimate: Boolean,
        corner: Int,
        onAnimationCallback: OnAnimationCallback?,
    ) {
        val startColor = if (needAnimate) {
            Color.parseColor("#00000000")
        } else {
            Color.parseColor("#57000000")
        }
        val endColor = if (needAnimate) {
            Color.parseColor("#57000000")
        } else {
            Color.parseColor("#00000000")
        }
        // Same colors as fadeBackground, but the rounded drawable keeps the corners taken from
        // corner.
        animateCornerBackground(view, startColor, endColor, corner, 300L, onAnimationCallback)
    }

    /**
     * Y 轴方向的平移动画
     *
     * @param view               目标 View
     * @param needAnimate        true:  从 translationFromTop 移动到 0
     *                           false: 从 0 移动到 translationFromTop，结束后隐藏 View
     * @param translationFromTop Y 轴偏移量
     * @param onAnimationCallback 动画监听
     */
    @JvmStatic
    fun animateTranslationY(
        view: View?,
        needAnimate: Boolean,
        translationFromTop: Int,
        onAnimationCallback: OnAnimationCallback?,
    ) {
        // With translationFromTop 600, needAnimate true slides the View from 600px below its place
        // up to 0; false slides it down to 600 and then hides it.
        animateFloatProperty(
            view,
            "translationY",
            needAnimate,
            translationFromTop.toFloat(),
            0f,
            onAnimationCallback,
            300L,
        )
    }

    /**
     * 浮点类型属性 动画方法
     */
    @JvmStatic
    fun animateFloatProperty(
        view: View?,
        name: String?,
        needAnimate: Boolean,
        from: Float,
        to: Float,
        onAnimationCallback: OnAnimationCallback?,
        duration: Long,
    ) {
        // ObjectAnimator resolves the setter from name, so an empty name could match nothing.
        if (view == null || TextUtils.isEmpty(name)) {
            return
        }
        try {
            view.visibility = View.VISIBLE
            // needAnimate picks the direction: true runs from to to, false runs from to back to
            // from.
            val objectAnimator = ObjectAnimator.ofFloat(
                view,
                name,
                if (needAnimate) from else to,
                if (needAnimate) to else from,
            )
            objectAnimator.duration = duration
            val interpolator = getInterpolator()
            if (interpolator != null) {
                objectAnimator.interpolator = interpolator
            }
            objectAnimator.addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationStart(animation: Animator) {
                    super.onAnimationStart(animation)
                    onAnimationCallback?.onStart()
                }

                override fun onAnimationEnd(animation: Animator) {
                    super.onAnimationEnd(animation)
                    // Only the reverse run hides the View, and this happens before onEnd, so the
                    // callback already sees it GONE.
                    if (!needAnimate) {
                        view.visibility = View.GONE
                    }
                    onAnimationCallback?.onEnd()
                }
            })
            objectAnimator.start()
        } catch (e: Exception) {
            // ignore
        }
    }

    /**
     * 高度变化封装方法
     * 支持自定义动画时长和回调
     *
     * @param view               目标 View
     * @param from               起点高度
     * @param to                 终点高度
     * @param duration           动画时长
     * @param onAnimationCallback 动画监听
     */
    @JvmStatic
    fun animateHeight(
        view: View?,
        from: Int,
        to: Int,
        duration: Long,
        onAnimationCallback: OnAnimationCallback?,
    ) {
        if (view == null) {
            return
        }
        try {
            view.visibility = View.VISIBLE
            // Values are pixel heights written straight into the layout params, so the View must
            // already have layout params.
            val valueAnimator = ValueAnimator.ofInt(from, to)
            valueAnimator.duration = duration
            val interpolator = getInterpolator()
            if (interpolator != null) {
                valueAnimator.interpolator = interpolator
            }
            valueAnimator.addUpdateListener { animation: ValueAnimator? ->
                val h = animation?.animatedValue as Int
                view.layoutParams.height = h
                // Changing layoutParams.height alone starts no new measure pass; requestLayout
                // makes each frame's height take effect.
                view.requestLayout()
            }

            valueAnimator.addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationStart(animation: Animator) {
                    super.onAnimationStart(animation)
                    onAnimationCallback?.onStart()
                }

                override fun onAnimationEnd(animation: Animator) {
                    super.onAnimationEnd(animation)
                    onAnimationCallback?.onEnd()
                }
            })
            valueAnimator.start()
        } catch (e: Exception) {
            // ignore
        }
    }

    /**
     * 动画过程回调
     */
    interface OnAnimationCallback {
        /**
         * Called when the animator starts; onEnd runs when it ends, including after a cancel.
         */
        fun onStart()
        fun onEnd()
    }

    /**
     * 根据 Activity 将窗口纵向居中显示，
     * 无法计算偏移量时使用系统居中对齐
     */
    @JvmStatic
    fun setWindowGravity(window: Window?, context: Context?, h: Int = 0) {
        if (window == null) {
            return
        }

        // Without a valid Activity there is no screen or status bar height to measure against, so
        // system centering is used.
        val activity = context as? Activity
        if (activity == null || !activity.isActivityValid()) {
            window.setGravity(Gravity.CENTER)
            return
        }

        // Measuring with UNSPECIFIED gives the decor view's natural content height; an h above 0
        // replaces that measurement.
        val windowHeight = window.decorView.run {
            measure(
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
            )
            if (h > 0) h else this.measuredHeight
        }

        // (屏幕高度 - 窗口高度)/2 - 状态栏高度  即为y轴偏移量
        val dValue = (CJPayBasicUtils.getScreenHeight(activity) - windowHeight) / 2 -
            CJPayBasicUtils.getStatusBarHeight(activity)

        // Example: screen 2000, window 800 and status bar 100 give (2000 - 800) / 2 - 100 = 500,
        // so y is 500; a 1900px window gives -50 and falls back to CENTER, as does an unmeasured
        // height of 0.
        val height = windowHeight.takeIf { it > 0 && dValue > 0 }
        if (height == null) {
            window.setGravity(Gravity.CENTER)
        } else {
            // window.attributes is the window's live params object; setGravity below pushes it to
            // the window, carrying the new y with it.
            val layoutParams = window.attributes
            layoutParams.y = dValue
            // 靠上显示，配合 y 偏移量实现居中
            window.setGravity(Gravity.TOP)
        }
    }

    /**
     * 为系统Dialog设置动画
     *
     * @param window           需要设置的window
     * @param windowAnimations 设置的动画
     */
    @JvmStatic
    fun applyWindowAnimations(window: Window?, windowAnimations: Int) {
        window?.setWindowAnimations(windowAnimations)
    }

    /**
     * 为系统activity或者fragment设置动画
     *
     * @param transactionType   动画类型
     * @param fragmentTransaction 需要设置动画的fragmentTransaction
     */
    @JvmStatic
    fun applyTransitionType(transactionType: Int, fragmentTransaction: FragmentTransaction?) {
        // 1 enters, 2 exits, 3 fades; any other code does nothing.
        when (transactionType) {
            1 -> {
                CJPayActivityUtils.applyEnterTransition(fragmentTransaction)
            }
            2 -> {
                CJPayActivityUtils.applyExitTransition(fragmentTransaction)
            }
            3 -> {
                CJPayActivityUtils.applyFadeTransition(fragmentTransaction)
            }
        }
    }
}

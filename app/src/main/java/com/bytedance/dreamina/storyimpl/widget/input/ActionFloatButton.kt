/*
 * A text view that paints its own background: a capsule spanning the view that shrinks to a
 * centered circle as morph progress goes from 0 to 1, with an icon drawn on top. setExpanded
 * either jumps the progress or runs a 150 ms AnimatorSet through setMorphProgress, which pushes
 * the value into ActionFloatButtonDrawable and redraws. setLoading forces the expanded state,
 * disables clicks and starts an endless rotation of the loading icon. Detaching stops that
 * rotation and attaching restarts it while still loading. onDraw uses the progress to choose
 * between the manually drawn icon and the normal text view drawing.
 */
package com.bytedance.dreamina.storyimpl.widget.input

import android.annotation.SuppressLint
import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.LinearInterpolator
import androidx.appcompat.widget.AppCompatTextView
import com.bytedance.dreamina.storyimpl.R
import com.mimenix.ui.util.DisplayUtils
import kotlin.math.max
import kotlin.math.min

/**
 * 扩展圆
 */
class ActionFloatButton(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : AppCompatTextView(context, attrs, defStyleAttr) {

    /**
     * State last requested through setExpanded; morphProgress can lag behind it while an animation
     * runs.
     */
    private var expanded: Boolean = false

    @SuppressLint("UseCompatLoadingForDrawables")
    private var isLoading = false
    private var rotateAnimator: ValueAnimator? = null
    private var rotationAngle: Float = 0f
    /**
     * 0 means the full capsule and 1 the centered circle; onDraw, drawBackground and
     * drawLoadingIcon all read it.
     */
    private var morphProgress: Float = 0f

    /**
     * Set by setImageResource and drawn only when progress is past 0.05 and the button is not
     * loading.
     */
    private var iconDrawable: Drawable? = null

    var onStateChanged: ((isExpanded: Boolean) -> Unit)? = null
        set(value) {
            field = value
        }

    var onClick: ((isExpanded: Boolean) -> Unit)? = null
        set(value) {
            field = value
        }

    fun isLoading(): Boolean = isLoading

    private fun startRotation() {
        // Cancelling first keeps a single animator and resets the angle, so repeated calls never
        // stack rotations.
        cancelRotation()
        rotateAnimator = ValueAnimator.ofFloat(0f, 360f).apply {
            interpolator = LinearInterpolator()
            duration = 1000
            repeatCount = ValueAnimator.INFINITE
            // Each frame stores an angle in 0..360 (one full turn per second) and redraws;
            // drawLoadingIcon applies it.
            addUpdateListener {
                rotationAngle = it.animatedValue as Float
                invalidate()
            }
            start()
        }
    }

    private fun cancelRotation() {
        rotateAnimator?.cancel()
        rotateAnimator = null
        rotationAngle = 0f
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Detaching cancels the rotation but keeps isLoading, so a reattached loading view resumes
        // spinning here.
        if (isLoading) startRotation()
    }

    override fun onDetachedFromWindow() {
        cancelRotation()
        super.onDetachedFromWindow()
    }


    //MARK: region: 定义摆正的 Icon Drawable
    private val loadingIconLazy: kotlin.Lazy<Drawable> = kotlin.lazy {
        // Loaded on the first loading draw, then the same instance is reused.
        resources.getDrawable(
            R.drawable.lv_ui_icon_gen_rounded,
            null
        )
    }

    private fun getLoadingIconDrawable(): Drawable {
        return loadingIconLazy.value
    }
    //MARK: endregion


    //MARK: region: 核心背景绘制器
    private var backgroundDrawable = ActionFloatButtonDrawable(
        progress = 0f,
        initialCornerRadius = DisplayUtils.dpToPxFloatValue(24)
    )

    private fun updateBackgroundProgress(progress: Float) {
        backgroundDrawable.setProgress(progress)
    }

    /**
     * Both the drawable and the local field must change, since drawBackground and drawLoadingIcon
     * read morphProgress directly.
     */
    fun setMorphProgress(progress: Float) {
        updateBackgroundProgress(progress)
        this.morphProgress = progress
        invalidate()
    }

    fun setImageDrawable(drawable: Drawable?) {
        // Uses the top compound slot, which only super.onDraw paints, so this image shows only
        // while progress is at most 0.05.
        setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null)
        invalidate()
    }

    private fun buildShowAnimation(set: AnimatorSet) {
        // Always starts at 0 whatever the current progress, so expanding mid-collapse first jumps
        // to 0.
        val morph = ValueAnimator.ofFloat(0f, 1f).apply {
            addUpdateListener {
                setMorphProgress(it.animatedValue as Float)
            }
        }

        set.play(morph)
        set.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                // 统一清理
                currentAnimator = null
            }
        })
    }

    private fun buildHideAnimation(set: AnimatorSet) {

        val morph = ValueAnimator.ofFloat(1f, 0f).apply {
            addUpdateListener {
                setMorphProgress(it.animatedValue as Float)
            }
        }

        set.play(morph)
        set.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                currentAnimator = null
            }
        })
    }

    /**
     * Running expand or collapse set; its end listener clears it.
     */
    var currentAnimator: AnimatorSet? = null

    override fun onDraw(canvas: Canvas) {
        // The background is drawn first. Above 0.05 the manual icon replaces super.onDraw
        // entirely, so text and compound drawables disappear as soon as the morph begins.
        drawBackground(canvas)

        // 当动画接近结束时，完全使用手动绘制的Icon
        if (morphProgress > 0.05f) { // 当变形进度大于5%时就开始使用手动绘制
            drawLoadingIcon(canvas, 1.0f) // 使用完全不透明
        } else {
            // 如果动画还在早期阶段，让父类正常处理绘制
            super.onDraw(canvas)
        }
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        // A loading button is disabled yet stays opaque; setLoading assigns isLoading before
        // isEnabled so this check sees the new value.
        alpha = if (enabled || isLoading) 1f else disabledAlpha
    }

    fun setImageResource(resInt: Int) {
        if (resInt != 0) {
            iconDrawable = resources.getDrawable(resInt, null)
            invalidate()
        } else {
            iconDrawable = null
            invalidate()
        }
    }

    fun setLoading(loading: Boolean) {
        // Repeating the same value is a no-op, so the rotation is not restarted.
        if (isLoading == loading) return
        isLoading = loading
        // 更新可点击状态：加载中禁用点击
        isEnabled = !loading
        // Expanding instantly sets progress to 1, so onDraw takes the manual icon path that shows
        // the spinner.
        if (loading && !expanded) setExpanded(true, false)
        if (loading) {
            startRotation()
        } else {
            cancelRotation()
            invalidate()
        }
    }


    private fun drawBackground(canvas: Canvas) {
        val minSize = min(width, height)
        val size = max(width, height)

        // Size interpolates from the long side to the short side: for a 200x80 view, progress 0
        // gives 200, 0.5 gives 140 and 1 gives 80.
        val currentSize = minSize + (size - minSize) * (1 - morphProgress.coerceIn(0f, 1f))
        // Clamping keeps the rect inside the view: at progress 0 top is -60, clamped to 0, and
        // bottom is capped at 80, giving the 200x80 capsule; at 1 it is the centered 80x80 square
        // from 60 to 140.
        val currentLeft = ((width - currentSize) / 2f).coerceAtLeast(0f)
        val currentTop = ((height - currentSize) / 2f).coerceAtLeast(0f)
        val currentRight = (currentLeft + currentSize).coerceAtMost(width.toFloat())
        val currentBottom = (currentTop + currentSize).coerceAtMost(height.toFloat())

        // 更新画笔后绘制背景
        backgroundDrawable.setProgress(morphProgress.coerceIn(0f, 1f))
        backgroundDrawable.setBounds(
            currentLeft.toInt(),
            currentTop.toInt(),
            currentRight.toInt(),
            currentBottom.toInt()
        )
        backgroundDrawable.draw(canvas)
    }


    /**
     * Applied by setEnabled when the button is disabled and not loading.
     */
    private var disabledAlpha: Float = 0.45f
    private var maxAlpha = 255

    private fun setProgressImmediately(expanded: Boolean) {
        // Sets the field and the drawable with no animation; used by setExpanded when animate is
        // false.
        morphProgress = if (expanded) 1f else 0f
        val target = if (expanded) 1f else 0f
        updateBackgroundProgress(target)
        // 请求重绘
        invalidate()
    }

    private fun animateExpand(expand: Boolean) {
        // 取消当前动画
        currentAnimator?.cancel()

        // 创建新的动画集合
        val set = AnimatorSet()
        if (expand) buildShowAnimation(set) else buildHideAnimation(set)
        set.interpolator = AccelerateDecelerateInterpolator()
        set.duration = 150

        // Assigned only after cancel, because cancelling the old set runs its end listener, which
        // nulls this field.
        currentAnimator = set
        set.start()
    }


    private fun drawLoadingIcon(canvas: Canvas, alphaScale: Float) {

        // While loading, the spinner icon takes precedence; a null iconDrawable means no icon is
        // drawn.
        val drawable = if (isLoading) {
            getLoadingIconDrawable()
        } else {
            iconDrawable
        }

        drawable?.let { d ->
            // 确保透明度正确设置
            val originalAlpha = d.alpha
            // The drawable keeps its alpha between draws, and the loading icon is shared, so the
            // original alpha is restored at the end.
            d.alpha = (originalAlpha * alphaScale).toInt()

            val minSize = min(width, height)
            val size = max(width, height)

            // Remaps 0.05..1 onto 0..1, so the icon starts from the long-side size exactly when
            // manual drawing takes over.
            val morphProgress = ((morphProgress - 0.05f) / (1f - 0.05f)).coerceIn(0f, 1f)
            val currentSize = minSize + (size - minSize) * (1 - morphProgress.coerceIn(0f, 1f))
            // The icon is half the current shape size and centered: a 200x80 view at progress 1
            // gives a 40 px square at (80, 20), and just past 0.05 a 100 px square with top at
            // -10.
            val iconSize = currentSize * 0.5f
            val left = (width - iconSize) / 2f
            val top = (height - iconSize) / 2f

            // 保存画布状态
            val saveCount = canvas.save()

            // 如果是loading状态，应用旋转
            if (isLoading) {
                val centerX = width / 2f
                val centerY = height / 2f
                // Rotates about the view center; the save and restore limit the rotation to this
                // icon.
                canvas.rotate(rotationAngle, centerX, centerY)
            }

            d.setBounds(
                left.toInt(),
                top.toInt(),
                (left + iconSize).toInt(),
                (top + iconSize).toInt()
            )

            d.draw(canvas)
            // 恢复画布状态
            canvas.restoreToCount(saveCount)

            // 恢复原始透明度
            d.alpha = originalAlpha
        }
    }

    // MARK: region: setExpanded 方法
    fun setExpanded(expanded: Boolean, animate: Boolean) {
        // Same state returns early and fires no callback.
        if (this.expanded == expanded) return
        this.expanded = expanded

        if (animate) {
            animateExpand(expanded)
        } else {
            setProgressImmediately(expanded)
        }

        // Fires once per actual change, when the animation starts rather than when it ends.
        onStateChanged?.invoke(expanded)
    }

    init {
        maxAlpha = 255
        setCompoundDrawables(null, null, null, null)
        // expanded already starts false, so this returns at its first check and progress stays 0.
        setExpanded(false, false)
    }


}

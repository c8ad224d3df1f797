/*
 * Runs a pull-down-to-dismiss transition for a detail screen. The host layout reports drag
 * progress to update, which scales and moves the image view, rounds its corners and fades the
 * black background. On release, a successful gesture runs tryClose, which overlays the source's
 * cover bitmap and animates the image toward the cover rect before calling onClosed; otherwise
 * restoreState animates back to identity. animateTo blocks host touches while running; only
 * restoreState's completion unblocks them. onStop snaps back without animation, and onDestroy
 * cancels the animator, removes the poster and detaches every host callback.
 */
package com.bytedance.ralmedor.inspiration

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Outline
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.ViewOutlineProvider
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.FrameLayout

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

import kotlin.math.max

/**
 * 下拉返回过渡：拖动时缩放内容，松手后飞向封面位置关闭，或复位。
 */
class InspirationDetailReturnTransition(
        host: InspirationDetailReturnLayout,
        private val source: InspirationDetailReturnSource,
        private val currentIdProvider: () -> String,
        canPullDown: () -> Boolean,
        onClosed: () -> Unit
) : DefaultLifecycleObserver {

  private val host: InspirationDetailReturnLayout
  private val targetView: View = host.findViewById<View>(R.id.scroll_image)
  var onClosed: () -> Unit = {}
  /**
   * Set only in tryClose's completion; once true, tryClose and restoreState both return early.
   */
  var closed = false
    private set

  private val backgroundDrawable = ColorDrawable(Color.BLACK)
  private var mAnimator: ValueAnimator? = null

  /**
   * Captured before init installs the rounded provider, so onDestroy can put the original back.
   */
  private var originalOutlineProvider: ViewOutlineProvider =
      targetView.outlineProvider
  private var originalClipToOutline = targetView.clipToOutline
  /**
   * Read by the rounded outline provider; a change shows only after
   * targetView.invalidateOutline().
   */
  var cornerRadius: Float = 0f
  /**
   * 16dp in pixels, e.g. density 3 gives 48px, reached once drag progress hits 0.1.
   */
  private var maxCornerRadius = host.resources.displayMetrics.density * 16f
  private var posterView : ReturnPosterView? = null
  init {
    this.host = host
    this.onClosed = onClosed

    host.background = backgroundDrawable
    host.setGestureEnabled(true)
    host.setCanPullDown(canPullDown)
    host.setOnDrag(this::update)
    // A successful release tries to close; any other release animates back to rest.
    host.setOnRelease { success ->
      if (success) tryClose() else restoreState(true)
    }

    targetView.outlineProvider = object : ViewOutlineProvider() {
      override fun getOutline(view: View, outline: Outline) {
        outline.setRoundRect(0, 0, view.width, view.height, cornerRadius)
      }
    }
  }

    /**
     * Returns false when already closed or not yet measured, and true when the gesture is
     * consumed, including while an animation blocks touches.
     */
    fun tryClose(): Boolean {
        if (closed) return false

        // 动画中不能再触发关闭，吞手势
        if (host.blocksTouches) return true


        // 尺寸没准备好时先不执行
        if (targetView.width <= 0 || targetView.height <= 0) return false

        // 目标封面（可能为 null）
        val targetCover = source.captureCover(currentIdProvider(), host)
        val targetRect = targetCover?.first
        val coverBmp   = targetCover?.second

        // The view's on-screen bounds in host coordinates, computed as if scaling pivots on the
        // view centre, e.g. x 0, width 1000, scale 0.6 gives left 200 and right 800.
        val endRectInHost = RectF(
            targetView.x + targetView.width * (1f - targetView.scaleX) / 2f,
            targetView.y + targetView.height * (1f - targetView.scaleY) / 2f,
            targetView.x + targetView.width * (1f + targetView.scaleX) / 2f,
            targetView.y + targetView.height * (1f + targetView.scaleY) / 2f
        )
        // 准备镜像层
        if (coverBmp != null) {
            posterView = ReturnPosterView(host, coverBmp).also {
                // Child index 1 draws after the child at index 0 and before any later children.
                host.addView(it, 1, FrameLayout.LayoutParams( // 插入到 host 的第 1 个位置
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.MATCH_PARENT
                ))
                // The poster starts exactly over the image's current bounds, invisible, then fades
                // in as the image fades out.
                it.rect.set(endRectInHost)
                it.alpha = 0f
            }
        }


        val startScale = targetView.scaleX
        val startX     = targetView.translationX
        val startY     = targetView.translationY
        val startAlpha = targetView.alpha
        val startBgA   = backgroundDrawable.alpha

        // With a cover rect, scale matches its width, e.g. 300 / 1000 gives 0.3; without one, the
        // current scale capped at 0.7.
        val endScale: Float = if (targetRect != null) {
            targetRect.width() / targetView.width
        } else {
            startScale.coerceAtMost(0.7f)
        }

        // 居中偏移（常规收缩用）
        val centeredDx =   0f
        val centeredDy =   0f

        // 目标偏移（飞向目标用）：都统一以 view 中心为基准；没有目标时用居中偏移
        val flyDx : Float = if (targetRect != null) targetRect.centerX() - (targetView.width  / 2f) else centeredDx
        val flyDy : Float = if (targetRect != null) targetRect.centerY() - (targetView.height / 2f) else centeredDy
        animateTo(
            updateFn = { t ->
                fun lerp(a: Float, b: Float, f: Float) = a + (b - a) * f

                targetView.scaleX = lerp(startScale, endScale, t)
                targetView.scaleY = targetView.scaleX

                // 平移：飞向目标或居中收缩
                targetView.translationX = lerp(startX, flyDx,  t)
                targetView.translationY = lerp(startY, flyDy , t)

                targetView.alpha = lerp(startAlpha, 0f, t)
                backgroundDrawable.alpha = lerp(startBgA.toFloat(), 0f, t).toInt()

                if (targetRect != null && posterView != null) {
                    // The poster's rect slides from the image bounds to the cover rect while its
                    // alpha rises from 0 to 1.
                    posterView!!.rect.set(
                        lerp(endRectInHost.left,   targetRect.left,   t),
                        lerp(endRectInHost.top,    targetRect.top,    t),
                        lerp(endRectInHost.right,  targetRect.right,  t),
                        lerp(endRectInHost.bottom, targetRect.bottom, t),
                    )
                    posterView!!.alpha = t
                    posterView!!.invalidate()
                }
            },
            onComplete = {
                closed = true
                targetView.visibility = View.INVISIBLE
                this.onClosed()
            }
        )
        return true
    }

    /**
     * Blocks touches and resets the gesture, then runs 0 to 1 over 200 ms with ease-in-out.
     */
    private fun animateTo(updateFn: (Float) -> Unit, onComplete: () -> Unit) {
    host.setBlocksTouches(true)
    host.resetGesture()
    mAnimator = ValueAnimator.ofFloat(0f, 1f).apply {
      duration = 200L
      interpolator = AccelerateDecelerateInterpolator()
      addUpdateListener {
        dispatchAnimatedValue(updateFn, it)
      }
      addListener(object : AnimatorListenerAdapter() {
        override fun onAnimationEnd(a: Animator) {
          // Cleared before onComplete, so onComplete sees no running animator.
          mAnimator = null
          onComplete()
        }
      })
      start()
    }
  }


  /**
   * Snaps back to rest without animation unless the close already finished.
   */
  override fun onStop(owner: LifecycleOwner) {
    restoreState(false)
  }

  override fun onDestroy(owner: LifecycleOwner) {
    // 清理动画
    mAnimator?.removeAllListeners()
    mAnimator?.cancel()
    if(posterView != null) {
      host.removeView(posterView!!)
    }
    posterView = null

    // 恢复视图
    targetView.outlineProvider = originalOutlineProvider

    // 清理监听
    host.setOnDrag { _, _, _, _, _ -> }
    host.setOnRelease { }
    host.setCanPullDown { false }
    host.setGestureEnabled(false)

    owner.lifecycle.removeObserver(this)
  }

  /**
   * No-op once closed; otherwise cancels any running close or reset, drops the poster and returns
   * scale, offset, alpha, background and corners to rest.
   */
  fun restoreState(animated: Boolean) {
    if (closed) return

    // 若有进行中的动画，先取消
    mAnimator?.removeAllListeners()
    mAnimator?.cancel()
    mAnimator = null

    // 移除过渡层
    if(null != posterView) {
      host.removeView(posterView!!)
    }
    posterView = null

    fun lerp(a: Float, b: Float, f: Float) = a + (b - a) * f

    val startScale = targetView.scaleX
    val startX     = targetView.translationX
    val startY     = targetView.translationY
    val startAlpha = targetView.alpha
    val startBgA   = backgroundDrawable.alpha
    // The corner radius shrinks linearly to 0 from wherever the drag left it.
    val startR     = cornerRadius

    var updateFn = { t: Float ->
      val tf = t
      // 复位
      targetView.scaleX = lerp(startScale, 1f, tf)
      targetView.scaleY = targetView.scaleX
      targetView.translationX = lerp(startX, 0f, tf)
      targetView.translationY = lerp(startY, 0f, tf)
      targetView.alpha = lerp(startAlpha, 1f, tf)
      backgroundDrawable.alpha = lerp(startBgA.toFloat(), 255f, tf).toInt()
      // 圆角还原
      cornerRadius = startR * (1f - tf)
      targetView.invalidateOutline()
    }
    // The original clip setting comes back only here, at the end, so corners stay clipped during
    // the reset.
    var completeFn = { ->

      // 恢复 clip
      targetView.clipToOutline = originalClipToOutline
      host.setBlocksTouches(false)
      host.resetGesture()
    }
    if (animated) {
      animateTo(updateFn) {
        completeFn()
      }
    } else {
      // With no animation, the final frame is applied at once and touches are unblocked right
      // away.
      updateFn(1f)   // 直接到末端并收尾
      completeFn()
    }
  }

  /**
   * Progress maps to scale 1 - progress, floored at 0.5, e.g. 0.3 gives scale 0.7 and shrink 0.3.
   * The added offset (centerX - width/2) * shrink keeps the point at centerX fixed while scaling
   * about the view centre.
   */
  fun update(dx: Float, dy: Float, centerX: Float, centerY: Float, progress: Float) {
    var baseX = dx
    var baseY = dy
    val minScale = 0.5f
    val raw = 1f - progress
    val scale = max(raw, minScale)

    targetView.scaleX = scale
    targetView.scaleY = scale

    val shrink = 1f - scale

    // 中心锚定
    targetView.translationX =
        baseX + (centerX - targetView.width / 2f) * shrink
    targetView.translationY =
        baseY + (centerY - targetView.height / 2f) * shrink

    // Corners round over the first tenth of progress, e.g. progress 0.05 gives half of
    // maxCornerRadius.
    val t = (progress / 0.1f).coerceIn(0f, 1f)
    cornerRadius = t * maxCornerRadius

    targetView.clipToOutline = true
    targetView.invalidateOutline()

    // Uses the unfloored value, so the background keeps fading after the scale stops at 0.5;
    // progress 0.3 gives alpha 178.
    backgroundDrawable.alpha = (255 * raw).toInt()
  }

  fun lerp(a: Float, b: Float, f: Float) = a + (b - a) * f

  companion object {
    /**
     * Casts the animator's current value to Float and hands it to the frame function.
     */
    private fun dispatchAnimatedValue(
            function: (Float) -> Unit,
            va: ValueAnimator
    ): Unit {
      with(function(va.animatedValue as Float)) {
        return this
      }
    }
  }

  /**
   * A full-size overlay that draws a bitmap center-cropped into a movable rect with 8dp rounded
   * corners.
   */
  private class ReturnPosterView(
    base: View,
    val bitmap: Bitmap
  ) : View(base.context) {

    /**
     * Mutated in place by the transition, which then invalidates the view to redraw.
     */
    lateinit var rect: RectF
      private set
    private val matrix = Matrix()
    private val shader = BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG).apply {
      this.shader = this@ReturnPosterView.shader
    }
    private var cornerRadius: Float
    init {
      rect = RectF()
      // 圆角
      cornerRadius = resources.displayMetrics.density * 8f
    }

    /**
     * The larger ratio fills the rect, e.g. a 200x100 bitmap in a 300x300 rect gives scales 1.5
     * and 3, so s is 3. The image becomes 600x300, centred, and the round rect crops its sides.
     */
    override fun onDraw(canvas: Canvas) {
      // 以 centerCrop 方式缩放 bitmap 填充 rect
      val sx = rect.width()  / bitmap.width
      val sy = rect.height() / bitmap.height
      val s  = kotlin.math.max(sx, sy)
      val dx = rect.centerX() - bitmap.width  * s / 2f
      val dy = rect.centerY() - bitmap.height * s / 2f
      matrix.setScale(s, s)
      matrix.postTranslate(dx, dy)
      shader.setLocalMatrix(matrix)
      canvas.drawRoundRect(rect, cornerRadius, cornerRadius, paint)
    }
  }
}

/*
 * Builds and starts view animations for opening and closing a page. The enter and exit pair scale
 * and move a container between full screen and a source rectangle, which is passed as dp values in
 * URI query parameters. A third close animation shrinks the page content, with an overlay image,
 * toward an icon position. Each function reads its inputs from the intent URI and returns null
 * when required parameters are absent; otherwise it returns an animator that is already running.
 * Both exit paths finish the activity when their animation ends.
 */
package com.bytedance.dreamina.utils

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import android.widget.RelativeLayout

import androidx.appcompat.app.AppCompatActivity

import com.bytedance.dreamina.activity.LynxActivity
import com.bytedance.dreamina.utils.coroutine.launchInLifecycle
import com.mimenix.core.utils.ScreenUtils
import com.mimenix.infrastructure.util.SizeUtil

import kotlinx.coroutines.delay

object LynxAnimation {

    /**
     * 页面打开时的缩放动画
     */
    fun createEnterScaleAnimation(
        activity: AppCompatActivity,
        container: ViewGroup,
        intentData: Uri
    ): Animator? {
        // Only left and top are required; a non-numeric value makes toFloat throw
        // NumberFormatException rather than return null.
        val left = intentData.getQueryParameter("left")?.toFloat()
        val top = intentData.getQueryParameter("top")?.toFloat()
        if (left == null || top == null) {
            return null
        }
        // The pivot is at the top-left corner, so scale plus translation together place the
        // container exactly over the source rectangle.
        container.pivotX = 0.0f
        container.pivotY = 0.0f
        // A missing width or height defaults to 0, so that axis starts at scale 0.
        val right = intentData.getQueryParameter("width")?.toFloat() ?: 0f
        val bottom = intentData.getQueryParameter("height")?.toFloat() ?: 0f
        val targetWidth = SizeUtil.dpToPx(right).toFloat()
        val targetHeight = SizeUtil.dpToPx(bottom).toFloat()

        return AnimatorSet().apply {
            // The start scale is source size over screen size; e.g. a 540 px wide source on a 1080
            // px screen starts scaleX at 0.5 and grows to 1.
            val objectAnimator1 = ObjectAnimator.ofFloat(
                container,
                View.SCALE_X, targetWidth / ScreenUtils.getScreenWidth(activity), 1.0f
            )
            val objectAnimator2 = ObjectAnimator.ofFloat(
                container,
                View.SCALE_Y, targetHeight / ScreenUtils.getScreenHeight(activity), 1.0f
            )
            // The container starts offset by the source's left/top converted to px and slides back
            // to 0.
            val objectAnimator3 = ObjectAnimator.ofFloat(
                container,
                View.TRANSLATION_X, SizeUtil.dpToPx(left).toFloat(), 0.0f,
            )
            val objectAnimator4 = ObjectAnimator.ofFloat(
                container,
                View.TRANSLATION_Y, SizeUtil.dpToPx(top).toFloat(), 0.0f,
            )
            playTogether(objectAnimator3, objectAnimator4, objectAnimator1, objectAnimator2)
            duration = 300
            // The container is made visible only when the set starts, so it first appears already
            // at the source rectangle's scale and position.
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationStart(animation: Animator) {
                    container.visibility = View.VISIBLE
                    super.onAnimationStart(animation)
                }
            })
            // The set is started here, so callers receive an animator that is already running.
            start()
        }
    }

    /**
     * 关闭页面时的缩放动画
     */
    fun createExitScaleAnimation(
        activity: AppCompatActivity,
        container: ViewGroup,
        intentData: Uri
    ): Animator? {
        // Takes the same inputs as the enter animation and runs in reverse, from full screen down
        // to the source rectangle.
        val left = intentData.getQueryParameter("left")?.toFloat()
        val top = intentData.getQueryParameter("top")?.toFloat()
        if (left == null || top == null) {
            return null
        }
        container.pivotX = 0.0f
        container.pivotY = 0.0f
        val right = intentData.getQueryParameter("width")?.toFloat() ?: 0f
        val bottom = intentData.getQueryParameter("height")?.toFloat() ?: 0f
        val targetWidth = SizeUtil.dpToPx(right).toFloat()
        val targetHeight = SizeUtil.dpToPx(bottom).toFloat()

        return AnimatorSet().apply {
            val objectAnimator1 = ObjectAnimator.ofFloat(
                container,
                View.SCALE_X, 1.0f, targetWidth / ScreenUtils.getScreenWidth(activity)
            )
            val objectAnimator2 = ObjectAnimator.ofFloat(
                container,
                View.SCALE_Y, 1.0f, targetHeight / ScreenUtils.getScreenHeight(activity)
            )
            val objectAnimator3 = ObjectAnimator.ofFloat(
                container,
                View.TRANSLATION_X, 0.0f ,SizeUtil.dpToPx(left).toFloat()
            )
            val objectAnimator4 = ObjectAnimator.ofFloat(
                container,
                View.TRANSLATION_Y, 0.0f, SizeUtil.dpToPx(top).toFloat()
            )
            playTogether(objectAnimator3, objectAnimator4, objectAnimator1, objectAnimator2)
            duration = 250
            addListener(object : AnimatorListenerAdapter() {

                override fun onAnimationStart(animation: Animator) {
                    super.onAnimationStart(animation)
                    // A 100 ms fade begins 150 ms into the 250 ms move, so opacity reaches 0 at
                    // about the moment the move ends.
                    activity.launchInLifecycle {
                        delay(150)
                        val exitAnimator =
                            ObjectAnimator.ofFloat(container, View.ALPHA, 1.0f, 0f)
                        exitAnimator.duration = 100
                        exitAnimator.start()
                    }
                }

                // Finishing only after the shrink completes keeps the page visible for the whole
                // animation.
                override fun onAnimationEnd(animation: Animator) {
                    activity.finish()
                    super.onAnimationStart(animation)
                }
            })
            start()
        }
    }

    /**
     * 关闭页面时缩回到教程图标的动画
     */
    fun createBackToTutorialAnimation(activity: LynxActivity, intentData: Uri): Animator? {
        val typeName = intentData.getQueryParameter("custom_exit_anim")

        // Runs only for this exit type; any other or missing value returns null with no views
        // changed.
        if (typeName != "back_to_tutorial_icon") {
            return null
        }
        // left comes from exit_anim_y and top from exit_anim_x; below, top drives the horizontal
        // target and left the vertical one.
        val left = intentData.getQueryParameter("exit_anim_y")?.toFloat() ?: 0f
        val top = intentData.getQueryParameter("exit_anim_x")?.toFloat() ?: 0f
        val contentParent =
            activity.findViewById<ViewGroup>(com.mimenix.libsticker.R.id.back_icon_anim_parent)
        val closeIcon = activity.findViewById<View>(com.mimenix.libsticker.R.id.back_icon)
        val contentView =
            activity.findViewById<ViewGroup>(com.mimenix.libsticker.R.id.lynx_content_view)
        // The size is read once from the parent and fixes the geometry for the whole animation.
        val w = contentParent.width
        val h = contentParent.height
        // The content view is detached and rewrapped in a RelativeLayout, so it and the overlay
        // image scale and move as one unit.
        contentParent.removeView(contentView)
        val backToTutorial = ImageView(activity)
        backToTutorial.scaleType = ImageView.ScaleType.FIT_START
        backToTutorial.setImageResource(com.mimenix.cutsameui.R.drawable.dreamina_mix_back_to_tutorial_icon)
        backToTutorial.alpha = 1f
        val container = RelativeLayout(activity).also {
            it.addView(contentView, RelativeLayout.LayoutParams(-1, -1))
            it.addView(backToTutorial, RelativeLayout.LayoutParams(-1, -1).also { lp ->
                lp.addRule(RelativeLayout.ALIGN_PARENT_START)
                lp.addRule(RelativeLayout.ALIGN_PARENT_END)
                // The overlay is pushed down by 20% of the parent height; the vertical target
                // below compensates for this.
                lp.setMargins(0, (h * 0.2f).toInt(), 0, 0)
            })
        }
        contentParent.addView(container, RelativeLayout.LayoutParams(-1, -1))

        val animator = ValueAnimator.ofFloat(0f, 1f)
        animator.duration = 300
        animator.interpolator = LinearInterpolator()
        val iconWidth = SizeUtil.dpToPx(29f)
        // Takes the larger ratio, so the shorter side shrinks to icon size; e.g. w=1080, h=1920
        // and an 87 px icon give max(0.081, 0.045) = 0.081.
        val scaleRatio = kotlin.math.max(iconWidth.toFloat() / w, iconWidth.toFloat() / h)
        val iconOffset = iconWidth / 2
        // The targets centre the icon on the given point; toY also subtracts the scaled 20%
        // margin, e.g. 1920 × 0.2 × 0.081 ≈ 31 px.
        val toX = top - (iconOffset)
        val toY = left - iconOffset - h * 0.2f * scaleRatio
        // For portrait pages the container height moves toward w + 0.2h (1080 + 384 = 1464 in the
        // example); otherwise it stays h.
        val containerHeight = if (h > w) {
            (w + h * 0.2f).toInt()
        } else {
            h
        }
        val interpolator = AccelerateDecelerateInterpolator()

        animator.addUpdateListener {
            // The geometry eases by applying AccelerateDecelerate to the linear raw value, while
            // the overlay alpha uses the raw value directly.
            val percent = interpolator.getInterpolation(it.animatedValue as Float)
            // 动画过程中容器高度从 h 过渡到 containerHeight
            if (h != containerHeight) {
                container.layout(0, 0, w, (h + (containerHeight - h) * (percent)).toInt())
            }
            container.pivotX = 0f
            container.pivotY = 0f
            container.scaleX = 1 + (scaleRatio - 1) * (percent)
            container.scaleY = container.scaleX
            container.x = toX * percent
            container.y = toY * percent

            // The overlay reaches 0 at raw value 0.33 and about 1.0 at the end (1.5 × 0.67).
            backToTutorial.alpha = 1.5f * ((it.animatedValue as Float) - 0.33f)
            // The close icon, if found, fades out in step with the eased progress.
            closeIcon?.alpha = 1 - (percent)
        }

        // End and cancel both finish the activity, so the page also closes if the animation is
        // interrupted.
        animator.addListener(object : Animator.AnimatorListener {

            override fun onAnimationRepeat(animation: Animator) {
                activity.finish()
            }

            override fun onAnimationEnd(animation: Animator) {
                activity.finish()
            }

            override fun onAnimationCancel(animation: Animator) {
                activity.finish()
            }

            override fun onAnimationStart(animation: Animator) {
            }
        })
        animator.start()
        return animator
    }
}

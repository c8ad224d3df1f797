/*
 * Holds a typed UI state in a FrameLayout and turns each state into a params object that
 * subclasses apply to their layout. setState applies a state at once. animateTransition maps both
 * ends to params. On each animator frame, the companion helper blends the params field by field
 * through reflection, applies the blend and requests layout. uiState changes to the destination
 * only when the animation ends, so during a transition it still reads the source state.
 */
package com.mimenix.ui.widget

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import java.lang.reflect.Field

abstract class StateFrameLayout<S : StateFrameLayout.UiState, P : StateFrameLayout.UiParams> constructor(
    context: Context,
    attrs: AttributeSet?
) : FrameLayout(context, attrs) {

    companion object {
        const val STATE_LIMIT = 8

        private fun <S : UiState, P : UiParams> updateLayoutFrame(
            layout: StateFrameLayout<S, P>,
            srcParams: P,
            dstParams: P,
            animator: ValueAnimator
        ) {
            // The animator is built with ofFloat(0f, 1f), so this cast holds and the fraction runs
            // from 0 to 1.
            val fraction = animator.animatedValue as Float
            layout.applyParams(layout.interpolateParams(srcParams, dstParams, fraction))
            layout.requestLayout()
        }
    }

    open class UiState

    open class UiParams

    /**
     * This calls the abstract getDefaultState during superclass construction, before subclass
     * properties are initialized.
     */
    var uiState: S = getDefaultState()

    abstract fun getDefaultState(): S

    abstract fun toParams(state: S): P

    abstract fun applyParams(params: P)

    fun setState(uiState: S) {
        this.uiState = uiState
        val params = toParams(uiState)
        applyParams(params)
        requestLayout()
    }

    private var declaredFieldsCache: Array<Field>? = null

    // Linearly interpolates every numeric field of the params by the given fraction.
    private fun interpolateParams(srcParams: P, dstParams: P, fraction: Float): P {
        val fields = declaredFieldsCache ?: srcParams.javaClass.declaredFields
        // newInstance needs a public no-argument constructor on the params class. Fields that are
        // not the same numeric type on both sides keep this fresh instance's defaults, not the
        // source values.
        val interpolateParams = srcParams.javaClass.newInstance()
        for (field in fields) {
            field.isAccessible = true
            val srcValue: Any? = field[srcParams]
            val dstValue: Any? = field[dstParams]
            when {
                srcValue is Int && dstValue is Int -> {
                    // Int times Float gives a Float, which toInt truncates: going from 10 to 20 at
                    // fraction 0.25 gives 12.5, stored as 12.
                    field[interpolateParams] = (srcValue * (1 - fraction) + dstValue * fraction).toInt()
                }
                srcValue is Float && dstValue is Float -> {
                    field[interpolateParams] = srcValue * (1 - fraction) + dstValue * fraction
                }
                srcValue is Double && dstValue is Double -> {
                    field[interpolateParams] = srcValue * (1 - fraction) + dstValue * fraction
                }
                srcValue is Long && dstValue is Long -> {
                    field[interpolateParams] = (srcValue * (1 - fraction) + dstValue * fraction).toLong()
                }
            }
        }
        return interpolateParams
    }

    fun animateTransition(
        srcUiState: S,
        dstUiState: S,
        duration: Long,
        onEnd: (() -> Unit)?
    ) {
        val srcParams = toParams(srcUiState)
        val dstParams = toParams(dstUiState)

        val animator = ValueAnimator.ofFloat(0f, 1f)
        animator.duration = duration
        animator.addUpdateListener { updateLayoutFrame(this, srcParams, dstParams, it) }
        animator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationEnd(animation: Animator) {
                // The state is committed only here, after the last frame, and only then does onEnd
                // run.
                uiState = dstUiState
                onEnd?.invoke()
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationRepeat(animation: Animator) {
            }

            override fun onAnimationStart(animation: Animator) {
            }
        })
        animator.start()
    }
}

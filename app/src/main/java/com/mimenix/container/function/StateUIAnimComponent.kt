/*
 * Base for components whose look comes from a state object. Subclasses turn a state into a params
 * object, apply the params, then refresh. applyUiState jumps straight to a state.
 * animateTransition instead runs a 0-to-1 animator that builds in-between params by reflection on
 * each frame. It stores the target state only when the animation ends, so uiState still holds the
 * source state while the animation runs.
 */
package com.mimenix.container.function

import android.animation.Animator
import android.animation.ValueAnimator
import android.view.animation.AccelerateDecelerateInterpolator
import com.mimenix.container.EditBizComponent
import java.lang.reflect.Field

abstract class StateUIAnimComponent<S : StateUIAnimComponent.UiState, P : StateUIAnimComponent.UiParams> :
    EditBizComponent() {

    open class UiParams

    open class UiState

    var uiState: S = createInitialState()

    abstract fun createInitialState(): S

    abstract fun applyParams(params: P)

    abstract fun refresh()

    abstract fun toParams(state: S): P

    fun applyUiState(uiState: S) {
        this.uiState = uiState
        applyParams(toParams(uiState))
        refresh()
    }

    private var cachedFields: Array<Field>? = null

    // Linearly interpolates every numeric field of the params between start and end.
    private fun interpolateParams(start: P, end: P, progress: Float): P {
        // declaredFields covers private fields too, which is why each field is made accessible
        // below.
        val fields = cachedFields ?: start::class.java.declaredFields
        // The params class needs a no-argument constructor. Fields that are not Int, Float, Double
        // or Long keep whatever that constructor set, and a mismatched pair is skipped too.
        val transformParams = start::class.java.newInstance()
        fields.forEach { field ->
            field.isAccessible = true
            val valStart = field.get(start)
            val valEnd = field.get(end)
            when {
                valStart is Int && valEnd is Int -> {
                    // Example: blending 10 to 20 at progress 0.25 gives 10*0.75 + 20*0.25 = 12.5,
                    // which truncates to 12.
                    val interpolated = (valStart.toFloat() * (1 - progress) + (valEnd * progress))
                    field.set(transformParams, interpolated.toInt())
                }

                valStart is Float && valEnd is Float -> {
                    val interpolated = valStart * (1 - progress) + valEnd * progress
                    field.set(transformParams, interpolated)
                }

                valStart is Double && valEnd is Double -> {
                    val interpolated = valStart * (1 - progress) + valEnd * progress
                    field.set(transformParams, interpolated)
                }

                valStart is Long && valEnd is Long -> {
                    // Long times Float yields Float, so the blend is done in Float and then
                    // truncated to Long.
                    val interpolated = valStart * (1 - progress) + valEnd * progress
                    field.set(transformParams, interpolated.toLong())
                }
            }
        }
        return transformParams
    }

    fun animateTransition(
        srcUiState: S,
        dstUiState: S,
        duration: Long,
        callback: (() -> Unit)?
    ) {
        // Both endpoint params are computed once, and each frame only blends between them.
        val startParams = toParams(srcUiState)
        val endParams = toParams(dstUiState)
        ValueAnimator.ofFloat(0f, 1f).apply {
            this.duration = duration
            interpolator = AccelerateDecelerateInterpolator()
            addUpdateListener { animator ->
                onAnimationUpdate(this@StateUIAnimComponent, startParams, endParams, animator)
            }
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animator: Animator) {}
                override fun onAnimationRepeat(animator: Animator) {}
                override fun onAnimationCancel(animator: Animator) {}
                override fun onAnimationEnd(animator: Animator) {
                    // ValueAnimator also calls onAnimationEnd after a cancel, so a cancelled
                    // transition still sets dstUiState and runs the callback.
                    uiState = dstUiState
                    callback?.invoke()
                }
            })
            start()
        }
    }

    private fun onAnimationUpdate(
        component: StateUIAnimComponent<S, P>,
        startParams: P,
        endParams: P,
        animator: ValueAnimator
    ) {
        // animatedValue is already eased by the interpolator, so progress runs from 0 to 1 along
        // an ease-in-out curve.
        val progress = animator.animatedValue as Float
        val currentParams = component.interpolateParams(startParams, endParams, progress)
        component.applyParams(currentParams)
        component.refresh()
    }
}

/*
 * Moves the input area vertically by animating an offset between panel heights as the input mode
 * changes. offsetY holds the offset, and negatedOffsetY is its sign-flipped form, in which heights
 * are given. Both animateOffset and updateOffsetY write offsetY and then hand it to
 * applyInputsOffset, which passes it to onOffsetYUpdated. handleAnimate cancels any running
 * animation, then animates from the panel height to the placeholder height over animatedViews.
 * computeOffsets maps a previous and a new InputMode to a pair of offsets, and dispose cancels the
 * animator and the coroutine scope and resets ThrottleManager.
 */
package com.bytedance.dreamina.storyimpl.delegate.widget

import android.view.View
import android.view.animation.DecelerateInterpolator
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.mimenix.core.ext.disposeOnDestroy
import com.mimenix.log.BLog
import com.mimenix.ui.util.AnAnimator
import com.mimenix.ui.util.ManyAnimator
import com.mimenix.ui.util.quickAnimate
import io.reactivex.disposables.Disposable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel

open class BaseInputsAnimateHelper(lifecycleOwner: LifecycleOwner, val onOffsetYUpdated: ((Float) -> Unit)? = null) :
    Disposable {
    /**
     * Stored with the opposite sign to the heights it follows: after animating to a height of 300,
     * offsetY is -300.
     */
    var offsetY = 0f
    /**
     * Open, so a subclass can change the form that updateOffsetY and computeOffsets compare
     * heights against.
     */
    open val negatedOffsetY: Float
        get() = -offsetY
    /**
     * Kept so that a later handleAnimate or dispose can cancel the animation in flight; each
     * playOnAnim replaces it.
     */
    private var animatorController: ManyAnimator.Controller? = null
    val startAction: () -> Unit = {}
    var endAction: () -> Unit = {}
    /**
     * Empty unless a subclass overrides it or a target view provider is set; empty leaves the
     * animator with no targets.
     */
    open val animatedViews: List<View>
        get() = listOfNotNull(targetViewProvider?.invoke())
    private var targetViewProvider: (() -> View)? = null

    /** The view the offset animation moves, asked for at each animation. */
    fun setTargetViewProvider(provider: () -> View) {
        targetViewProvider = provider
    }
    private val scope = CoroutineScope(lifecycleOwner.lifecycleScope.coroutineContext)
    open val extraBottomOffset: Int
        get() = 0

    init {
        disposeOnDestroy(lifecycleOwner)
    }

    override fun isDisposed() = false

    override fun dispose() {
        animatorController?.cancel()
        scope.cancel()
        ThrottleManager.reset()
    }

    /**
     * updateOffsetY uses the returned value as the new offset, so an override must return the
     * updated offset.
     */
    open fun subtractOffsetY(value: Float): Float {
        offsetY -= value
        return offsetY
    }

    private fun playOnAnim(block: (AnAnimator) -> Unit) {
        animatorController = quickAnimate {
            play {
                block(this)
            }
        }.start()
    }

    /**
     * newOffsetY is in negated form. With offsetY -100 (negated 100) and newOffsetY 300, the step
     * is 200 and offsetY becomes -300; an equal value returns without notifying the listener.
     */
    fun updateOffsetY(newOffsetY: Float) {
        val currentOffsetY = negatedOffsetY
        if (currentOffsetY == newOffsetY) return
        val offset = subtractOffsetY(newOffsetY - currentOffsetY)
        applyInputsOffset(offset, onOffsetYUpdated)
    }

    /**
     * Each animated value is a height; storing its negation keeps negatedOffsetY equal to it, and
     * every frame goes through applyInputsOffset.
     */
    fun animateOffset(an: AnAnimator, from: Float, to: Float) {
        an.animateValues(
            *floatArrayOf(from, to)
        ) { view, value ->
            offsetY = -value
            applyInputsOffset(offsetY, onOffsetYUpdated)
        }
    }

    /**
     * Returns (setValue, animatorValue) as negated heights, chosen by the previous and new mode;
     * modes outside the listed cases give (0, 0). For example, KeyBoard after None gives (0,
     * -panelHeight).
     */
    fun computeOffsets(
        preInputMode: InputMode,
        inputMode: InputMode,
        currentPanelHeight: Float,
        currentPlaceholderPanelHeight: Float
    ): Pair<Float, Float> {
        var setValue: Float
        var animatorValue: Float
        when (inputMode) {
            InputMode.KeyBoard,
            InputMode.KeyBoardPlaceholder -> {
                when (preInputMode) {
                    InputMode.SettingsPanel -> {
                        // Keeps the current offset only when both heights match and the offset is
                        // within the placeholder height: with heights 300/300 and negatedOffsetY
                        // 200 this gives -200; otherwise it gives -placeholderHeight.
                        setValue =
                            if (currentPlaceholderPanelHeight == currentPanelHeight && negatedOffsetY <= currentPlaceholderPanelHeight) {
                                -negatedOffsetY
                            } else {
                                -currentPlaceholderPanelHeight
                            }
                        animatorValue = -currentPanelHeight
                    }

                    InputMode.None -> {
                        setValue = 0f
                        animatorValue = -currentPanelHeight
                    }

                    else -> {
                        setValue = -currentPanelHeight
                        animatorValue = -currentPanelHeight
                    }
                }
            }

            InputMode.SettingsPanel -> {
                when (preInputMode) {
                    InputMode.None -> {
                        setValue = 0f
                        animatorValue = -currentPlaceholderPanelHeight
                    }

                    InputMode.KeyBoard,
                    InputMode.KeyBoardPlaceholder -> {
                        setValue = -currentPanelHeight
                        animatorValue = -currentPlaceholderPanelHeight
                    }

                    else -> {
                        setValue = -currentPlaceholderPanelHeight
                        animatorValue = -currentPlaceholderPanelHeight
                    }
                }
            }

            InputMode.None -> {
                when (preInputMode) {
                    InputMode.SettingsPanel -> {
                        setValue = -currentPlaceholderPanelHeight
                        animatorValue = 0f
                    }

                    InputMode.KeyBoard,
                    InputMode.KeyBoardPlaceholder -> {
                        setValue = -currentPanelHeight
                        animatorValue = 0f
                    }

                    else -> {
                        setValue = 0f
                        animatorValue = 0f
                    }
                }
            }

            else -> {
                setValue = 0f
                animatorValue = 0f
            }
        }
        return setValue to animatorValue
    }

    fun handleAnimate(
        preInputMode: InputMode,
        inputMode: InputMode,
        currentPanelHeight: Float,
        currentPlaceholderPanelHeight: Float,
        duration: Long
    ) {
        BLog.d(
            "BaseInput",
            "handleAnimate: $preInputMode, $inputMode, $currentPanelHeight, $currentPlaceholderPanelHeight, $duration"
        )
        // Equal heights leave no distance to animate, so a running animation is left as it is.
        if (currentPanelHeight == currentPlaceholderPanelHeight) return
        // Cancelled first so that the older animation stops writing offsetY before the new one
        // starts.
        if (animatorController != null && animatorController!!.isRunning()) {
            animatorController?.cancel()
        }
        playOnAnim { an ->
            an.duration = duration
            an.interpolator = DecelerateInterpolator()
            an.targets = animatedViews
            an.startCallback = startAction
            an.endCallback = endAction
            animateOffset(an, currentPanelHeight, currentPlaceholderPanelHeight)
        }
    }
}

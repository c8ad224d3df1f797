/*
 * Reports soft-keyboard visibility and height to a KeyboardListener tied to a view, using one of
 * two mechanisms. Below API 30, or when DeviceUtils.f() is true, the view is registered in the
 * shared listenerMap. A height observer on the provider from KeyboardHeightProviderSingleton then
 * sends visibility flips and animated heights to every registered wrapper, and the provider is
 * closed when the map empties on detach. Otherwise a KeyboardInsetsCallback is installed as the
 * view's insets listener and, when isContinue is set, as its insets animation callback, so
 * frame-by-frame heights come from onProgress and settled values from onApplyWindowInsets. On
 * detach that path restores pass-through insets and clears the animation callback.
 */
package com.mimenix.ui.util

import android.animation.ValueAnimator
import android.os.Build
import android.view.View
import androidx.core.graphics.Insets
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsAnimationCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.FragmentActivity
import com.mimenix.infrastructure.util.DeviceUtils
import com.mimenix.ui.activity.getNavigationBarSize

object KeyboardStatusObserver {
    /**
     * Shared by every legacy-path registration and created lazily on the first one; each observer
     * event goes to all entries, not only to the view whose call set up that observer.
     */
    var listenerMap: MutableMap<View, KeyboardListenerWrapper>? = null

    /**
     * Always asks for continuous, animated updates.
     */
    fun observeKeyboardStatus(view: View, listener: KeyboardListener) {
        observeKeyboardStatusCompact(view, true, listener)
    }

    fun observeKeyboardStatusCompact(
        view: View,
        isContinue: Boolean,
        listener: KeyboardListener
    ) {
        if (Build.VERSION.SDK_INT < 30 || DeviceUtils.f()) {
            // These locals are captured by this call's observer lambda; isKeyboardOpen makes
            // visibility callbacks edge-triggered, so repeated positive heights report true only
            // once.
            var isKeyboardOpen = false
            var currentHeight = 0
            var animatedHeight = 0

            // If the context does not resolve to a FragmentActivity, nothing is registered and no
            // callbacks will arrive.
            val act = view.context.toActivity() as? FragmentActivity ?: return
            if (listenerMap == null) {
                listenerMap = LinkedHashMap()
            }
            // Registering the same view again replaces its wrapper, so the latest listener and
            // isContinue win.
            listenerMap?.put(view, KeyboardListenerWrapper(listener, isContinue))

            val kaList =
                KeyboardHeightProviderSingleton.getOrCreateProvider(act)?.apply {
                    setKeyboardHeightObserver { height, _ ->
                        if (height > 0) {
                            // open keyboard
                            if (!isKeyboardOpen) {
                                isKeyboardOpen = true
                                if (listenerMap != null) {
                                    for (entry in listenerMap!!.entries) {
                                        entry.value.onKeyboardVisibilityChanged(true)
                                    }
                                }
                            }
                        } else {
                            // close keyboard
                            if (isKeyboardOpen) {
                                isKeyboardOpen = false
                                if (listenerMap != null) {
                                    for (entry in listenerMap!!.entries) {
                                        entry.value.onKeyboardVisibilityChanged(false)
                                    }
                                }
                            }
                        }

                        // Only a change in raw height starts an animation, so two reports of 800
                        // in a row animate once.
                        if (currentHeight != height) {
                            // keyboard height is changed
                            val targetHeight = if (height > 0) {
                                // 只要软键盘高度就可以了
                                if (DeviceUtils.c()) height else height + act.getNavigationBarSize()
                            } else {
                                0
                            }
                            // The target adds the navigation bar size unless DeviceUtils.c() is
                            // true; for example, raw 800 with a 120 bar animates to 920, and a
                            // later close animates from 920 to 0.
                            val animator = if (height > 0) {
                                ValueAnimator.ofInt(animatedHeight, targetHeight)
                            } else {
                                ValueAnimator.ofInt(animatedHeight, targetHeight)
                            }.apply {
                                // The duration follows the current wrapper of this call's view:
                                // 150 ms when it is continuous, otherwise 0, so the end value is
                                // delivered at once.
                                val ctn = listenerMap?.get(view)?.isContinue == true
                                duration = if (ctn) 150L else 0L
                                addUpdateListener {
                                    val v = it.animatedValue as Int
                                    if (listenerMap != null) {
                                        for (entry in listenerMap!!.entries) {
                                            entry.value.onKeyboardHeightChanged(v)
                                        }
                                    }
                                }
                                start()
                            }

                            // This stores the raw height for the next comparison, and
                            // targetHeight as the next animation's start value.
                            currentHeight = height
                            animatedHeight = targetHeight
                        }
                    }
                }


            view.addOnAttachStateChangeListener(
                object : View.OnAttachStateChangeListener {
                    override fun onViewAttachedToWindow(v: View) {
                    }

                    // The provider is closed only once the map is empty, which means the last
                    // registered view has detached.
                    override fun onViewDetachedFromWindow(view: View) {
                        listenerMap?.remove(view)
                        if (listenerMap?.size == 0) {
                            KeyboardHeightProviderSingleton.closeProvider()
                        }
                    }
                }
            )
            // Started only after the observer and the detach cleanup are in place.
            kaList?.start()
        } else {
            // DISPATCH_MODE_CONTINUE_ON_SUBTREE lets child views also receive the animation
            // callbacks.
            val callback = KeyboardInsetsCallback(
                WindowInsetsAnimationCompat.Callback.DISPATCH_MODE_CONTINUE_ON_SUBTREE,
                listener,
                isContinue
            )
            ViewCompat.setOnApplyWindowInsetsListener(view, callback)
            // Without isContinue only onApplyWindowInsets runs, so the listener hears only settled
            // insets.
            if (isContinue) {
                ViewCompat.setWindowInsetsAnimationCallback(view, callback)
            }
            view.addOnAttachStateChangeListener(
                object : View.OnAttachStateChangeListener {
                    override fun onViewAttachedToWindow(v: View) {
                    }

                    override fun onViewDetachedFromWindow(v: View) {
                        // 解除监听，之后的 insets 原样透传
                        ViewCompat.setOnApplyWindowInsetsListener(view) { _, insets -> insets }
                        ViewCompat.setWindowInsetsAnimationCallback(view, null)
                        // Removing itself keeps a later reattach-and-detach from running this
                        // cleanup a second time.
                        view.removeOnAttachStateChangeListener(this)
                    }
                }
            )
        }
    }



    /**
     * The height method has a default no-op, so an implementer may handle visibility only.
     */
    interface KeyboardListener {
        fun onKeyboardVisibilityChanged(visible: Boolean)
        fun onKeyboardHeightChanged(height: Int): Unit = Unit
    }

    class KeyboardInsetsCallback(
        dispatchMode: Int,
        private val listener: KeyboardListener,
        private val isContinue: Boolean
    ) : WindowInsetsAnimationCompat.Callback(dispatchMode), OnApplyWindowInsetsListener {
        /**
         * Set by onApplyWindowInsets; onEnd re-dispatches the latest insets to this view.
         */
        private var rootView: View? = null

        private var lastInsets: WindowInsetsCompat? = null

        private var animating: Boolean = false

        /**
         * Holds the insets from the latest onProgress; onApplyWindowInsets compares their IME
         * bottom with the new height to skip a duplicate report.
         */
        private var pendingInsets: WindowInsetsCompat? = null

        /**
         * The IME is heading to the opposite of its last applied state, so the inverse is reported
         * here: last insets visible gives false, and no insets yet gives true.
         */
        override fun onPrepare(animation: WindowInsetsAnimationCompat) {
            if (animation.typeMask and WindowInsetsCompat.Type.ime() != 0) {
                animating = true
                // 更新键盘显示状态
                val showing = lastInsets?.isVisible(WindowInsetsCompat.Type.ime()) ?: false
                listener.onKeyboardVisibilityChanged(!showing)
            }
        }

        /**
         * After an IME animation, this reports the settled visibility and re-dispatches the last
         * insets so that onApplyWindowInsets, now with animating false, can deliver the final
         * height.
         */
        override fun onEnd(animation: WindowInsetsAnimationCompat) {
            // 在动画结束后根据当前状态确定键盘的显示状态
            if (animating) {
                if (animation.typeMask and WindowInsetsCompat.Type.ime() != 0) {
                    animating = false
                    // animation is end
                    val show = lastInsets?.isVisible(WindowInsetsCompat.Type.ime()) ?: false
                    listener.onKeyboardVisibilityChanged(show)

                    val view = rootView
                    val insets = lastInsets
                    if (insets != null && view != null) {
                        ViewCompat.dispatchApplyWindowInsets(view, insets)
                    }
                }
            }
        }

        override fun onProgress(
            insets: WindowInsetsCompat,
            runningAnimations: List<WindowInsetsAnimationCompat>
        ): WindowInsetsCompat {
            // Insets.max with NONE clamps a negative bottom to 0 before reporting it.
            if (animating) {
                // animation is progress., the height of IMEWindow is changed.
                val height = insets.getInsets(WindowInsetsCompat.Type.ime())
                    .let { Insets.max(it, Insets.NONE) }.bottom
                listener.onKeyboardHeightChanged(height)
            }
            pendingInsets = insets
            return insets
        }

        /**
         * Always returns CONSUMED, so descendants receive no insets through this listener.
         */
        override fun onApplyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
            rootView = v
            val preInsets = pendingInsets
                ?.getInsets(WindowInsetsCompat.Type.ime())
                ?.run { Insets.max(this, Insets.NONE) }
                ?.bottom
            lastInsets = insets
            val insetsIme = insets.getInsets(WindowInsetsCompat.Type.ime())
            val isVisible = insets.isVisible(WindowInsetsCompat.Type.ime())

            /*
            * 仅在动画结束后再向外传递状态，在动画执行过程中不会进行分发
            * */
            if (!animating && (!isContinue || isVisible)) {
                // The height is the IME bottom minus top, plus the navigation bar when visible;
                // for example, bottom 900, top 0 and bar 120 give 1020, and a hidden IME gives 0.
                val imeHeight = insetsIme.bottom - insetsIme.top
                val height = if (isVisible) {
                    imeHeight + (v.context.toActivity()?.getNavigationBarSize() ?: 0)
                } else {
                    0
                }
                // A report goes out when no progress insets have been seen, or when their clamped
                // IME bottom differs from the computed height.
                if (preInsets == null || preInsets != height) {
                    // In continuous mode, visibility comes from onPrepare and onEnd instead.
                    if (!isContinue) {
                        listener.onKeyboardVisibilityChanged(isVisible)
                    }
                    listener.onKeyboardHeightChanged(height)
                }
            }
            return WindowInsetsCompat.CONSUMED
        }
    }

    /**
     * Pairs a listener with its isContinue flag so the legacy path can read that flag from
     * listenerMap.
     */
    class KeyboardListenerWrapper(
        private val listener: KeyboardListener,
        val isContinue: Boolean
    ) : KeyboardListener {

        override fun onKeyboardVisibilityChanged(visible: Boolean) {
            listener.onKeyboardVisibilityChanged(visible)
        }

        override fun onKeyboardHeightChanged(height: Int) {
            listener.onKeyboardHeightChanged(height)
        }
    }

}

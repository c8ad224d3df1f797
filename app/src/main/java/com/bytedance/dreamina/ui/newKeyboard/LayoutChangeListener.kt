/*
 * Connects a KeyboardHeightProvider to the OnKeyboardChangeListener callbacks registered for one
 * view. Provider reports arrive in onKeyboardHeightChanged, which writes keyboardVisible and
 * keyboardHeight. Observers attached in init turn those writes into listener calls, dropping
 * repeated visibility values and negative heights. The provider subscription follows the listener
 * set: it is made when the first listener arrives and dropped when the set empties.
 */
package com.bytedance.dreamina.ui.newKeyboard

import android.view.View
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import java.lang.ref.WeakReference

internal class LayoutChangeListener(view: View) : KeyboardHeightObserver {
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    /**
     * The view is held weakly so that this object, cached per view, does not keep it alive. Once
     * the view is collected, provider registration and removal are skipped.
     */
    private val viewRef: WeakReference<View> = WeakReference(view)

    @JvmField
    val listeners: MutableSet<OnKeyboardChangeListener> = mutableSetOf()

    @JvmField
    val keyboardHeight = SmartData<Int>(0)

    @JvmField
    val keyboardVisible = SmartData<Boolean>(false)

    init {
        val redirect = changeQuickRedirect
        if (redirect == null || !PatchProxy.a(view, this, redirect, false, 56213).a) {
            // Starts false to match the initial keyboardVisible, so listeners first hear of
            // visibility when the keyboard opens.
            var lastKeyboardVisible = false
            keyboardVisible.observeForever { isVisible ->
                val redirect2 = changeQuickRedirect
                if (redirect2 != null && PatchProxy.a(
                        isVisible,
                        this,
                        redirect2,
                        false,
                        56209
                    ).a
                ) {
                    return@observeForever
                }
                if (lastKeyboardVisible == isVisible) {
                    return@observeForever
                }
                lastKeyboardVisible = isVisible
                listeners.forEach {
                    it.onKeyboardVisibilityChanged(isVisible)
                }
                // When the keyboard is hidden, the height is reset to 0 through postValue, so
                // height listeners also see the close.
                if (keyboardVisible.value != true) {
                    keyboardHeight.postValue(0)
                }
            }

            keyboardHeight.observeForever { height ->
                val redirect2 = changeQuickRedirect
                if (redirect2 != null && PatchProxy.a(
                        height,
                        this,
                        redirect2,
                        false,
                        56211
                    ).a
                ) {
                    return@observeForever
                }
                // or(0) is a bitwise OR with zero and leaves the value unchanged, so any negative
                // height is ignored here.
                if (height.or(0) < 0) {
                    return@observeForever
                }
                listeners.forEach {
                    it.onKeyboardHeightChanged(height.or(0))
                }
            }
        }
    }

    fun addListener(listener: OnKeyboardChangeListener, mode: String) {
        val redirect = changeQuickRedirect
        if (redirect != null && PatchProxy.a(
                listener,
                mode,
                this,
                redirect,
                false,
                56214
            ).a
        ) {
            return
        }
        // Subscribes only when the set goes from empty to non-empty. The set ignores a listener
        // that is already present.
        if (listeners.isEmpty()) {
            viewRef.get()?.let {
                KeyboardHeightProvider.Factory.create(it.getActivity()).addObserver(this)
            }
        }
        listeners.add(listener)
    }

    fun removeListener(listener: OnKeyboardChangeListener) {
        val redirect = changeQuickRedirect
        if (redirect != null && PatchProxy.a(
                listener,
                this,
                redirect,
                false,
                56215
            ).a
        ) {
            return
        }
        listeners.remove(listener)
        // Unsubscribes whenever the set ends up empty, even if the removed listener was never in
        // it.
        if (listeners.isEmpty()) {
            viewRef.get()?.let {
                KeyboardHeightProvider.Factory.create(it.getActivity()).removeObserver(this)
            }
        }
    }

    override fun onKeyboardHeightChanged(provider: KeyboardHeightProvider, height: Int, extra: Int) {
        val redirect = changeQuickRedirect
        if (redirect != null && PatchProxy.a(
                provider,
                height,
                extra,
                this,
                redirect,
                false,
                56212
            ).a
        ) {
            return
        }
        // Visibility is written before height. For example, height 300 gives visible true and then
        // height 300, while 0 or a negative value gives visible false and height 0; extra is
        // unused.
        keyboardVisible.setValue(height > 0)
        if (height > 0) {
            keyboardHeight.setValue(height)
        } else {
            keyboardHeight.setValue(0)
        }
    }
}

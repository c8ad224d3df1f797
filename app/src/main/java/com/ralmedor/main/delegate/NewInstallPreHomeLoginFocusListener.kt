/*
 * Turns each window focus change into a call to
 * NewInstallPreHomeLoginCoordinator.handleWindowFocus. It passes along the focus flag, the view,
 * the activity, the coordinator, two strings and four Ref holders captured at construction. The
 * Ref holders are shared mutable boxes, so any change made through them is seen by every holder
 * across callbacks.
 */
package com.ralmedor.main.delegate

import android.view.View
import android.view.ViewTreeObserver
import androidx.appcompat.app.AppCompatActivity
import kotlin.jvm.internal.Ref

class NewInstallPreHomeLoginFocusListener(
    private val firstFlagRef: Ref.BooleanRef,
    private val view: View,
    private val secondFlagRef: Ref.BooleanRef,
    private val activity: AppCompatActivity,
    private val coordinator: NewInstallPreHomeLoginCoordinator,
    private val firstText: String,
    private val secondText: String,
    private val firstRef: Ref.ObjectRef<*>,
    private val secondRef: Ref.ObjectRef<*>
) : ViewTreeObserver.OnWindowFocusChangeListener {
    /**
     * Runs on both focus gain and loss; hasFocus is passed on unfiltered.
     */
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        NewInstallPreHomeLoginCoordinator.handleWindowFocus(
            firstFlagRef = firstFlagRef,
            view = view,
            secondFlagRef = secondFlagRef,
            activity = activity,
            coordinator = coordinator,
            firstText = firstText,
            secondText = secondText,
            firstRef = firstRef,
            secondRef = secondRef,
            hasFocus = hasFocus,
        )
    }
}

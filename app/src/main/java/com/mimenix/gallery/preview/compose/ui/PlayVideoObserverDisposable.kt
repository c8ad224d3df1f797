/*
 * Builds the DisposableEffectResult that detaches a lifecycle observer from its owner, so
 * disposing the effect stops further lifecycle callbacks to it.
 */
package com.mimenix.gallery.preview.compose.ui

import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

fun PlayVideoObserverDisposable(owner: LifecycleOwner, observer: LifecycleEventObserver) =
    object : DisposableEffectResult {
        override fun dispose() {
            owner.lifecycle.removeObserver(observer)
        }
    }

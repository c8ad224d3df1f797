/*
 * Wraps the activity's default ViewModel factory in a zero-argument function, read fresh from the
 * activity per call.
 */
package com.mimenix.gallery.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class ActivityFactoryProvider2(private val activity: ComponentActivity) :
    () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}

/*
 * Supplies the activity's default ViewModel factory as the factory producer for
 * MaterialLayoutIdProvider's ViewModelLazy.
 */
package com.mimenix.gallery.ui.main

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class PreviewViewModelFactoryLambda(private val activity: ComponentActivity) :
    () -> ViewModelProvider.Factory {
    override operator fun invoke() = activity.defaultViewModelProviderFactory
}

/*
 * Supplies the activity's default ViewModel factory as a function object, read only when invoked.
 */
package com.mimenix.gallery.ui.local

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class ComponentViewModelFactory(
   private val activity: ComponentActivity,
): () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}

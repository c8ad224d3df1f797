/*
 * Returns the activity's ViewModelStore each time this function object is invoked.
 */
package com.mimenix.gallery.ui.local

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ComponentViewModelStore(
    private val activity: ComponentActivity
): () -> ViewModelStore {

    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}

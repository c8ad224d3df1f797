/*
 * Supplies the activity's ViewModelStore, reading it from the activity each time it is called.
 */
package com.mimenix.gallery.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreProvider(private val activity: ComponentActivity) :
    () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}

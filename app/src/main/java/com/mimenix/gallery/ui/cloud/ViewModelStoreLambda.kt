/*
 * Returns the activity's own view model store when invoked, scoping view models to that activity.
 */
package com.mimenix.gallery.ui.cloud

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreLambda(private val componentActivity: ComponentActivity) : Function0<ViewModelStore> {

    override fun invoke(): ViewModelStore {
        return componentActivity.viewModelStore
    }
}

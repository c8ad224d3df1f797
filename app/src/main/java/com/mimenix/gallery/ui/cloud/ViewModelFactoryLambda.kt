/*
 * Returns the activity's default view model provider factory each time it is invoked, for creating
 * activity-scoped view models.
 */
package com.mimenix.gallery.ui.cloud

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class ViewModelFactoryLambda(private val componentActivity: ComponentActivity) : Function0<ViewModelProvider.Factory> {

    override fun invoke(): ViewModelProvider.Factory {
        return componentActivity.defaultViewModelProviderFactory
    }
}

/*
 * Supplies the activity's view-model factory, reading the property afresh on each call rather than
 * at construction.
 */
package com.mimenix.gallery.ui

import androidx.lifecycle.ViewModelProvider
import com.mimenix.ui.activity.ViewModelActivity

class ViewModelFactoryProvider(
    private val activity: ViewModelActivity
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.viewModelFactory
    }
}

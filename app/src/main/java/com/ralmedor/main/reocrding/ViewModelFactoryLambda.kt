/*
 * Supplies a ViewModel factory on demand by reading the activity's default factory each time it is
 * invoked, not at construction.
 */
package com.ralmedor.main.reocrding

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class ViewModelFactoryLambda(private val activity: ComponentActivity) :
    Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}

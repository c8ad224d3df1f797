/*
 * Each call supplies the activity's ViewModelStore, which scopes ViewModels to that activity.
 */
package com.mimenix.gallery.ui.main

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class SpecialViewModelStoreLambda(private val activity: ComponentActivity) : () -> ViewModelStore {
    override operator fun invoke() = activity.viewModelStore
}

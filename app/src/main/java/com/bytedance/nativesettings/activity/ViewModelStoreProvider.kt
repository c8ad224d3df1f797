/*
 * Function object that returns the given activity's view-model store whenever it is invoked.
 */
package com.bytedance.nativesettings.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreProvider(private val activity: ComponentActivity) : () -> ViewModelStore {
    override fun invoke() = activity.viewModelStore
}

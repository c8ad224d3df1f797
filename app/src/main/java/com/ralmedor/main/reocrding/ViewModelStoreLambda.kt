/*
 * Supplies the activity's ViewModelStore when invoked, reading it at call time rather than at
 * construction.
 */
package com.ralmedor.main.reocrding

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreLambda(private val activity: ComponentActivity) :
    Function0<ViewModelStore?> {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}

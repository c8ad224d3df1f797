/*
 * Wraps a function that returns a ViewModelStoreOwner and calls it again on every invoke.
 */
package com.bytedance.pippit.profileimpl.ui

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelOwnerProvider(val function: () -> ViewModelStoreOwner) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        return function()
    }
}

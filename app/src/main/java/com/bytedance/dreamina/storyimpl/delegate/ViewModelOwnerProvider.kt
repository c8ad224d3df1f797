/*
 * Adapts a producer lambda to Function0 and calls it again on every invoke to get the
 * ViewModelStoreOwner.
 */
package com.bytedance.dreamina.storyimpl.delegate

import androidx.lifecycle.ViewModelStoreOwner

private class ViewModelOwnerProvider(val producer: () -> ViewModelStoreOwner) :
    Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner {
        return producer()
    }
}

/*
 * Adapts an untyped owner supplier by casting its result; a value that is not a
 * ViewModelStoreOwner throws ClassCastException.
 */
package com.bytedance.dreamina.storyimpl.portrait

import androidx.lifecycle.ViewModelStoreOwner

class OwnerProvider(private val ownerProvider: () -> Any): () -> ViewModelStoreOwner {

    override fun invoke(): ViewModelStoreOwner = ownerProvider() as ViewModelStoreOwner
}

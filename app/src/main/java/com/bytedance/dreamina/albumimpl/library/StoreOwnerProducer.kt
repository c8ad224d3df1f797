/*
 * Wraps an owner-producing lambda as a function object and calls it afresh on every invoke,
 * without caching.
 */
package com.bytedance.dreamina.albumimpl.library

import androidx.lifecycle.ViewModelStoreOwner

internal class StoreOwnerProducer(
    private val ownerProducer: () -> ViewModelStoreOwner
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer()
    }
}

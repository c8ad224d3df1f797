/*
 * Turns an owner-producing function into a provider that calls it again on every request, without
 * caching.
 */
package com.bytedance.dreamina.storyimpl.fragment

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelOwnerProvider(private val owner: () -> ViewModelStoreOwner) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = owner()
}

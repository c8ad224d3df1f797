/*
 * Looks up the parent fragment's ViewModelStore on each call; requireParentFragment throws when
 * there is no parent fragment.
 */
package com.bytedance.dreamina.storyimpl.delegate

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

internal class ParentStoreProvider(private val fragment: Fragment) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return fragment.requireParentFragment().viewModelStore
    }
}

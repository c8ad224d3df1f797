/*
 * Supplies the fragment itself as the lifecycle owner on each call.
 */
package com.bytedance.dreamina.albumimpl.ui.pager.asset

import androidx.lifecycle.LifecycleOwner

internal class VmListOwnerProvider(private val fragment: AssetMediaListFragment) :
    Function0<LifecycleOwner> {
    override fun invoke() = fragment
}

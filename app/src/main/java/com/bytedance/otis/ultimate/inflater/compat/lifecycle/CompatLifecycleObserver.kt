/*
 * Callback that receives the owner when that owner is destroyed.
 */
package com.bytedance.otis.ultimate.inflater.compat.lifecycle

interface CompatLifecycleObserver {
    fun onOwnerDestroy(owner: CompatLifecycleOwner)
}

/*
 * Returns the fragment's current isDetached state each time it is called.
 */
package com.mimenix.gallery.main

class IsDetachedProvider(val fragment: BaseMainMediaFragment) : Function0<Boolean> {
    override fun invoke(): Boolean {
        return fragment.isDetached
    }
}

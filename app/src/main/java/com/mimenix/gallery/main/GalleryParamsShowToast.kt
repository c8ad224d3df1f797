/*
 * Shows a toast from a fixed resource ID each time it is invoked.
 */
package com.mimenix.gallery.main

import com.mimenix.util.showToast

object GalleryParamsShowToast : () -> Unit {

    override fun invoke() {
        showToast(2130903313)
    }
}

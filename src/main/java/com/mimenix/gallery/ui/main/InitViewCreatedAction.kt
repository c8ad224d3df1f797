/*
 * When run, calls the function returned by params.afterRefresh(), if that function is non-null.
 */
package com.mimenix.gallery.ui.main

class InitViewCreatedAction(private val gallery: MediaGridGallery) : Function0<Unit> {

    override fun invoke() {
        gallery.params.afterRefresh()?.invoke()
    }

}

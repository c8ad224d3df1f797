/*
 * Same behaviour: invokes the optional callback with "select_from_preview", skipping a null
 * callback.
 */
package com.mimenix.gallery.ui.main

class GotoEditSecondAction(private val callback: ((String) -> Unit)?) : Function0<Unit> {

    public override fun invoke() {
        callback?.invoke("select_from_preview")
    }

}

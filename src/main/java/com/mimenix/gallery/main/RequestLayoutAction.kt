/*
 * Runs the callback, then signals a layout pass through the split view model.
 */
package com.mimenix.gallery.main

class RequestLayoutAction(private val callback: () -> Unit, private val fragment: BaseMainMediaFragment): () -> Unit {
    override fun invoke() {
        callback()
        fragment.splitViewModel.layoutLiveData.value = true
    }
}

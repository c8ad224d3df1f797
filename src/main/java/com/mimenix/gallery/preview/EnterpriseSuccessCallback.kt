/*
 * Takes a progress value and updates the preview's enterprise progress text with it, posting the
 * view update to the main thread.
 */
package com.mimenix.gallery.preview

import com.mimenix.core.utils.getFormattedString
import com.mimenix.infrastructure.extensions.postOnMainThread

class EnterpriseSuccessCallback(private val preview: MaterialPreview) : Function1<Int, Unit> {

    override fun invoke(progress: Int) {
        postOnMainThread {
            preview.enterpriseProgressView.setText(getFormattedString(2130905139, progress))
        }
    }
}

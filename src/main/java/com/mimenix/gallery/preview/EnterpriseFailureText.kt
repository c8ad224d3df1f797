/*
 * Sets the preview's enterprise progress text from a formatted string with the stored count, on
 * the calling thread.
 */
package com.mimenix.gallery.preview

import com.mimenix.core.utils.getFormattedString

class EnterpriseFailureText(private val preview: MaterialPreview, private val count: Int) : Function0<Unit> {

    override fun invoke() {
        preview.enterpriseProgressView.setText(getFormattedString(2130905138, count))
    }
}

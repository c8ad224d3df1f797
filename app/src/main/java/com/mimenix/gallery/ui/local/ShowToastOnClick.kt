/*
 * A click handler that ignores the clicked view and shows the cannot-import-effect-image toast.
 */
package com.mimenix.gallery.ui.local

import android.view.View
import com.mimenix.util.showToast

object ShowToastOnClick : Function1<View, Unit> {
    override fun invoke(view: View) {
        showToast(com.mimenix.gallery.R.string.cannot_import_effect_image)
    }
}

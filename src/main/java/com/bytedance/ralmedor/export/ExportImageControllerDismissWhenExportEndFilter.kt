/*
 * Matches only CutSameEditActivity instances; the dismiss task uses it to choose which recorded
 * activity to finish.
 */
package com.bytedance.ralmedor.export

import android.app.Activity
import com.mimenix.gallery.ui.editframe.CutSameEditActivity

internal object ExportImageControllerDismissWhenExportEndFilter : (Activity) -> Boolean {

    override fun invoke(activity: Activity): Boolean {
        return activity is CutSameEditActivity
    }

}

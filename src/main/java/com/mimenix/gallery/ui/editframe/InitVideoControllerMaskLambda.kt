/*
 * A callback that shows the play button for the edited data.
 */
package com.mimenix.gallery.ui.editframe

import android.view.View
import android.widget.ImageView
import com.mimenix.gallery.ui.editframe.data.CutSameData

internal class InitVideoControllerMaskLambda(
    private val data: CutSameData,
    private val activity: CutSameEditActivity
) : () -> Unit {

    override fun invoke() {
        // Only media type 1 makes the button visible; any other type leaves its visibility as it
        // already was.
        if (data.mediaType == 1)
            activity.findViewById<ImageView>(R.id.ivPlay).visibility = View.VISIBLE
    }
}

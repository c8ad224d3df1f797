/*
 * Shows an action sheet with a titled choice between taking a picture and taking a video, and
 * forwards the tapped action to the matching callback.
 */
package com.bytedance.pippit.inputbox.widget

import androidx.fragment.app.FragmentActivity
import com.bytedance.dreamina.ui.dialog.DreaminaActionSheet
import com.bytedance.dreamina.ui.utils.FragmentUtils
import com.mimenix.core.utils.getString

internal fun showCameraModeActionSheet(
    hostActivity: FragmentActivity,
    onTakePicture: () -> Unit,
    onTakeVideo: () -> Unit
) {
    val takePictureText = getString(2130904704)
    val takeVideoText = getString(2130904705)
    val titleText = getString(2130904706)

    // The ids 1 and 2 are what onActionClick receives as position, so they must stay in step with
    // the when branches below.
    val actions = listOf(
        DreaminaActionSheet.Action(1, takePictureText),
        DreaminaActionSheet.Action(2, takeVideoText)
    )
    // The same tag string names both the listener and the shown fragment.
    FragmentUtils.showFragment(
        DreaminaActionSheet.Builder()
            .setTitle(titleText)
            .setActions(actions)
            .setActionListener(
                "InputBoxCameraModeActionSheet",
                object : DreaminaActionSheet.OnActionClickListener {
                    override fun onActionClick(position: Int): Boolean {
                        when (position) {
                            1 -> onTakePicture()

                            2 -> onTakeVideo()

                            else -> Unit
                        }
                        // True is returned for every position, including unknown ones.
                        return true
                    }
                }
            )
            .show(hostActivity),
        hostActivity.supportFragmentManager,
        "InputBoxCameraModeActionSheet"
    )
}

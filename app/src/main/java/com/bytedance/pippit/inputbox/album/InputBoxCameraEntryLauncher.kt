/*
 * Routes a camera request from the input box to the system camera and turns the captured file into
 * a media picker item. Image and video requests first ask for permission, then open the matching
 * system camera. ALL shows a photo/video sheet whose choices call back into those same two entry
 * points. A capture result is dropped if it failed or its path is blank. Otherwise an item is
 * built in the activity's lifecycle scope and passed to the callback only when it is non-null.
 */
package com.bytedance.pippit.inputbox.album

import com.bytedance.pippit.inputbox.R
import androidx.activity.ComponentActivity
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.bytedance.dreamina.ui.dialog.DreaminaActionSheet
import com.bytedance.dreamina.ui.utils.FragmentUtils
import com.bytedance.dreamina.utils.camera.CameraUtils
import com.mimenix.core.utils.getString
import com.mimenix.media.PPMediaPickerParams
import com.mimenix.media.PPMediaPickerResult
import kotlinx.coroutines.launch

object InputBoxCameraEntryLauncher {

    fun openPictureCamera(
        activity: FragmentActivity,
        onMediaSelected: (PPMediaPickerResult.MediaItem) -> Unit,
    ) {
        InputBoxCameraPermissionHelper.requestCameraPermission(
            activity = activity,
            onGranted = {
                openSystemPictureCamera(activity, onMediaSelected)
            },
        )
    }

    fun openVideoCamera(
        activity: FragmentActivity,
        onMediaSelected: (PPMediaPickerResult.MediaItem) -> Unit,
    ) {
        // Unlike the picture request, this one passes an isActive predicate, which turns false
        // once the activity is finishing or destroyed.
        InputBoxCameraPermissionHelper.requestVideoPermission(
            activity = activity,
            isActive = {
                !activity.isFinishing && !activity.isDestroyed
            },
            onGranted = {
                openSystemVideoCamera(activity, onMediaSelected)
            },
        )
    }

    fun openCameraForMediaType(
        activity: FragmentActivity,
        mediaType: PPMediaPickerParams.MediaType,
        onMediaSelected: (PPMediaPickerResult.MediaItem) -> Unit,
    ) {
        when (mediaType) {
            PPMediaPickerParams.MediaType.IMAGE -> openPictureCamera(activity, onMediaSelected)
            PPMediaPickerParams.MediaType.VIDEO -> openVideoCamera(activity, onMediaSelected)
            // ALL does not open a camera directly; the user picks photo or video from the sheet
            // first.
            PPMediaPickerParams.MediaType.ALL -> showCameraModeActionSheet(activity, onMediaSelected)
        }
    }

    /**
     * Requests no permission itself; openPictureCamera calls it only after the grant, so direct
     * callers must already hold the permission.
     */
    fun openSystemPictureCamera(
        activity: ComponentActivity,
        onMediaSelected: (PPMediaPickerResult.MediaItem) -> Unit,
    ) {
        CameraUtils.takePictureForResult(activity) { isSuccess, filePath ->
            if (!isSuccess || filePath.isNullOrBlank()) return@takePictureForResult

            // The build runs in lifecycleScope, which is cancelled when the activity is destroyed,
            // so a result that arrives late does not reach the callback after that.
            activity.lifecycleScope.launch {
                val mediaItem = InputBoxCameraMediaItemBuilder.buildImage(filePath)
                if (mediaItem != null) {
                    onMediaSelected(mediaItem)
                }
            }
        }
    }

    fun openSystemVideoCamera(
        activity: ComponentActivity,
        onMediaSelected: (PPMediaPickerResult.MediaItem) -> Unit,
    ) {
        CameraUtils.takeVideoForResult(activity, 15) { isSuccess, filePath ->
            if (!isSuccess || filePath.isNullOrBlank()) return@takeVideoForResult

            activity.lifecycleScope.launch {
                val mediaItem = InputBoxCameraMediaItemBuilder.buildVideo(filePath)
                if (mediaItem != null) {
                    onMediaSelected(mediaItem)
                }
            }
        }
    }

    private fun showCameraModeActionSheet(
        activity: FragmentActivity,
        onMediaSelected: (PPMediaPickerResult.MediaItem) -> Unit,
    ) {
        // Ids 1 and 2 must match the branches in onActionClick below; an id with no matching
        // branch opens nothing.
        val actions = listOf(
            DreaminaActionSheet.Action(
                id = 1,
                label = getString(R.string.s_inputbox_camera_photo),
            ),
            DreaminaActionSheet.Action(
                id = 2,
                label = getString(R.string.s_inputbox_camera_video),
            ),
        )
        // The sheet is shown for the activity's lifecycle.
        DreaminaActionSheet.Builder()
                .setTitle(getString(R.string.s_inputbox_camera_action_title))
                .setActions(actions)
                .setActionListener(
                    "InputBoxCameraEntryActionSheet",
                    object : DreaminaActionSheet.OnActionClickListener {
                        // Returns true for every id, including ids with no matching branch.
                        override fun onActionClick(id: Int): Boolean {
                            when (id) {
                                1 -> openPictureCamera(activity, onMediaSelected)
                                2 -> openVideoCamera(activity, onMediaSelected)
                            }
                            return true
                        }
                    },
                )
                .show(activity)
    }
}

package com.mimenix.ug_picker.api

import android.content.Context
import android.content.Intent
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.Fragment

/**
 * UG Picker API 接口
 */
interface UGPickerAPIInterface {

    /**
     * Create a file picker launcher.
     */
    fun createFilePickerLauncher(
        activity: ComponentActivity,
        fragment: Fragment
    ): ActivityResultLauncher<Intent>

    /**
     * Only name may be null.
     */
    fun startPicker(context: Context, path: String, name: String?)

    fun reset()

    /**
     * Launch the file picker.
     *
     * @param filePickerLauncher  The launcher created by [createFilePickerLauncher].
     */
    fun launchFilePicker(
        filePickerLauncher: ActivityResultLauncher<Intent>,
        showImages: Boolean,
        showVideos: Boolean,
        allowMultiple: Boolean
    )

    /**
     * UGPickerAPI forwards this to the delegate it chose when it was first used.
     */
    fun isPickerReady(): Boolean

    fun isPickerVisible(): Boolean
}

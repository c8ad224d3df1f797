/*
 * Exposes the picker operations through one object that forwards every call of
 * UGPickerAPIInterface to a single delegate, chosen when the object is first initialized. The init
 * block looks up the component for UGPickerImpl's class in UGSdkManager and keeps it if it
 * implements the interface; otherwise it creates a new UGPickerImpl.
 */
package com.mimenix.ug_picker.api

import android.content.Context
import android.content.Intent
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.Fragment
import com.mimenix.ug_base.UGSdkManager
import com.mimenix.ug_picker.impl.UGPickerImpl

/**
 * UG Picker API
 *
 * Thin wrapper that delegates to the UGPickerImpl component registered with UGSdkManager,
 * or to a new UGPickerImpl when none is registered.
 */
object UGPickerAPI : UGPickerAPIInterface {

    private var delegate: UGPickerAPIInterface

    init {
        val component = UGSdkManager.getComponent(UGPickerImpl::class.java)
        // A null or non-matching lookup result fails the is-check, so the new fallback instance is
        // used and nothing is thrown.
        delegate = if (component is UGPickerAPIInterface) {
            component
        } else {
            UGPickerImpl()
        }
    }

    override fun createFilePickerLauncher(
        activity: ComponentActivity,
        fragment: Fragment
    ): ActivityResultLauncher<Intent> = delegate.createFilePickerLauncher(activity, fragment)

    override fun startPicker(context: Context, path: String, name: String?) =
        delegate.startPicker(context, path, name)


    override fun reset() = delegate.reset()

    override fun launchFilePicker(
        filePickerLauncher: ActivityResultLauncher<Intent>,
        showImages: Boolean, showVideos: Boolean, allowMultiple: Boolean
    ) = delegate.launchFilePicker(filePickerLauncher, showImages, showVideos, allowMultiple)

    override fun isPickerReady(): Boolean = delegate.isPickerReady()

    override fun isPickerVisible(): Boolean = delegate.isPickerVisible()
}

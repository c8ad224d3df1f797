package com.mimenix.ug_picker.activity

import android.net.Uri
import android.os.Bundle
import android.provider.OpenableColumns
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.mimenix.ug_picker.R
import com.mimenix.ug_picker.activity.choose.ChoosePickAnchorFragment
import com.mimenix.ug_picker.activity.choose.ChoosePickAnchorViewModel

/**
 * Opened with the files the user picked ("select_uris"): hands them to the anchor view model as
 * file infos and shows the anchor chooser. With no files there is nothing to choose for, so it
 * closes.
 */
class PickerActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.ug_activity_preview_pick)

        val uris = intent?.getParcelableArrayListExtra<Uri>("select_uris").orEmpty()
        if (uris.isEmpty()) {
            finish()
            return
        }
        ViewModelProvider(this)[ChoosePickAnchorViewModel::class.java].setFileInfos(uris.map(::toFileInfo))

        // After recreation the fragment manager restores the chooser itself.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.ug_pick_source_finish_fragment_container_view_tag, ChoosePickAnchorFragment())
                .commit()
        }
    }

    private fun toFileInfo(uri: Uri): FileInfo {
        var name = uri.lastPathSegment.orEmpty()
        var size = 0L
        contentResolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME, OpenableColumns.SIZE), null, null, null)?.use {
            if (it.moveToFirst()) {
                name = it.getString(0) ?: name
                size = it.getLong(1)
            }
        }
        val type = if (contentResolver.getType(uri)?.startsWith("video/") == true) FileType.VIDEO else FileType.IMAGE
        return FileInfo(fileUri = uri.toString(), fileName = name, fileSize = size, fileType = type)
    }
}

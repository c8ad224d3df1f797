/*
 * Holds the callbacks the host app supplies to the picker module: sharing chosen files, building
 * and writing file metadata, reading video metadata and producing a template schema string. The
 * builder applies the caller's settings to a new instance, then checks each callback, so any
 * config returned by build has all five set.
 */
package com.mimenix.ug_picker.api

import androidx.activity.ComponentActivity
import com.mimenix.ug.common.api.UGModulesInitConfig

class UGPickerInitConfig : UGModulesInitConfig {

    var shareToDouyin: ((activity: ComponentActivity, files: List<com.mimenix.ug_picker.activity.FileInfo>, shareIdDataInfo: com.mimenix.ug_picker.activity.choose.data.ShareIdDataInfo) -> Unit)? = null
    var fileMetadataBaseJson: ((fileType: com.mimenix.ug_picker.activity.FileType) -> org.json.JSONObject)? = null
    var writeMetadata: (suspend (fileType: com.mimenix.ug_picker.activity.FileType, path: String, metatype: String, tag: String) -> Boolean)? = null
    var videoMetadata: ((path: String) -> Map<String, String>)? = null
    var goToTemplateSchema: (() -> String)? = null

    companion object {
        fun build(updateValue: UGPickerInitConfig.() -> Unit): UGPickerInitConfig {
            return UGPickerInitConfig().apply {
                updateValue()
                // These checks run after updateValue. requireNotNull throws
                // IllegalArgumentException with the first missing callback's message, so a config
                // with several gaps reports only the earliest one in this order.
                requireNotNull(shareToDouyin) { "UGPicker shareToDouyin is null" }
                requireNotNull(fileMetadataBaseJson) { "UGPicker fileMetadataBaseJson is null" }
                requireNotNull(writeMetadata) { "UGPicker writeMetadata is null" }
                requireNotNull(videoMetadata) { "UGPicker getVideoMetadata is null" }
                requireNotNull(goToTemplateSchema) { "UGPicker goToTemplateSchema is null" }
            }
        }
    }
}

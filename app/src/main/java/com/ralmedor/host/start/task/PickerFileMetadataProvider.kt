/*
 * Builds a fixed JSON metadata object for picker imports and fills in only the app version name at
 * call time; any failure gives a new empty JSONObject.
 */
package com.ralmedor.host.start.task

import com.mimenix.core.context.getAppProperty
import com.mimenix.ug_picker.activity.FileType
import com.mimenix.ug_picker.api.UGPickerInitConfig
import org.json.JSONObject

// UG Picker 导入元数据，解析失败时返回空 JSONObject
class PickerFileMetadataProvider(
    private val config: UGPickerInitConfig,
) : (FileType) -> JSONObject {
    override fun invoke(
        fileType: FileType,
    ): JSONObject = runCatching {
        // If appVersionName contains a quote or a backslash, the text is no longer valid JSON, so
        // the empty default is returned.
        val fileMeta = """
                            {
                                "data": {
                                    "os": "android",
                                    "product": "ralmedor_app",
                                    "appVersion": "${getAppProperty().appVersionName}"
                                },
                                "source_type": "douyin_beauty_me"
                            }
                        """.trimIndent()
        // JSONObject throws on malformed text, and runCatching turns that into the empty fallback,
        // as it does for a failing getAppProperty.
        JSONObject(fileMeta)
    }.getOrDefault(JSONObject())
}

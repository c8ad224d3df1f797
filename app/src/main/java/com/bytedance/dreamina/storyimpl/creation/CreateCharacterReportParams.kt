/*
 * Holds string report fields for character creation, filled from an untyped map whose values are
 * turned into strings, with every field defaulting to an empty string.
 */
package com.bytedance.dreamina.storyimpl.creation

/**
 * 创建角色上报参数
 */
data class CreateCharacterReportParams(
    val entranceFrom: String = "",
    val enterFrom: String = "",
    val tabName: String = "",
    val editType: String = "",
    val characterType: String = "",
) {
    companion object {
        // Snake-case keys take precedence; camel-case keys are fallbacks (except entrance_from)
        fun fromMap(map: Map<String, Any>?): CreateCharacterReportParams {
            // A null map or a key missing under both spellings gives "", and any non-string value
            // is kept through toString, so an edit_type of 2 becomes "2".
            return CreateCharacterReportParams(
                entranceFrom = map?.get("entrance_from")?.toString() ?: "",
                enterFrom = map?.get("enter_from")?.toString()
                    ?: map?.get("enterFrom")?.toString() ?: "",
                tabName = map?.get("tab_name")?.toString() ?: map?.get("tabName")?.toString() ?: "",
                editType = map?.get("edit_type")?.toString() ?: map?.get("editType")?.toString()
                ?: "",
                characterType = map?.get("character_type")?.toString()
                    ?: map?.get("characterType")?.toString() ?: ""
            )
        }
    }
}

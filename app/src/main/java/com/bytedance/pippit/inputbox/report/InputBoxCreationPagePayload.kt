/*
 * Holds the creation-page fields as strings that default to empty, so any field can be left out
 * when constructing. isFirstPublish alone is a nullable Int, which keeps an unset value (null)
 * apart from any number.
 */
package com.bytedance.pippit.inputbox.report

data class InputBoxCreationPagePayload(
    val tabName: String = "",
    val pageFrom: String = "",
    val pageType: String = "",
    val modelType: String = "",
    val entranceFrom: String = "",
    val enterFrom: String = "",
    val templateInfo: String = "",
    val isRemix: String = "",
    val isFirstPublish: Int? = null,
    val remixCharacterInfo: String = "",
    val inputInfo: String = "",
    val placementName: String = "",
    val marketingSetInfo: String = "",
    val theme: String = "",
    val contentId: String = "",
    val templateId: String = "",
    val hookId: String = "",
    val marketingVideoVisualStyleId: String = "",
    val materialOrigin: String = "",
    val skillId: String = "",
)

package com.mimenix.ug_picker.activity.choose.data

import com.google.gson.JsonObject

/**
 * One anchor choice shown on a page of the pick-anchor panel; uuid tells items apart.
 */
abstract class BaseAnchorInfoItemUI {
    abstract val uuid: String
    abstract val title: String?
    abstract val previewImg: String?
}

/**
 * A fixed choice: its shareIdInfo is handed on as the share extra as it is.
 */
class AnchorInfoSingleChoiceItemUI(
    override val uuid: String,
    override val title: String?,
    val shareIdInfo: JsonObject?,
    override val previewImg: String?
) : BaseAnchorInfoItemUI()

/**
 * A choice the user fills in: inputText is sent with shareInfoParams to fetch the share info.
 */
class AnchorInfoInputBoxItemUI(
    override val uuid: String,
    override val title: String?,
    val hint: String?,
    val desc: String?,
    override val previewImg: String?,
    val shareInfoParams: JsonObject?
) : BaseAnchorInfoItemUI() {
    var inputText: String? = null
}

class AnchorInfoPageUI(
    val title: String?,
    val items: List<BaseAnchorInfoItemUI>
)

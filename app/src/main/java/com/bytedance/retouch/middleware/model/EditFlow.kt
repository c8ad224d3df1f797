/*
 * Holds a set of edit flags, counters and string ids, each with a default of false, 0 or an empty
 * string, so an instance can be created with no arguments and filled in field by field.
 */
package com.bytedance.retouch.middleware.model

/**
 * As a data class, equality, hashCode and copy cover every constructor field; all fields except
 * isLocalAutoLayout are var, so that one flag can only be set at construction or through copy.
 */
data class EditFlow(
    var isChangeText: Boolean = false,
    var isChangePicture: Boolean = false,
    var isChangeSticker: Boolean = false,
    var isChangedBackground: Boolean = false,
    var isChangedColor: Boolean = false,
    var isUsedStyle: Boolean = false,
    var isUsedAutoLayout: Boolean = false,
    val isLocalAutoLayout: Boolean = false,
    var templateImageContainerCount: Int = 0,
    var templatePictureCount: Int = 0,
    var pictureCount: Int = 0,
    var templateTextCount: Int = 0,
    var textCount: Int = 0,
    var templateStickerCount: Int = 0,
    var stickerCount: Int = 0,
    var templateSVGCount: Int = 0,
    var svgCount: Int = 0,
    var templateCutoutCnt: Int = 0,
    var cutoutCnt: Int = 0,
    var backgroundWidth: Int = 0,
    var backgroundHeight: Int = 0,
    var aiBackgroundId: String = "",
    var textFontId: String = "",
    var textFontName: String = "",
    var templateStickerId: String = "",
    var addStickerId: String = "",
    var addStickerName: String = "",
    var addStickerCategory: String = "",
    var templateTextTemplateCount: Int = 0,
    var textTemplateCount: Int = 0,
    var templateTextTemplateId: String = "",
    var addTextTemplateId: String = "",
    var addTextTemplateName: String = "",
    var addTextTemplateCategory: String = "",
    var templateImageEffectCount: Int = 0,
    var templateFilterCount: Int = 0,
    var templateEditCount: Int = 0
)

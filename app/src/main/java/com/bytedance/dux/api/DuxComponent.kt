/*
 * Lists the component kinds, each tied to a fixed string id. The extension functions in
 * DuxComponentKt pass that id to DuxComponentService to look up refined configuration and
 * optimization state.
 */
package com.bytedance.dux.api

enum class DuxComponent(private val componentId: String) {

    DIALOG("DuxDialog"),
    BUTTON("DuxButton"),
    SWITCH("DuxSwitch"),
    ACTION_SHEET("DuxActionSheet"),
    BADGE("DuxBadge"),
    TOAST("DuxToast"),
    TITLE_BAR("DuxTitleBar"),
    POPOVER_MENU("DuxPopoverMenu"),
    TAB_BAR("DuxTabLayout"),
    SEARCH_BAR("DuxSearchBar"),
    FORM_ITEMS("DuxForms"),

    //列表组件
    FILTER("DuxFilter"),
    RADIO("DuxRadio"),
    CHECK_BOX("DuxCheckBox"),
    INFO_PANEL("DuxInfoPanel"),

    //提示
    BOTTOM_NOTIFICATION("DuxPopupNotice"),
    TOOLTIPS("DuxPopover"),
    TAG("DuxTag"),

    STEPPERS("DuxStepper"),
    AVATAR("DuxAvatar"),

    //提示信息
    TIPS("DuxTips"),

    BASIC_PANEL("DuxBasicPanel"),

    //滚轮
    PICKER("DuxPicker"),

    //选择器
    SELECTION("DuxSelection"),

    FILTER_PANEL("DuxFilterPanel"),

    //进度指示符
    PROGRESS_INDICATOR("DuxProgressIndicator"),

    //轮播图指示器
    CAROUSEL_INDICATOR("DuxCarouselIndicator"),

    //上传
    UPLOADER("DuxUploader"),

    //user意见反馈组件（图片、视频、意见、联系方式） 需要dux UI
    FEEDBACK("DuxFeedback"),

    SLIDER("DuxSlider"),

    VACANT_VIEW("DuxVacantView"),
    /**
     * Unlike the other entries, this id has no Dux prefix, so service lookups use exactly
     * "placeholder".
     */
    PLACEHOLDER("placeholder"),
    ;

    /**
     * Exposes the private constructor value read-only. Callers use this string, not the enum name,
     * as the service key, so renaming a constant keeps lookups working, while editing its string
     * changes which configuration is found.
     */
    val id: String get() = componentId
}

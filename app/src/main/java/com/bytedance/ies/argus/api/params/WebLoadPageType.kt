/*
 * Gives each web page load category its string value, kept in strValue.
 */
package com.bytedance.ies.argus.api.params

enum class WebLoadPageType(val strValue: String) {
    WHITE_INNER("white_inner"),
    GREY_SEC_LINK("grey_secLink"),
    GREY_INNER("grey_inner")
}

/*
 * A digital human's resource id with optional name, cover and ratio data.
 */
package com.bytedance.pippit.inputbox.widget

data class InputBoxDigitalHuman(
    val resourceId: String,
    val name: String?,
    val coverUrl: String?,
    val ratioId: String?,
    val ratioLabel: String?,
) {
    companion object
}

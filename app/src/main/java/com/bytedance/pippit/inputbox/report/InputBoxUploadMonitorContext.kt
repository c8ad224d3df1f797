/*
 * Pairs a tech monitor context with the upload's source type.
 */
package com.bytedance.pippit.inputbox.report

data class InputBoxUploadMonitorContext(
    val techContext: InputBoxTechMonitorContext,
    private val sourceType: String,
)

package com.bytedance.pippit.inputbox.report

/**
 * Every flag defaults to true and the set-model trigger to MODEL_SELECTION.
 */
data class InputBoxCreationPageTrackingPolicy(
    val reportAlbumQuickActionCreationPage: Boolean = true,
    val reportAddMediaBoxCreationPage: Boolean = true,
    val reportGenerateOnConfirm: Boolean = true,
    val setModelTrigger: InputBoxSetModelReportTrigger = InputBoxSetModelReportTrigger.MODEL_SELECTION,
    /** Whether the creation page reports that a caller marks optional are sent, like the reports above. */
    val optionalReportEnabled: Boolean = true,
)

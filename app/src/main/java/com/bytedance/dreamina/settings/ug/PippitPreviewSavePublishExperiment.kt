package com.bytedance.dreamina.settings.ug

/**
 * The arms of the preview save-and-publish experiment: the control, save-and-publish, and the
 * share guide.
 */
enum class PippitPreviewSavePublishExperiment {
    CONTROL,
    SAVE_AND_PUBLISH,
    SHARE_GUIDE
}

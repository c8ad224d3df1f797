package com.bytedance.dreamina.settings.ug

// The publish-success guide's texts and the preview save timeout, under the names callers use.

fun PippitShareAwemeConfig.getPublishSuccessMessage(): String? = publishSuccessTitle

fun PippitShareAwemeConfig.getShareHint(): String? = publishSuccessSubtitle

fun PippitShareAwemeConfig.getShareTag(): String? = publishSuccessButton

fun PippitShareAwemeConfig.getAwemeTimeout(): Long? = previewSavePublishTimeoutMs

fun PippitShareAwemeConfig.getSaveMessage(): String? = previewSaveSuccessTitle

fun PippitShareAwemeConfig.getShareMessage(): String? = previewSaveSuccessSubtitle

fun PippitShareAwemeConfig.getShareTitle(): String? = previewSaveSuccessButton

fun PippitShareAwemeConfig.getPublishMessage(): String? = inspirationPublishSuccessTitle

fun PippitShareAwemeConfig.getShareDescription(): String? = inspirationPublishSuccessSubtitle

fun PippitShareAwemeConfig.getShareLabel(): String? = inspirationPublishSuccessButton

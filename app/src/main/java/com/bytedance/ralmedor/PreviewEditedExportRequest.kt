/*
 * Immutable description of one export, consumed by the save-and-publish path; the nullable
 * metadata and bitrate fields may be absent.
 */
package com.bytedance.ralmedor

import com.bytedance.dreamina.settings.ug.WatermarkType
import com.mimenix.container.session.core.ISession

data class PreviewEditedExportRequest(
    val contentKey: String,
    val session: ISession,
    val title: String,
    val canonicalMetadata: String?,
    val purposeMetadata: String?,
    val aigcMetadata: String?,
    val maxBitrate: Int?,
    val watermarkType: WatermarkType
)

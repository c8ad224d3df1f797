/*
 * Describes one produced image: where to preview, download and thumbnail it, its size, ids, title
 * and load status, plus optional inspiration, material and share data.
 */
package com.bytedance.ralmedor.viewmodel

import com.mimenix.protocol.lynx.IMaterialConfig
import com.mimenix.ugc.UgcInspirationInfo

open class ProducerImageInfo(
    val placeholderId: String = "",
    val previewUrl: String,
    open val downloadUrl: String,
    open val width: Double,
    open val height: Double,
    val pictureId: String,
    val creativeGroupIndex: Long,
    val title: String,
    open val thumbUrl: String? = "",
    val status: ProducerImageItemState = ProducerImageItemState.Unkonwn,
    val previewUri: String? = "",
    val shareExtra: String? = "",
    open val ugcInspirationInfo: UgcInspirationInfo? = null,
    open val disableSaveAsGifOrLivePhoto: Boolean? = null,
    open val materialConfig: IMaterialConfig? = null,
    @Transient val downloadPippitAssetId: String = "",
    open val coverUrl: String? = null,
    val fileName: String = "",
    val generateIdentity: String? = null,
)

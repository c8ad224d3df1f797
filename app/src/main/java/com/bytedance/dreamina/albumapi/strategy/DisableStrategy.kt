/*
 * Contract for marking picker items unusable, with or without the current selection, and for
 * toasting the reason.
 */
package com.bytedance.dreamina.albumapi.strategy

import com.bytedance.dreamina.albumapi.model.MediaResource
import java.io.Serializable

interface DisableStrategy: Serializable {

    fun toastTips()

    fun disable(resource: MediaResource): Boolean

    fun disable(resource: MediaResource, selectedMedia: List<MediaResource>): Boolean
}

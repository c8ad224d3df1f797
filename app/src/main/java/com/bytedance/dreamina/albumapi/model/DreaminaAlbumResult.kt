/*
 * Carries an album operation's outcome: a success flag, resulting media resources or an exception,
 * per-processor time costs keyed by processor class, and product tokens.
 */
package com.bytedance.dreamina.albumapi.model

import com.bytedance.dreamina.albumapi.DreaminaAlbumException
import com.bytedance.dreamina.albumapi.mediaprocess.MediaProcessor
import java.io.Serializable

data class DreaminaAlbumResult(
    val isSuccess: Boolean = false,
    val mediaResources: List<MediaResource>? = null,
    val eachProcessCost: Map<Class<out MediaProcessor>, Long> = emptyMap(),
    val errorException: DreaminaAlbumException? = null,
    val productTokens: List<String> = emptyList()
) : Serializable {

}

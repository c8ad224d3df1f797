/*
 * Adapts ProducerShareDelegate.buildMetaData to a five-argument function type. It forwards scene,
 * optional meta, image, image info and the share-enter-source flag, and returns the delegate's
 * JSONObject.
 */
package com.bytedance.ralmedor.delegate

import com.bytedance.ralmedor.viewmodel.ProducerImage
import com.bytedance.ralmedor.viewmodel.ProducerImageInfo
import org.json.JSONObject

internal class BuildMetaDataReference(
    private val receiver: ProducerShareDelegate
) : (String, JSONObject?, ProducerImage, ProducerImageInfo, Boolean) -> JSONObject {
    override fun invoke(
        scene: String,
        meta: JSONObject?,
        image: ProducerImage,
        img: ProducerImageInfo,
        useShareEnterSource: Boolean
    ): JSONObject {
        // A null meta is passed straight to the delegate.
        return receiver.buildMetaData(
            scene,
            meta,
            image,
            img,
            useShareEnterSource
        )
    }
}

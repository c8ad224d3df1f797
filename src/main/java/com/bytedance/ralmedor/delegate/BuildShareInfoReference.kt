/*
 * Adapts ProducerShareDelegate.buildShareInfo to a function taking a scene, image info and report
 * parameters. It returns the delegate's pair of a string and string map unchanged.
 */
package com.bytedance.ralmedor.delegate

import com.bytedance.ralmedor.viewmodel.ProducerImageInfo

internal class BuildShareInfoReference(
    private val receiver: ProducerShareDelegate
) : (String, ProducerImageInfo, Map<String, String>) -> Pair<String, Map<String, String>> {
    override fun invoke(
        scene: String,
        img: ProducerImageInfo,
        reportParams: Map<String, String>
    ): Pair<String, Map<String, String>> {
        return receiver.buildShareInfo(
            scene,
            img,
            reportParams
        )
    }
}

/*
 * Closed set of image-generation states, each a singleton object with a fixed text label, so a
 * when over them can be exhaustive.
 */
package com.bytedance.ralmedor.viewmodel

sealed class ProducerImageGenerateState(private val label: String) {
    object Unkonwn : ProducerImageGenerateState("unkonwn")
    object Loading : ProducerImageGenerateState("loading")
    object Success : ProducerImageGenerateState("success")
    object Layouting : ProducerImageGenerateState("layouting")
    object Fail : ProducerImageGenerateState("failed")
}

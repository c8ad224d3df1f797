/*
 * Closed set of per-image load states, each a singleton holding its status string.
 */
package com.bytedance.ralmedor.viewmodel

sealed class ProducerImageItemState(private val value: String) {
    object Unkonwn: ProducerImageItemState("unkonwn")
    object Loading: ProducerImageItemState("loading")
    object Success: ProducerImageItemState("success")
    object Fail: ProducerImageItemState("failed")
}

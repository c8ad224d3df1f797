/*
 * Emitted through ProducerImageModel.sendOptionEvent: an action on a material at a display
 * location.
 */
package com.bytedance.ralmedor.viewmodel

data class ProducerImageOptionEvent(
    val materialId: String,
    val action: AgentImageInfo.Action,
    val displayLocation: String?
)

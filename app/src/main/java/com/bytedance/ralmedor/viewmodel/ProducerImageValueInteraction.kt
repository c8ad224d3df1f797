/*
 * Interaction record whose private fields still count in equals, hashCode and toString.
 */
package com.bytedance.ralmedor.viewmodel

data class ProducerImageValueInteraction(
    val callerId: String,
    private val jsbId: String,
    val materialId: String,
    private val action: String,
    private val interactionId: Long
)

package com.bytedance.ralmedor.adapter

/**
 * Payload: Request low-resolution image
 */
internal class ProducerImageRequestLowPayload : ProducerImageBasePayload

package com.bytedance.ralmedor.adapter

/**
 * Payload: Request high-resolution image
 */
internal class ProducerImageRequestHighPayload : ProducerImageBasePayload

package com.bytedance.ralmedor.adapter

/**
 * Payload: Show concurrency limit hint
 */
internal class ProducerImageLimitShowPayload : ProducerImageBasePayload

package com.bytedance.ralmedor.adapter

/**
 * Payload: Hide concurrency limit label
 */
class ProducerImageLimitHidePayload : ProducerImageBasePayload

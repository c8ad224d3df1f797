/*
 * Sealed marker type for the change payloads used when image items are partially rebound.
 */
package com.bytedance.ralmedor.adapter

sealed interface ProducerImageBasePayload

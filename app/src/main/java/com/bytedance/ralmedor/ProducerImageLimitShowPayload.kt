/*
 * Declares a class that holds one private integer, maxConcurrent, with no accessors.
 */
package com.bytedance.ralmedor

class ProducerImageLimitShowPayload(private val maxConcurrent: Int) {
}

/*
 * Carries an inPage flag that image holders copy into adapter state.
 */
package com.bytedance.ralmedor

class ProducerImageInPagePayload {
    val inPage: Boolean = false
}

/*
 * Lottie error event pairing an error detail with type, timestamp and targets.
 */
package com.branevan.relaxframework

class LottieEventError(
    var detail: LottieEventErrorDetail,
    var type: String,
    var timestamp: Long,
    var target: Long,
    var currentTarget: Long
) {}

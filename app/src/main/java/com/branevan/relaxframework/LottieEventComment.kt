/*
 * Lottie event pairing a comment detail with type, timestamp and targets.
 */
package com.branevan.relaxframework

class LottieEventComment(
    var detail: LottieEventCommentDetail,
    var type: String,
    var timestamp: Long,
    var target: Long,
    var currentTarget: Long
) {}

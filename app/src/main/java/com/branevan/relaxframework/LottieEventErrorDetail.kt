/*
 * Error code and message carried by a Lottie error event.
 */
package com.branevan.relaxframework

class LottieEventErrorDetail(
    var code: Int,
    var msg: String
) {}

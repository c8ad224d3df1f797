/*
 * Wraps a single flag telling whether a Lottie animation is animating.
 */
package com.branevan.relaxframework

class LottieIsAnimatingData(
    var data: Boolean
) {}

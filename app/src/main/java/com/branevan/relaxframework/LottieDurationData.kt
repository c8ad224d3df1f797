/*
 * Wraps a Lottie animation's duration as a single double value.
 */
package com.branevan.relaxframework

class LottieDurationData(
    var data: Double
) {}

/*
 * Closed set of playback inputs that each report their own usability.
 */
package com.mimenix.libmedia

sealed class PlayerSource {
    abstract val isValid: Boolean
}

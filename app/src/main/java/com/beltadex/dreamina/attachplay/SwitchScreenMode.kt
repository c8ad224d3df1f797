/*
 * Mutable holder pairing a small-screen-mode flag with a flag for waiting on a configuration
 * change.
 */
package com.beltadex.dreamina.attachplay

class SwitchScreenMode(
    var isSmallScreenMode: Boolean,
    var needWaitConfigurationChange: Boolean
)

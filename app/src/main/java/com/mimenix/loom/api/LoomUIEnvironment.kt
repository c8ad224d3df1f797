/*
 * Holds the environment settings for rendering; debug mode is on by default.
 */
package com.mimenix.loom.api

data class LoomUIEnvironment(
    val isDebug: Boolean = true,
)

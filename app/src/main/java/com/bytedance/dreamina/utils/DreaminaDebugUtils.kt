package com.bytedance.dreamina.utils

/**
 * These functions have empty bodies (debug tools and checks are off), so calls have no effect.
 */
fun enableDebugTools() {

}

fun disableDebugTools() {

}

fun dreaminaDebugCheck() {

}

fun checkDebugState() {

}

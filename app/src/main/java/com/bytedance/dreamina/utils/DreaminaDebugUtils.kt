package com.bytedance.dreamina.utils

/**
 * Both functions have empty bodies, so calls have no effect.
 */
fun enableDebugTools() {

}

fun disableDebugTools() {

}

/*
 * Declares three constants naming cache and remote fetch choices, without behavior.
 */
package com.lemon.lv.clipmonetize.data

enum class Strategy() {
    CACHE_FIRST,
    REMOTE_FIRST,
    REMOTE_ONLY
}

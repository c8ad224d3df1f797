/*
 * Kinds of logcat events. Only NETWORK and GECKO are flagged global.
 */
package com.lm.components.lynx.debug.logcat

enum class LogcatEventType(val global: Boolean = false) {
    JSB,
    MESSAGE,
    CLIENT,
    NETWORK(true),
    GECKO(true),
}

package com.lemon.lv.clipmonetize.data

/** How the user subscribed: once, or with automatic renewal. */
enum class SubscribeType(val value: Int) {
    ONCE(0),
    AUTO(1),
}

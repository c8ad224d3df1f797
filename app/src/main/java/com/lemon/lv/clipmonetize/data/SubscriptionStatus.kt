package com.lemon.lv.clipmonetize.data

/** Status of an auto-renew plan as the server sends it. */
enum class SubscriptionStatus(val value: Int) {
    INACTIVE(0),
    ACTIVE(1),
}

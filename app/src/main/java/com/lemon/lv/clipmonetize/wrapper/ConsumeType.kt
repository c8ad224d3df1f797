package com.lemon.lv.clipmonetize.wrapper

/** What a blocked use would consume: the user's credits or a subscription. */
enum class ConsumeType {
    UserCredit, Subscribe
}

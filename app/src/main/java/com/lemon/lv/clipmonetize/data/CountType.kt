package com.lemon.lv.clipmonetize.data

/** Which template trial count is asked for: what is left, or the total. */
enum class CountType {
    LEFT, TOTAL
}

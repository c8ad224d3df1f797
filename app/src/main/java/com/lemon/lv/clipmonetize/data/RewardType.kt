package com.lemon.lv.clipmonetize.data

/** Kind of reward a RewardDetail carries, as its wire number. */
enum class RewardType(val type: Int) {
    None(0),
}

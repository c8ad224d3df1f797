package com.branevan.relaxframework

enum class OverflowDirection(val value: Int) {
    OverflowX(1), OverflowY(2), Overflow(3)
}

package com.branevan.relaxframework

enum class ModifierValue_Position(val value: Int) {
    Absolute(0), Relative(1),
    Fixed(2), Sticky(3);
}

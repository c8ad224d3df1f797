package com.branevan.relaxframework

enum class ModifierValue_Overflow(val value: Int) {
    Visible(0), Hidden(1)
}

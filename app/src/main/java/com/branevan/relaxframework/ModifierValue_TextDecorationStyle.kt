package com.branevan.relaxframework

enum class ModifierValue_TextDecorationStyle(val value: Int) {
    Solid(1 shl 2), Double(1 shl 3),
    Dotted(1 shl 4), Dashed(1 shl 5), Wavy(1 shl 6)
}

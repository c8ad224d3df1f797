package com.branevan.relaxframework

enum class ModifierValue_TextAlign(val value: Int) {
    Left(0), Center(1), Right(2),
    Start(3), End(4), Justify(5)
}

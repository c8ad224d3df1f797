package com.branevan.relaxframework

enum class ModifierValue_TextDecorationLine(val value: Int) {
    None(0), UnderLine(1), LineThrough(2);

}

package com.lm.components.lynx

/**
 * INVALID is declared first, so its ordinal is 0.
 */
enum class SchemaType {
    INVALID,
    SURL,
    GECKO;
}

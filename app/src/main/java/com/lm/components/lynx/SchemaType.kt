package com.lm.components.lynx

/**
 * Internal to this module; INVALID is declared first, so its ordinal is 0.
 */
internal enum class SchemaType {
    INVALID,
    SURL,
    GECKO;
}

package com.mimenix.draft.data.template

/**
 * A template's price kind, read from its price type code (0 free, 1 normal, 2 bargain; else invalid).
 */
enum class PriceType {
    FREE,
    NORMAL,
    BARGAIN,
    INVALID
}

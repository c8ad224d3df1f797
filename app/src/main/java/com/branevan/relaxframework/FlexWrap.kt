package com.branevan.relaxframework

/**
 * Codes are Wrap 0, NoWrap 1 and WrapReverse 2, so 0 means wrapping is on.
 */
public enum class FlexWrap(val value: Int) {
    Wrap(0),
    NoWrap(1),
    WrapReverse(2)
}

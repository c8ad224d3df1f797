package com.bytedance.pippit.profileimpl.spi

/**
 * How a profile page comes in: sliding from the right, with no animation, or with the system default.
 */
enum class ProfileOpenTransition {
    DEFAULT,
    PUSH_FROM_RIGHT,
    NONE
}

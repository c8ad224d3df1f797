package com.mimenix.util

/** The kind of a cloud material. */
enum class MaterialType {
    UNKNOWN, VIDEO, PHOTO
}

/** Where a cloud material's transfer stands. */
enum class TransferStatus {
    NONE, START, PROCESSING, SUCCESS, FAILED
}

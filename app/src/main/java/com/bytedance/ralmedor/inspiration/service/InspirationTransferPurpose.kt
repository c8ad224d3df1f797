package com.bytedance.ralmedor.inspiration.service

/**
 * What a transferred inspiration item is used for in creation.
 */
enum class InspirationTransferPurpose {
    INPUT_MATERIAL
}

package com.bytedance.ralmedor.inspiration.service

/**
 * The kind of media an inspiration hands on to creation.
 */
enum class InspirationTransferMediaType {
    IMAGE,
    VIDEO
}

package com.bytedance.ralmedor.inspiration.model

/** Load status of an inspiration data source. */
enum class InspirationDataStatus {
    INIT,
    FINISH
}

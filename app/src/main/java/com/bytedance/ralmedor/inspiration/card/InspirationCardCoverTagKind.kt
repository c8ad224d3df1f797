package com.bytedance.ralmedor.inspiration.card

enum class InspirationCardCoverTagKind {
    FEATURED,
    MODEL,
}

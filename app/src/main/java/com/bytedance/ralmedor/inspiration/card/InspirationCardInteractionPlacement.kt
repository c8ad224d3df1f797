package com.bytedance.ralmedor.inspiration.card

enum class InspirationCardInteractionPlacement {
    OUTER,
    INNER,
}

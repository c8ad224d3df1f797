package com.bytedance.ralmedor.inspiration.service

enum class InspirationQuickCreateKind {
    TEMPLATE,
    NEST,
}

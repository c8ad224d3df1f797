package com.bytedance.ralmedor.inspiration.service

enum class InspirationNativeExperimentGroup {
    CONTROL,
    NATIVE,
}

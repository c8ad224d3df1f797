package com.bytedance.ralmedor.skilldetail

enum class SkillShowcaseMode {
    DETAIL,
    EXPANDED,
}

package com.bytedance.ralmedor.skilldetail

enum class SkillShowcaseType {
    VIDEO,
    IMAGE,
    UNKNOWN,
}

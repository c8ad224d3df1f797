package com.bytedance.ralmedor.skilldetail

enum class SkillShowcaseRenderer {
    VIDEO,
    IMAGE,
}

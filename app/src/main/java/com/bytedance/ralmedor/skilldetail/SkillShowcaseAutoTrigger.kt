package com.bytedance.ralmedor.skilldetail

enum class SkillShowcaseAutoTrigger {
    VideoCompleted,
    ImageDelayElapsed,
    HostActivated,
}

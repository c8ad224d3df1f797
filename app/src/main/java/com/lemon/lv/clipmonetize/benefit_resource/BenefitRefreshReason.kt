package com.lemon.lv.clipmonetize.benefit_resource

/** Why the benefit resources are fetched again. */
enum class BenefitRefreshReason {
    APP_START,
    FOREGROUND,
    PURCHASED,
    TASK_SETTLED,
    USER_CHANGED,
}

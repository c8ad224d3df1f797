package com.lemon.lv.clipmonetize.data

/** The user's student verification state, as derived from [StudentVerifyStatusData]. */
enum class StudentVerifyStatus {
    UNKNOWN, UNVERIFIED, VERIFIED, EXPIRED
}

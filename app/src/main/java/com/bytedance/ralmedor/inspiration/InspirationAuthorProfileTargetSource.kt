package com.bytedance.ralmedor.inspiration

/** Where the id of an inspiration author's profile target came from. */
enum class InspirationAuthorProfileTargetSource {
    AUTHOR_INFO_ID,
    CANONICAL_SEC_UID
}

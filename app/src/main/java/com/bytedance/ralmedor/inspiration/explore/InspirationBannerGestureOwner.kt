package com.bytedance.ralmedor.inspiration.explore

/** Who owns a touch sequence on the feature banner: not yet decided, the banner (horizontal) or its ancestors (vertical). */
enum class InspirationBannerGestureOwner {
    UNDECIDED,
    BANNER,
    ANCESTOR,
}

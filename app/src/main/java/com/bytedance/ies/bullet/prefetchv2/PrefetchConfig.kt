package com.bytedance.ies.bullet.prefetchv2

/** The prefetch configuration a prefetch session carries (PrefetchSessionContext.config). */
class PrefetchConfig

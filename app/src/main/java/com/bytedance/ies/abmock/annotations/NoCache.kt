package com.bytedance.ies.abmock.annotations

/** A class so marked has its value read afresh on each call rather than cached. */
@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.RUNTIME)
annotation class NoCache

package com.bytedance.ies.abmock.annotations

/** Names the experiment key a class reads; clientExp marks keys answered by client-side experiments. */
@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.RUNTIME)
annotation class ABKey(val value: String, val clientExp: Boolean = false)

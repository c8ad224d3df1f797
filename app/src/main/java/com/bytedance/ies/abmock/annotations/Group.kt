package com.bytedance.ies.abmock.annotations

/**
 * Marks a candidate value of an experiment or setting class. The field for the running app (apps),
 * else the isDefault one, else the last one, gives the default value.
 */
@Target(AnnotationTarget.FIELD)
@Retention(AnnotationRetention.RUNTIME)
annotation class Group(val isDefault: Boolean = false, val value: String = "", val apps: IntArray = [])

/*
 * Exposes the fixed pool name "default" as a top-level read-only property.
 */
@file:JvmName("ResourcePoolConfigsKt")

package com.mimenix.effectplatform.resource

val defaultPoolName: String
    get() = "default"

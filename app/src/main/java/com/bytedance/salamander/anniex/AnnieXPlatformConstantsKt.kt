/*
 * Declares two top-level string constants: a default bid and a render-data update key.
 */
@file:JvmName("AnnieXPlatformConstantsKt")

package com.bytedance.salamander.anniex

val defaultBid = "default_bid"

val updateRenderData = "annie.updateRenderData"

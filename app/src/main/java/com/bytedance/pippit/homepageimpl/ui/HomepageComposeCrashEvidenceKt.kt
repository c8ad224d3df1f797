/*
 * Fixed set of eight status strings, exposed to Java through the HomepageComposeCrashEvidenceKt
 * facade class.
 */
@file:JvmName("HomepageComposeCrashEvidenceKt")

package com.bytedance.pippit.homepageimpl.ui

val knownStatuses: Set<String> = setOf(
    "gate_registered",
    "gate_provider_failed",
    "gate_dispatch_failed",
    "deferred",
    "duplicate_replay_dropped",
    "owner_invalid_dropped",
    "replayed",
    "pass_through",
)

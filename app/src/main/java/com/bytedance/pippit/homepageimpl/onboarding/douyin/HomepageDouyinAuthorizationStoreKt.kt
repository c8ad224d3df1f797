/*
 * Current wall-clock time in whole epoch seconds, dropping milliseconds.
 */
@file:JvmName("HomepageDouyinAuthorizationStoreKt")

package com.bytedance.pippit.homepageimpl.onboarding.douyin

fun currentSeconds(): Long = System.currentTimeMillis() / 1000

/*
 * Reads the config once during class initialisation; getDownloaderConfig returns that same object
 * on every later call.
 */
@file:JvmName("PPDownloadOptimizationSettingsKt")

package com.mimenix.core.downloader

import com.mimenix.config.obtainConfig

private val downloaderConfig: PPDownloaderConfig =
    obtainConfig(PPDownloadOptimizationSettings::class).config

fun getDownloaderConfig(): PPDownloaderConfig = downloaderConfig

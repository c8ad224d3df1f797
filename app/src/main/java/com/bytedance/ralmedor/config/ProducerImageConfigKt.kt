/*
 * Exposes download settings read once at class initialization; later setting updates never reach
 * this getter.
 */
@file:JvmName("ProducerImageConfigKt")

package com.bytedance.ralmedor.config

import com.mimenix.config.obtainConfig

private val downloadConfig: ProducerImageDownloadConfig = (obtainConfig(ProducerImageConfigSettings::class) as ProducerImageConfig).downloadConfig

fun getDownloadConfig() = downloadConfig

/*
 * Reads the primary and backup upload hosts from the host environment once, when this file's class
 * initializes.
 */
@file:JvmName("UploaderFactoryKt")

package com.mimenix.upload

import com.mimenix.core.context.getHostEnv

private val hostName = getHostEnv().host.tos.host

private val backupHostName = getHostEnv().host.tos.backup

fun getHost(): String = hostName

fun getBackupHost(): String = backupHostName

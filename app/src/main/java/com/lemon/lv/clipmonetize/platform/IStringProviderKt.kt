/*
 * Both functions fetch a provider through the dependency service per call.
 */
@file:JvmName("IStringProviderKt")

package com.lemon.lv.clipmonetize.platform

fun getString(id: String): String = KMPInfraDependencyService.getDependency().createStringProvider().getString(id)

fun getPlatformString(id: String): String = getString(id)

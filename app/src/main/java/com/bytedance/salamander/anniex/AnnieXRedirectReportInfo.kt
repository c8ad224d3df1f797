/*
 * Declares the public app name and private string keys for redirect error, redirect status, CDN
 * and settings.
 */
package com.bytedance.salamander.anniex

val appName = "Annie"
private const val redirectErrorKey = "annie_schema_redirect_error"
private const val redirectStatusKey = "annie_schema_redirect_status"
private const val cdnKey = "cdn"
private const val settingsKey = "settings"

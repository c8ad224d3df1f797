/*
 * Contract for a named, suspending deeplink handler; returning true means the link was consumed.
 */
package com.bytedance.dreamina.utils.deeplink

import androidx.appcompat.app.AppCompatActivity

interface DeeplinkInterceptor {

    fun getName(): String

    suspend fun intercept(activity: AppCompatActivity, data: DeeplinkData): Boolean
}

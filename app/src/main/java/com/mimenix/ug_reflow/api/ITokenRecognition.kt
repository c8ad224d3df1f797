/*
 * Suspending check that reads a share token from clip data and returns a Boolean.
 */
package com.mimenix.ug_reflow.api

import android.app.Activity
import android.content.ClipData

/**
 * 识别分享口令
 */
interface ITokenRecognition {

    suspend fun recognizeToken(activity: Activity, clipData: ClipData): Boolean

}

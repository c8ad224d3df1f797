/*
 * Declares a single-method callback interface that is handed a ShareResult.
 */
package com.mimenix.ug_share.model

interface SharePlatformCallback {
    fun shareResult(result: ShareResult)
}

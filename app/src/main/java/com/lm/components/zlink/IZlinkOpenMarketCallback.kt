/*
 * Receives the outcome of an app-market open attempt: a failure reason, or a context and intent.
 */
package com.lm.components.zlink

import android.content.Context
import android.content.Intent

interface IZlinkOpenMarketCallback {

   fun onOpenMarketFailed(reason:String)

   fun onOpenMarket(context: Context, intent: Intent)

}

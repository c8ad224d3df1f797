package com.bytedance.sdk.xbridge.cn.runtime.depend

import android.content.Context

/**
 * One way of opening a route schema; `a` returns true when this handler opened it.
 */
abstract class AbsRouteOpenHandler {
    abstract fun a(schema: String, extraInfo: Map<String, Any>, activityContext: Context?): Boolean
}

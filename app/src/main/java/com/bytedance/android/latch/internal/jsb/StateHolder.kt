package com.bytedance.android.latch.internal.jsb

import com.bytedance.android.latch.internal.LatchStateHolder
import io.reactivex.Maybe
import org.json.JSONObject

/**
 * What the latch modules read from a process's state: the script's result, the JSON paths that
 * wait on jsb callbacks, and the template version check.
 */
internal interface StateHolder {
    val jsonResult: Maybe<JSONObject>

    val jsbPaths: MutableSet<LatchStateHolder.JsonPath>

    fun checkTemplateVersion(json: JSONObject)
}

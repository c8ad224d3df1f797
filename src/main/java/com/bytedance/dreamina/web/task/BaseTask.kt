package com.bytedance.dreamina.web.task

import android.content.Context
import org.json.JSONObject

/**
 * Context may be null and stays private; subclasses report through callBack, which they may
 * override.
 */
abstract class BaseTask(context: Context?, callBack: CallBack) {

    private val context: Context?
    open val callBack: CallBack

    init {
        this.context = context
        this.callBack = callBack
    }

    abstract fun start()
    abstract fun cancel()

    companion object

    interface CallBack {
        fun onResult(funcName: String, params: JSONObject, originMessage: String)
    }
}

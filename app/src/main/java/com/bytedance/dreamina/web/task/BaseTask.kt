/*
 * Abstract task holding a nullable Context and a CallBack; subclasses take request data through
 * setRequest, do their work in execute and implement cancel.
 */
package com.bytedance.dreamina.web.task

import android.content.Context
import org.json.JSONObject

abstract class BaseTask(context: Context?, callBack: CallBack) {

    private val context: Context?
    private val callBack: CallBack

    init {
        this.context = context
        this.callBack = callBack
    }

    open fun getCallBack(): CallBack = callBack

    /** Starts the task by executing it. */
    open fun start() = execute()

    /**
     * Runs synchronously on whichever thread calls start.
     */
    abstract fun execute()

    abstract fun setRequest(data: String)
    abstract fun cancel()

    companion object

    interface CallBack {
        fun onResult(funcName: String, params: JSONObject, originMessage: String?)
    }
}

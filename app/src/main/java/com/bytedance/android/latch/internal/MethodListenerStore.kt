package com.bytedance.android.latch.internal

import io.reactivex.subjects.MaybeSubject

import java.util.concurrent.ConcurrentHashMap

import org.json.JSONObject

/**
 * the base class that stores callback method listeners, keyed by callback id.
 */
internal abstract class MethodListenerStore {

    var monitorWrapper: LatchMonitorWrapper? = null

    protected val callbackSubjects = ConcurrentHashMap<String, MaybeSubject<JSONObject>>()

    /**
     * Throws for an unregistered id. Subclasses fill callbackSubjects before results are handled.
     */
    fun getCallbackSubject(callbackId: String): MaybeSubject<JSONObject> =
        callbackSubjects[callbackId] ?: throw IllegalArgumentException("failed to find call with __callback_id: $callbackId")
}

package com.mimenix.report

import io.reactivex.disposables.Disposable
import org.json.JSONException
import org.json.JSONObject

internal object ReporterInterceptor {

    private val interceptors = HashMap<EventInterceptor, Disposable>()

    fun interceptEvent(interceptor: EventInterceptor): Disposable {
        if (interceptors.containsKey(interceptor))
            return interceptors[interceptor]!!

        val disposable = object : Disposable {
            override fun dispose() {
                interceptors.remove(interceptor)
            }

            override fun isDisposed(): Boolean {
                return !interceptors.containsKey(interceptor)
            }

        }

        interceptors[interceptor] = disposable

        return disposable
    }

    @Throws(JSONException::class)
    fun dispatchEvent(event: String, param: JSONObject) {
        for (interceptor in interceptors.keys) {
            interceptor.intercept(event, param)
        }
    }
}

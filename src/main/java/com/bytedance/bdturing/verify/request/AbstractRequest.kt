/*
 * Defines the shared shape of a verification request: subclasses supply a type code, scene,
 * timeout, action and extra parameters, which buildQueryString merges into one query string.
 */
package com.bytedance.bdturing.verify.request

import android.app.Activity
import com.bytedance.bdturing.domain.UrlBuilder
import com.bytedance.bdturing.utils.appendQueryParam

abstract class AbstractRequest {
    abstract fun getType(): Int

    abstract fun getTimeout(): Int

    abstract fun getAction(): String

    abstract fun getScene(): String

    /**
     * Defaults to true; subclasses override this to gate whether a request may run.
     */
    open val isAllowed
        get() = true

    var activity: Activity? = null
    open var enabled = false
    private var preload = false
    var loaded = false
        private set
    var showLoading = true
    var autoClose = true
    var path: String = ""
    var cancelable = false
    var title = ""
    var fullScreen = false

    var retryCount = -1

    abstract fun appendParams(queryBuilder: StringBuilder)

    /**
     * Order: base builder from type, scene and activity, then preload, then the subclass's own
     * parameters last.
     */
    fun buildQueryString(): String {
        val queryBuilder = UrlBuilder.getQueryBuilder(getType(), getScene(), activity)
        if (preload) {
            queryBuilder.appendQueryParam("preload", 1)
        }
        appendParams(queryBuilder)
        return queryBuilder.toString()
    }
}

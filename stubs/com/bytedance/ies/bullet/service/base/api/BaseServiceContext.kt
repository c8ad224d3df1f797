// Stand-in for the Bullet container SDK's BaseServiceContext (com.bytedance.ies.bullet.service.base.api),
// which no registry serves: the context of one container, with the values put into it by type.
package com.bytedance.ies.bullet.service.base.api

import android.content.Context

class BaseServiceContext(val context: Context?, val isDebug: Boolean) {
    private val values = HashMap<Class<*>, Any?>()

    fun <T> a(type: Class<T>, value: T?) {
        values[type] = value
    }

    @Suppress("UNCHECKED_CAST")
    fun <T> b(type: Class<T>): T? = values[type] as T?
}

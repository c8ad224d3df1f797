package com.lemon.lv.clipmonetize.user

import com.lemon.lv.clipmonetize.data.UserLiteInfo

class DefaultUserLiteInfoGetListenerManager {
    private val lock = Any()
    private val listeners = mutableListOf<OnUserLiteInfoGetListener>()

    fun notifyUserLiteInfoGet(info: UserLiteInfo) {
        val snapshot = synchronized(lock) { listeners.toList() }
        snapshot.forEach { it.onUserLiteInfoGet(info) }
    }

    fun addListener(listener: OnUserLiteInfoGetListener) {
        synchronized(lock) { listeners.add(listener) }
    }
}

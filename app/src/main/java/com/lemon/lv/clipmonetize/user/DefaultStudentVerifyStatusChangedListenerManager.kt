package com.lemon.lv.clipmonetize.user

import com.lemon.lv.clipmonetize.data.StudentVerifyStatus

class DefaultStudentVerifyStatusChangedListenerManager {
    private val lock = Any()
    private val listeners = mutableListOf<StudentVerifyStatusChangedListener>()

    fun notifyStudentVerifyChanged(previous: StudentVerifyStatus, now: StudentVerifyStatus) {
        val snapshot = synchronized(lock) { listeners.toList() }
        snapshot.forEach { it.onStudentVerifyStatusChanged(previous, now) }
    }
}

package com.lemon.lv.clipmonetize.user

import com.lemon.lv.clipmonetize.data.StudentVerifyStatus

interface StudentVerifyStatusChangedListener {
    fun onStudentVerifyStatusChanged(previous: StudentVerifyStatus, now: StudentVerifyStatus)
}

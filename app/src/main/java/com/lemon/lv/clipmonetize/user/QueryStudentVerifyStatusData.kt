/*
 * Builds a suspend lambda querying student verify status with argument true.
 */
package com.lemon.lv.clipmonetize.user

import com.lemon.lv.clipmonetize.data.StudentVerifyStatusData

fun UserViewModel.queryStudentVerifyStatusData(): suspend () -> StudentVerifyStatusData? = {
    queryStudentVerifyStatus(true)
}

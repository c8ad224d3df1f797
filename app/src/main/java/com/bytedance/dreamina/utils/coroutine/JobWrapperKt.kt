/*
 * Extension that pairs any coroutine Job with a data value inside a JobWrapper.
 */
@file:JvmName("JobWrapperKt")

package com.bytedance.dreamina.utils.coroutine

import kotlinx.coroutines.Job

/**
 * 给job添加包装类，附带data参数，以便获取到更多的信息
 *
 * @return JobWrapper<JOB, DATA>
 */
fun <JOB : Job, DATA> JOB.wrapJob(data: DATA): JobWrapper<JOB, DATA> {
    return JobWrapper(this, data)
}

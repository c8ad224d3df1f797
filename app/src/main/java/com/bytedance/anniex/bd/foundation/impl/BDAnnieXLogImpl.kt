/*
 * Keeps one shared SLLogImpl, typed ILog, exposed through the LogImpl getter.
 */
package com.bytedance.anniex.bd.foundation.impl

import com.bytedance.anniex.bd.foundation.api.ILog

private val logInstance: ILog = SLLogImpl()

val LogImpl: ILog get() = logInstance

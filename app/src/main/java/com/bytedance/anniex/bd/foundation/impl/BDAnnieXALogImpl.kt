/*
 * Creates one SLALogImpl at file initialization and exposes it as ALogImpl, typed IALog.
 */
package com.bytedance.anniex.bd.foundation.impl

import com.bytedance.anniex.bd.foundation.api.IALog

private val aLogInstance: IALog = SLALogImpl()

val ALogImpl: IALog get() = aLogInstance

/*
 * Keeps one SLUUIDUtilsImpl, typed IUUIDUtils, exposed through the UUIDUtilsImpl getter.
 */
package com.bytedance.anniex.bd.foundation.impl

import com.bytedance.anniex.bd.foundation.api.IUUIDUtils

private val uuidUtilsInstance: IUUIDUtils = SLUUIDUtilsImpl()

val UUIDUtilsImpl: IUUIDUtils get() = uuidUtilsInstance

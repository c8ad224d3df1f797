/*
 * Implements IUUIDUtils by returning a new random UUID string on each generateUuid call.
 */
package com.bytedance.anniex.bd.foundation.impl

import com.bytedance.anniex.bd.foundation.api.IUUIDUtils
import java.util.UUID

public open class SLUUIDUtilsImpl : IUUIDUtils {
    override fun generateUuid(): String {
        return UUID.randomUUID().toString()
    }
}

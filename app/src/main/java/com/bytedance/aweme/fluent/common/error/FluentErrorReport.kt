/*
 * Contract for a sink that receives each FluentError to report it.
 */
package com.bytedance.aweme.fluent.common.error

import com.bytedance.aweme.fluent.entity.FluentError

interface FluentErrorReport {
    fun report(error: FluentError)
}

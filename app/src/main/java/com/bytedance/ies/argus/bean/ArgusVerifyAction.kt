/*
 * Names the three verdicts, each with a string and an index from 0 to 2.
 */
package com.bytedance.ies.argus.bean

enum class ArgusVerifyAction(
    override val stringValue: String,
    val index: Int
) : IEnumClass {
    PASS("pass", 0),
    REWRITE("rewrite", 1),
    BLOCK("block", 2),
}

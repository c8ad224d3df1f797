/*
 * Holds the single motion outcome, a scene match with code 1.
 */
package com.bytedance.ies.argus.bean

enum class ArgusMotionVerifyReason(override val code: Int, override val strValue: String) :
    IArgusVerifyReason {
    MATCH_SCENE(1, "match scene")
}

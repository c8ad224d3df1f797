/*
 * Carries the pop stage and page name as read-only shared parameters, with value equality over
 * both fields, so contexts for the same stage and page compare equal.
 */
package com.mimenix.core.popmanager.bean

import com.mimenix.core.popmanager.popup.PopStage

/**
 * 公共参数，对外部只读
 */
class PopContext(
    val stage: PopStage = PopStage.Unknown,
    val page: String = "",
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PopContext) return false

        if (stage != other.stage) return false
        if (page != other.page) return false

        return true
    }

    override fun hashCode(): Int {
        var result = stage.hashCode()
        result = 31 * result + page.hashCode()
        return result
    }

    override fun toString(): String {
        return "PopContext(stage=$stage, page=$page)"
    }
}

/*
 * Names three insertion positions, and toLoadingType maps every one of them to LoadingType.INSERT
 * regardless of position.
 */
package com.bytedance.dreamina.storyimpl

import com.bytedance.hotfix.base.ChangeQuickRedirect

enum class InsertMode {
    HEAD,
    NEXT,
    TAIL;

    companion object {

        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null;
    }

    fun toLoadingType(): LoadingType {
        return LoadingType.INSERT
    }
}

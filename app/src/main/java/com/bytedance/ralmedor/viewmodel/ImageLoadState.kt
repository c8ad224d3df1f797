/*
 * Declares two image load outcomes, Success or None, next to a static redirect field.
 */
package com.bytedance.ralmedor.viewmodel

import com.bytedance.hotfix.base.ChangeQuickRedirect

enum class ImageLoadState {
    Success, None;

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}

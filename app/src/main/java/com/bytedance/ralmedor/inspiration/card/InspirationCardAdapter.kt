package com.bytedance.ralmedor.inspiration.card

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect

private var quickRedirect: ChangeQuickRedirect? = null

/**
 * TEMPLATE and HOT return null, so those types have no icon.
 */
fun InspirationCardType.getCardIconRes(): Int? {
    val quickRedirectValue0 = quickRedirect
    if (quickRedirectValue0 != null) {
        val dispatch = PatchProxy.a(this, null, quickRedirectValue0, true, 5097)
        if(dispatch.a) return dispatch.b as Int?
    }
    return when (this) {
        InspirationCardType.OPERATION -> 2130839703
        InspirationCardType.DRAMA -> 2130839702
        InspirationCardType.TEMPLATE -> null
        InspirationCardType.SKILL -> 2130839709
        InspirationCardType.HOT -> null
    }
}

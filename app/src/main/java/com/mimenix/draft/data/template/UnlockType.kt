package com.mimenix.draft.data.template

/** How a template is unlocked, as the "unlock_type" value of its commerce info. */
enum class UnlockType(val type: String) {
    PURCHASE("purchase"),
    VIP("vip"),
    NON_VIP("non_vip"),
}

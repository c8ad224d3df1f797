package com.bytedance.pippit.inputbox.atpanel

// Every recommended role row shares the same (null) content type.
internal object RecommendedRoleNullKey : (Any?) -> Void? {
    /**
     * Ignores its argument, so one instance fits any element type.
     */
    override fun invoke(item: Any?): Void? = null
}

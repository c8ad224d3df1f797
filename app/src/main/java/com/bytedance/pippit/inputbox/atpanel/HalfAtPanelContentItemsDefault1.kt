package com.bytedance.pippit.inputbox.atpanel

// Default content type of list items: none.
object HalfAtPanelContentItemsDefault1 : Function1<Any?, Nothing?> {
    /**
     * Ignores its argument, so every item gets the same null type.
     */
    override fun invoke(obj: Any?): Nothing? {
        return null
    }
}

package com.bytedance.pippit.inputbox.panel.impl

// Default content type for grid items: none.
private object MaterialGridNoKey : ((Any?) -> Any?) {
    /**
     * Every item maps to null, so all grid items report one shared content type.
     */
    override fun invoke(item: Any?): Nothing? = null
}

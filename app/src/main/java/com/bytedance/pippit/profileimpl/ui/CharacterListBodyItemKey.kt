package com.bytedance.pippit.profileimpl.ui

// Default lookup for list items: yields no value for any item.
internal object CharacterListBodyItemKey : (Any?) -> Any? {
    /**
     * The nullable result type fits CharacterListBodyItemTypeAt, not CharacterListBodyItemKeyAt,
     * which requires non-null keys.
     */
    override fun invoke(item: Any?): Any? {
        return null
    }
}

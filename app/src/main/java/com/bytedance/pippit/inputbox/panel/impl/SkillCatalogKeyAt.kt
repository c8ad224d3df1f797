package com.bytedance.pippit.inputbox.panel.impl

class SkillCatalogKeyAt(
    private val items: List<Any>
) : (Int) -> Any? {

    override operator fun invoke(i: Int): Any? {
        // An out-of-range index still throws here before null is returned.
        items[i]
        // Grid items carry no content type.
        return null
    }
}

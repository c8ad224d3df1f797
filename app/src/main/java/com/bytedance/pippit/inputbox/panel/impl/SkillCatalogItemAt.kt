/*
 * Turns an index into transform(index, items[index]); an index outside the list throws.
 */
package com.bytedance.pippit.inputbox.panel.impl

class SkillCatalogItemAt(
    private val transform: (Int, Any) -> Any,
    private val items: List<Any>
) : (Int) -> Any {

    override operator fun invoke(i: Int): Any {
        return transform(i, items[i])
    }
}

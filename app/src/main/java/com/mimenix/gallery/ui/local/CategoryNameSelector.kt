/*
 * Function object that returns a category's name as text, for callers needing a selector.
 */
package com.mimenix.gallery.ui.local

import com.mimenix.gallery.ui.CategoryLayout.Category

object CategoryNameSelector : Function1<Category, CharSequence> {
    override fun invoke(category: Category): CharSequence {
        return category.name
    }
}

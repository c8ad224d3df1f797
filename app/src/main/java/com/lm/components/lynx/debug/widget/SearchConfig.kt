/*
 * Carries the search box settings an ISearchable hands out through getSearchConfig.
 */
package com.lm.components.lynx.debug.widget

import android.view.View

data class SearchConfig(
    val submitEnable: Boolean,
    val imeOptions: Int,
    val customView: View? = null
)

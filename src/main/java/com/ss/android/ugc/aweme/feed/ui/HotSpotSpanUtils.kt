/*
 * Holds hot-spot helpers keyed on TextExtraStruct: one takes a SpannableString and text size, one
 * takes an Aweme, a page type and an optional color, and there are show and click entry points
 * plus a private variant taking an action type string.
 */
package com.ss.android.ugc.aweme.feed.ui

import android.text.SpannableString

import com.ss.android.ugc.aweme.feed.model.Aweme
import com.ss.android.ugc.aweme.model.TextExtraStruct

object HotSpotSpanUtils {

    fun insertHotSpotSpan(spannableString: SpannableString, struct: TextExtraStruct, textSize: Float) {

    }


    fun addHotSpotTextExtra(
        extra: TextExtraStruct,
        aweme: Aweme?,
        pageType: String?,
        textColor: Int? = null
    ) {

    }

    fun mobHotSpotLabelShow(extra: TextExtraStruct) {
    }

    fun mobHotSpotLabelClick(extra: TextExtraStruct) {
    }

    private fun mobHotSpotLabel(extra: TextExtraStruct, actionType: String) {

    }
}

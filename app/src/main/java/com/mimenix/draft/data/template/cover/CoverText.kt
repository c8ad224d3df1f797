/*
 * Describes one text layer of a cover as a serializable record that bundles a clip, a text
 * material and two optional effect materials. Every field has a default, so keys absent from the
 * input decode to those defaults.
 */
package com.mimenix.draft.data.template.cover

import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.mimenix.draft.data.template.material.MaterialEffect
import com.mimenix.draft.data.template.material.MaterialText
import com.mimenix.draft.data.template.track.Clip
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CoverText(
    val clip: Clip = Clip(),
    val text: MaterialText = MaterialText(),
    @SerialName("text_effect")
    val effect: MaterialEffect? = null,
    @SerialName("text_shape")
    val bubble: MaterialEffect? = null
) {
    companion object {
        @JvmStatic
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

}

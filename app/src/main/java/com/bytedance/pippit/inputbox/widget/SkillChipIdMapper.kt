/*
 * Extracts the id of a rich text chip from its ChipPosition and fits any
 * (RichTextParser.ChipPosition) -> String slot. It keeps no state, so a single shared instance
 * lives in INSTANCE and is created when the class initializes. As in the other classes here, a
 * non-null changeQuickRedirect whose PatchProxy.a result has its a flag set replaces the returned
 * value with that result's b.
 */
package com.bytedance.pippit.inputbox.widget

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.bytedance.pippit.inputbox.richtext.RichTextParser
import kotlin.jvm.internal.Lambda

/**
 * Takes no constructor data, so the single shared instance serves every caller.
 */
class SkillChipIdMapper internal constructor() : Lambda<String>(1), (RichTextParser.ChipPosition) -> String {

    @Transient
    @Volatile
    @JvmField
    var robustFieldMap: Any? = null

    init {
        var quickRedirect = SkillChipIdMapper.changeQuickRedirect
        if (quickRedirect != null && PatchProxy.a(
                this,
                quickRedirect,
                false,
                85123,
            ).a
        ) {
        }
    }

    override fun invoke(position: RichTextParser.ChipPosition): String {
        var quickRedirect = SkillChipIdMapper.changeQuickRedirect
        if (quickRedirect != null) {
            val result = PatchProxy.a(
                position,
                this,
                quickRedirect,
                false,
                85121,
            )
            if (result.a) {
                return result.b as String
            }
        }
        // Only the id is kept, and the chip's type and placement are dropped. For example, two
        // chips with the same id at different positions map to equal strings.
        return position.chip.id
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null

        // The shared instance is only created when no patch takes over the static initializer.
        @JvmField
        val INSTANCE: SkillChipIdMapper? = SkillChipIdMapper.changeQuickRedirect.let { quickRedirect ->
            if (quickRedirect == null || !PatchProxy.a(
                    null,
                    quickRedirect,
                    true,
                    85122,
                ).a
            ) {
                // INSTANCE stays null in the else branch, so code that reads it must check for
                // null first.
                SkillChipIdMapper()
            } else {
                null
            }
        }
    }
}

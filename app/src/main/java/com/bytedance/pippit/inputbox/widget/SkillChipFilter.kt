/*
 * A predicate over rich text chip positions that accepts a chip only if its type is exactly
 * "skill" and its id is in the skillIds set given at construction. It fits any
 * (RichTextParser.ChipPosition) -> Boolean slot. A claimed patch redirect can supply the Boolean
 * instead.
 */
package com.bytedance.pippit.inputbox.widget

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.bytedance.pippit.inputbox.richtext.RichTextParser
import kotlin.jvm.internal.Lambda

class SkillChipFilter internal constructor(
  private val skillIds: Set<String>,
) : Lambda<Boolean>(1), (RichTextParser.ChipPosition) -> Boolean {

    @Transient
    @Volatile
    @JvmField
    var robustFieldMap: Any? = null

    init {
        var quickRedirect = SkillChipFilter.changeQuickRedirect
        if (quickRedirect != null && PatchProxy.a(
                skillIds,
                this,
                quickRedirect,
                false,
                85119,
            ).a
        ) {
        }
    }

    override fun invoke(position: RichTextParser.ChipPosition): Boolean {
        var quickRedirect = SkillChipFilter.changeQuickRedirect
        if (quickRedirect != null) {
            val result = PatchProxy.a(
                position,
                this,
                quickRedirect,
                false,
                85120,
            )
            if (result.a) {
                return result.b as Boolean
            }
        }
        // Both checks must hold. A skill chip with an unknown id is rejected, and so is a chip of
        // another type whose id happens to be in skillIds. An empty skillIds rejects every chip,
        // and the type comparison is case-sensitive.
        return position.chip.type == "skill" && position.chip.id in skillIds
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}

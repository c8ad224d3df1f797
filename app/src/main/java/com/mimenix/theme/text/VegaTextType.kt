/*
 * Thirteen text roles, from titles and body text to long-form and small text, numbered 1 to 13 in
 * declaration order.
 */
package com.mimenix.theme.text

import com.bytedance.hotfix.base.ChangeQuickRedirect

enum class VegaTextType(val value: Int) {
    Title_1(1),
    Title_2(2),
    Title_3(3),
    Body_1(4),
    Body_2(5),
    Body_3(6),
    Large_Title(7),
    Headline(8),
    Sub_Title(9),
    Long_Form(10),
    Long_Form_Input(11),
    Long_Form_Script(12),
    Small_Text(13);

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}

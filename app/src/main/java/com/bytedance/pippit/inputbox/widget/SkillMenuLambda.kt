/*
 * Wraps opening the skill menu in a login check. The caller supplies the action as a Function0,
 * and instead of running it, invoke passes it to checkLoginThen as onSuccess under the skill-menu
 * scene.
 */
package com.bytedance.pippit.inputbox.widget

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect

class SkillMenuLambda internal constructor(
    private val fragment: InputBoxFragment
) : Function1<Function0<Unit>, Unit> {
    @Transient
    @Volatile
    @JvmField
    var robustFieldMap: Any? = null

    init {
        // Hotfix hook for the constructor; its result is not used.
        if (changeQuickRedirect != null && PatchProxy.proxy(fragment, this, changeQuickRedirect, false, 83181).isSupported) {
        }
    }

    override fun invoke(function: Function0<Unit>) {
        if (changeQuickRedirect != null && PatchProxy.proxy(function, this, changeQuickRedirect, false, 83182).isSupported) {
            return
        }

        // Unlike the generate action, no onCancel is given here, so a cancelled login reports
        // nothing from this class.
        fragment.checkLoginThen(
            loginScene = "input_box_skill_menu",
            failureMessage = "\u767b\u5f55\u53d6\u6d88\uff0c\u4e0d\u6253\u5f00\u6280\u80fd\u5217\u8868",
            onSuccess = function
        )
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}

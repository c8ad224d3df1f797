/*
 * Koin definition for InputBoxSkillSearchService. Unless the PatchProxy branch returns a value of
 * its own, it returns a RemoteInputBoxSkillSearchService built with no constructor arguments.
 */
package com.bytedance.pippit.inputbox.di

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.bytedance.pippit.inputbox.skill.InputBoxSkillSearchService
import com.bytedance.pippit.inputbox.skill.RemoteInputBoxSkillSearchService
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object InputBoxSkillSearchServiceDefinition : (Scope, ParametersHolder) -> InputBoxSkillSearchService {
    var changeQuickRedirect: ChangeQuickRedirect? = null
    init {
        if (changeQuickRedirect != null) {
            PatchProxy.a(this /* InputBoxSkillSearchServiceDefinition */, changeQuickRedirect, false, 74954)
        }
    }
    /**
     * The service is registered as a factory, so this runs on every injection and no search
     * service instance is shared between consumers. Neither scope nor holder is used on the
     * default path.
     */
    override fun invoke(scope: Scope, holder: ParametersHolder): InputBoxSkillSearchService {
        return if (changeQuickRedirect != null) {
            val result = PatchProxy.a(scope /* Scope */, holder /* ParametersHolder */, this /* InputBoxSkillSearchServiceDefinition */, changeQuickRedirect, false, 74952)
            if (result.a) {
                result.b as InputBoxSkillSearchService
            } else {
                RemoteInputBoxSkillSearchService()
            }
        } else {
            RemoteInputBoxSkillSearchService()
        }
    }
    @Transient
    @Volatile
    var robustFieldMap: Any? = null
}

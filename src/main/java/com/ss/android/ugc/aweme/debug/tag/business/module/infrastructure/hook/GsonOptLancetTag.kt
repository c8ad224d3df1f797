package com.ss.android.ugc.aweme.debug.tag.business.module.infrastructure.hook

/**
 * isDefaultOpen is not overridden, so it comes from the HookTag and InfrastructureTag chain.
 */
class GsonOptLancetTag : HookTag() {
    override fun getOwner(): String {
        return "developer3@company.example"
    }

    override fun getDescription(): String {
        return "Gson Opt Debug 开关"
    }

}

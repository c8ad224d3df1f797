package com.lemon.clipmonetize.biz.commerce_page.pippit_main.api

interface IClientBizService {

    /**
     * Nullable, so callers must check it before showing or dismissing anything.
     */
    fun getViewAbility(): IClientBizViewAbility?

    fun setViewAbility(ability: IClientBizViewAbility)

    // The host registers its ability under this name.
    fun registerAbility(ability: IClientBizViewAbility) = setViewAbility(ability)
}

// The same ability in property form.
val IClientBizService.viewAbility: IClientBizViewAbility?
    get() = getViewAbility()

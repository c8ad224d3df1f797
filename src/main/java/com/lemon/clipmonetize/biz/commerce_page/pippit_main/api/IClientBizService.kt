package com.lemon.clipmonetize.biz.commerce_page.pippit_main.api

interface IClientBizService {

    /**
     * Nullable, so callers must check it before showing or dismissing anything.
     */
    var viewAbility: IClientBizViewAbility?
}

/*
 * Holds one optional view-ability object for the client business service: setViewAbility replaces
 * it, and getViewAbility returns it, or null until the first set.
 */
package com.lemon.clipmonetize.biz.commerce_page.pippit_prod

import com.lemon.clipmonetize.biz.commerce_page.pippit_main.api.IClientBizService
import com.lemon.clipmonetize.biz.commerce_page.pippit_main.api.IClientBizViewAbility

class ClientBizImpl : IClientBizService {

    private var clientBizViewAbility: IClientBizViewAbility? = null

    override fun getViewAbility(): IClientBizViewAbility? = clientBizViewAbility

    override fun setViewAbility(ability: IClientBizViewAbility) {
        clientBizViewAbility = ability
    }
}

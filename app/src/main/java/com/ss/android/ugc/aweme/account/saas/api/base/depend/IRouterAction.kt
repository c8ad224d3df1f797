/*
 * Handler registered by key through IRouterDepend.registerRouterAction; receives nullable schema
 * params.
 */
package com.ss.android.ugc.aweme.account.saas.api.base.depend

interface IRouterAction {
    fun doAction(schemaParams: Map<String, String>?)
}

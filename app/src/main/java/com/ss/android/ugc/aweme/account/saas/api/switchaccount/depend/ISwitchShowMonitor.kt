/*
 * Receives events for showing the account list, including the count of loaded items.
 */
package com.ss.android.ugc.aweme.account.saas.api.switchaccount.depend

interface ISwitchShowMonitor {
    fun report(isSaas: Boolean)
    fun start(isHalf: Boolean, enterFrom: String, enterMethod: String)
    fun startLoadData()
    fun endLoadData(size: Int)
}

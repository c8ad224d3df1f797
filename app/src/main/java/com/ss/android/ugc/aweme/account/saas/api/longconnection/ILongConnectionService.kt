/*
 * Contract for receiving long-connection messages as a text payload plus an integer method code.
 */
package com.ss.android.ugc.aweme.account.saas.api.longconnection

import com.ss.android.ugc.aweme.account.saas.api.base.IAbsService

interface ILongConnectionService : IAbsService {

    fun onReceiveLongConnectionMessage(msg: String, method: Int)

}

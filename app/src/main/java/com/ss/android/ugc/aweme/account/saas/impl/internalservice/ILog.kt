package com.ss.android.ugc.aweme.account.saas.impl.internalservice

/**
 * The kit's log: msg under tag; report marks a message that also goes to the host's report channel.
 */
interface ILog {
    fun log(msg: String, tag: String, report: Boolean)
}

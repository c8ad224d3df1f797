/*
 * Filters DraftCallbackResult values by actionName, keeping one only when the configured list
 * contains that name.
 */
package com.ralmedor.edit.operation.action

import com.mimenix.container.session.ext.DraftCallbackResult

class InitObserverFilter(private val list: List<String>): (DraftCallbackResult) -> Boolean {

    override fun invoke(t: DraftCallbackResult): Boolean {
        return list.contains(t.actionName)
    }
}

/*
 * Routes an agent image action to the current page's fragment first. If that fragment is not a
 * ProducerFragment or does not handle the action, the action goes to the activity's Lynx path; the
 * extra argument is ignored.
 */
package com.bytedance.ralmedor

import com.bytedance.ralmedor.viewmodel.AgentImageInfo

class ActionDispatcher(private val activity: ProducerActivity) : Function2<AgentImageInfo.Action, String?, Unit> {
    override fun invoke(action: AgentImageInfo.Action, extra: String?) {
        val fragment = activity.mAdapter.currentFragment() as? ProducerFragment
        // A missing fragment yields null, which is not true, so it falls through as well.
        if (fragment?.handleAgentAction(action) != true) {
            activity.sendActionToLynx(action)
        }
    }
}

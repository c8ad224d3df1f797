/*
 * A no-op sync strategy: isChildrenShown answers true for any child, and every hide, skip, cancel
 * and state notification is ignored.
 */
package com.ss.android.ugc.aweme.viewopt

import android.view.View

class ViewPagerSyncStrategyEmpty: IViewPagerSyncStrategy {
    override fun isChildrenShown(child: View): Boolean {
        return true
    }

    override fun notifySkipOneFrameOpt() {

    }

    override fun requestHideOtherChildren() {

    }

    override fun cancelRequestHideOtherChildren() {

    }

    override fun notifyStateChange() {

    }

    override fun trySetRequestHiddenOtherChild(smoothScroll: Boolean) {

    }
}

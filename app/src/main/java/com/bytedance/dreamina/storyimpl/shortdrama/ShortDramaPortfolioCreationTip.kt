/*
 * Shows the portfolio creation tip on the "portfolio" tab through the MainApi resolved from
 * Broker. It does nothing when the activity is null or no MainApi is returned.
 */
package com.bytedance.dreamina.storyimpl.shortdrama

import android.app.Activity
import com.bytedance.android.broker.Broker
import com.bytedance.dreamina.mainapi.MainApi

object ShortDramaPortfolioCreationTip {

    fun showPortfolioCreationTip(activity: Activity?) {
        if (activity == null) return

        (Broker.get().with(MainApi::class.java).first() as MainApi?)?.apply {
            val tipText = activity.getString(R.string.story_portfolio_creation_tip)
            showTabTip(activity, "portfolio", tipText)
        }
    }
}

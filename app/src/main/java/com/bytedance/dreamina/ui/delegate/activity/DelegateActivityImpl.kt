/*
 * Keeps an activity's delegates in registration order and passes back presses and new intents to
 * them; only delegates added through register are reached.
 */
package com.bytedance.dreamina.ui.delegate.activity

import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import com.bytedance.dreamina.ui.delegate.dispatchIntent
import com.bytedance.dreamina.ui.delegate.hasReadyDelegate
import com.mimenix.log.BLog

class DelegateActivityImpl {

  private val delegates: ArrayList<BaseDelegate> = ArrayList()

  fun anyDelegate(predicate: (BaseDelegate) -> Boolean): Boolean {
    return delegates.any { predicate(it) }
  }

  fun forEachDelegate(block: (BaseDelegate) -> Unit) {
    for (delegate in delegates) {
      block(delegate)
    }
  }

  fun dispatchBackPressed(activity: FragmentActivity): Boolean {
    // A ready delegate found by hasReadyDelegate ends the check before any handleBackPress runs;
    // otherwise delegates are asked in order until one returns true.
    return activity.hasReadyDelegate() || anyDelegate { delegate -> delegate.handleBackPress() }
  }

  fun dispatchNewIntent(activity: FragmentActivity, intent: Intent) {
    forEachDelegate { it.onNewIntent(intent) }
    // Delegates see the intent before dispatchIntent runs on the activity.
    activity.dispatchIntent(intent)
  }

  fun register(activity: AppCompatActivity, delegate: BaseDelegate) {
    if (!delegate.isRegisterable) {
      return
    }
    BLog.info(activity.javaClass.simpleName, "[register] $delegate")
    delegates.add(delegate)
    activity.lifecycle.addObserver(delegate)
  }
}

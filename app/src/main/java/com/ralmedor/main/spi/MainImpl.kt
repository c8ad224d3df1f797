/*
 * Implements MainApi by forwarding most bottom-tab calls to Activity extension helpers, which are
 * given the possibly null activity. Calls that take no activity look up the last live MainActivity
 * in AppActivityRecorder's alive list. Tab selection is read from the activity-scoped
 * TabViewModel, either once or as a flow collected in the owner's lifecycle scope. selectTabInTask
 * switches the tab, then finishes the activities above the main one in its task.
 */
package com.ralmedor.main.spi

import android.app.Activity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.bytedance.dreamina.mainapi.MainApi
import com.bytedance.dreamina.mainapi.model.IMainViewModel
import com.bytedance.dreamina.mainapi.model.MainPortfolioTab
import com.ralmedor.main.MainActivity
import com.ralmedor.main.utils.isTabSelected
import com.ralmedor.main.utils.animateTab
import com.ralmedor.main.utils.applyTabConfig
import com.ralmedor.main.utils.showTabTooltip
import com.ralmedor.main.utils.switchTab
import com.ralmedor.main.utils.updateTabContent
import com.ralmedor.main.utils.updateTabRedDot
import com.ralmedor.main.utils.updateTabStatus
import com.ralmedor.main.viewmodel.MainViewModel
import com.ralmedor.main.viewmodel.TabViewModel
import com.mimenix.core.utils.AppActivityRecorder
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

class MainImpl : MainApi {

    override fun setBottomBarHidden(activity: Activity?, hidden: Boolean): Boolean {
        return activity.animateTab(hidden)
    }

    override fun selectTab(
        activity: Activity?,
        tabKey: String,
        animate: Boolean,
        reselect: Boolean,
        subTab: String?,
        source: String?
    ): Boolean {
        return activity.switchTab(tabKey, animate, reselect, subTab, source)
    }

    override fun switchToTab(tabKey: String, source: String?): Boolean {
        return selectTabInTask(tabKey, null, source)
    }

    override fun openPortfolioTab(tab: MainPortfolioTab, source: String?): Boolean {
        // Returns false before building the route when no main activity is alive; the found
        // activity is passed on, so selectTabInTask does not search again.
        val activity = findMainActivity() ?: return false
        val route = tab.toPortfolioRoute()
        return selectTabInTask(route.tabKey, route.data, source, activity)
    }

    override fun showTabTip(
        activity: Activity?,
        tabKey: String,
        force: Boolean,
        gravity: String,
        offset: Int,
        onlyWhenSelected: Boolean
    ): Boolean {
        return activity.applyTabConfig(
            tabKey,
            force || onlyWhenSelected && activity.isTabSelected(tabKey),
            gravity,
            offset
        )
    }

    override fun showTooltip(activity: Activity?, tabKey: String, content: String): Boolean {
        return activity.showTabTooltip(tabKey, content)
    }

    // Topmost MainActivity that is neither finishing nor destroyed.
    private fun findMainActivity(): MainActivity? {
        return AppActivityRecorder.getAliveActivities().lastOrNull {
            it is MainActivity && !it.isFinishing && !it.isDestroyed
        } as? MainActivity
    }

    override fun getSelectedTabKey(): String? {
        // The check goes through isMainActivity, so there is no smart cast, hence the as? cast;
        // the result is null when nothing matches.
        val activity = AppActivityRecorder.getAliveActivities().lastOrNull {
            isMainActivity(it) && !it.isFinishing && !it.isDestroyed
        } as? FragmentActivity ?: return null
        // ViewModelProvider returns the TabViewModel stored for this activity, creating it if
        // absent; a null selectedTab yields null.
        val tab = ViewModelProvider(activity).get(TabViewModel::class.java).currentState.selectedTab
        return tab?.tabKey
    }

    override fun isMainActivity(activity: Activity?): Boolean {
        return activity is MainActivity
    }

    override fun activityVideModels(caller: String, fragment: Fragment): Lazy<IMainViewModel> {
        // The MainViewModel is scoped to the fragment's host activity and handed out as
        // IMainViewModel.
        return fragment.activityViewModels<MainViewModel>()
    }

    override fun observeSelectedTabState(owner: LifecycleOwner, observer: (String) -> Unit) {
        // A Fragment not attached to an activity, or a non-Fragment top activity, ends the call
        // without ever invoking the observer.
        val activity = when (owner) {
            is FragmentActivity -> owner
            is Fragment -> owner.activity
            else -> AppActivityRecorder.getTopActivity() as? FragmentActivity
        } ?: return
        val model = ViewModelProvider(activity).get(TabViewModel::class.java)
        // Delivers the current key at once, using an empty string when no tab is selected.
        observer(model.currentState.selectedTab?.tabKey ?: "")
        // Collection runs in the owner's lifecycleScope, so it stops when the owner is destroyed;
        // distinctUntilChanged drops state updates that keep the same tab key.
        owner.lifecycleScope.launch {
            model.state
                .map { it.selectedTab?.tabKey ?: "" }
                .distinctUntilChanged()
                .collect { observer(it) }
        }
    }

    override fun updateTabContent(activity: Activity?, tabKey: String, content: String): Boolean {
        return activity.updateTabContent(tabKey, content)
    }

    // Switches the tab, then finishes the activities opened above [activity] in the same task.
    private fun selectTabInTask(
        tabKey: String,
        subTab: String?,
        source: String?,
        activity: MainActivity? = findMainActivity()
    ): Boolean {
        if (activity == null) {
            return false
        }
        val activities = AppActivityRecorder.getAliveActivities()
        // Always animates; if the switch fails, no activity is finished.
        if (!activity.switchTab(tabKey, true, triggerSource = subTab, pipelineAction = source)) {
            return false
        }
        // If activity is not in the list, index is -1 and drop(0) visits every entry, which is why
        // the loop also excludes activity itself. Example: list [A, Main, B, C] with B in Main's
        // task and C in another gives index 1, so B is finished and C is kept.
        val index = activities.indexOf(activity)
        for (other in activities.drop(index + 1)) {
            if (other != activity && other.taskId == activity.taskId &&
                !other.isFinishing && !other.isDestroyed
            ) {
                other.finish()
            }
        }
        return true
    }

    override fun updateTabStatus(
        activity: Activity?,
        tabKey: String,
        status: String,
        label: String?,
        extra: String?
    ): Boolean {
        return activity.updateTabStatus(tabKey, status, label, extra)
    }

    override fun updateTabRedDot(activity: Activity?, tabKey: String, hidden: Boolean): Boolean {
        return activity.updateTabRedDot(tabKey, hidden)
    }
}

/**
 * The tab key is always "portfolio"; the enum's value becomes the route data, which is passed as
 * the sub-tab.
 */
fun MainPortfolioTab.toPortfolioRoute(): MainPortfolioRoute {
    return MainPortfolioRoute("portfolio", value)
}

/*
 * Guards a short-drama skill detail screen. openSkillDetail checks the skill parameters in the
 * intent, rejects requests that are not short-drama with a toast, binds the activity to
 * SkillDetailSchemaNavigator and subscribes to account updates. The account service's updateTime,
 * read once at construction, stands for the account. A later mismatch or token update marks the
 * account changed and finishes the activity on the UI thread. reportDetailTracking and
 * startShortDrama both refuse to act once the account differs. The show event is reported at most
 * once per guard, and launches are throttled. unregisterAccountListener removes the subscription
 * that openSkillDetail adds.
 */
package com.bytedance.ralmedor.skilldetail

import android.os.SystemClock
import android.widget.Toast
import androidx.lifecycle.Lifecycle
import com.bytedance.android.broker.Broker
import com.bytedance.dreamina.account.AccountUpdateListener
import com.bytedance.dreamina.account.IAccountService
import com.bytedance.dreamina.storyapi.StoryApi
import com.bytedance.dreamina.storyapi.model.ShortDramaInitParams
import com.bytedance.dreamina.storyapi.model.ShortDramaInitialSkill
import com.bytedance.pippit.inputbox.report.SkillDetailTrackingContext
import com.bytedance.pippit.inputbox.skill.SkillDetailRouteRequest
import com.mimenix.core.utils.getString

class ShortDramaSkillDetailGuard(
    private val activity: SkillDetailActivity,
) : AccountUpdateListener {

    private val accountService =
        Broker.get().with(IAccountService::class.java).get() as IAccountService?
    private var accountId: Long? = accountService?.updateTime
    private var accountChanged = false
    /**
     * Elapsed time of the last successful launch. Starting at 0 lets the first launch pass the 800
     * ms throttle unless the device booted less than 800 ms ago.
     */
    private var lastOpenTime = 0L
    private var trackingContext = SkillDetailTrackingContext.fromIntent(activity.intent)
    /**
     * Set once the show event is sent and never reset, so each guard reports at most one show.
     */
    private var trackingReported = false

    fun unregisterAccountListener() {
        accountService?.removeAccountUpdateListener(this)
    }

    override fun onAccountChanged() {
        if (!isSameAccount()) {
            // The empty enter-from value reuses onTokenUpdated, which marks the account changed
            // and finishes the screen.
            onTokenUpdated("")
        }
    }

    /**
     * accountChanged is sticky: after any token update this stays false, even if updateTime later
     * matches the snapshot again.
     */
    fun isSameAccount(): Boolean =
        !accountChanged && accountId == accountService?.updateTime

    fun openSkillDetail(): Boolean {
        val request = SkillDetailRouteRequest(
            skillId = activity.intent.getStringExtra("skill_id").orEmpty(),
            source = activity.intent.getStringExtra("source").orEmpty(),
            useScene = activity.intent.getStringExtra("use_scene").orEmpty(),
        )
        // Returns false before the listener is added, so a rejected request never subscribes to
        // account updates.
        if (!request.isShortDrama) {
            Toast.makeText(activity, getString(2130904151), Toast.LENGTH_SHORT).show()
            return false
        }
        SkillDetailSchemaNavigator.bindActivity(activity)
        accountService?.addAccountUpdateListener(this)
        return true
    }

    fun reportDetailTracking(detail: SkillDetail?) {
        if (trackingReported || detail == null) return
        if (!isSameAccount()) return
        if (activity.isFinishing || !activity.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
            return
        }
        // Reports only when the intent's tracking context is for this detail's skillId. The flag
        // is set before reportShow, so a failing report is not retried.
        val context = trackingContext?.takeIf { it.skillId == detail.skillId } ?: return
        trackingReported = true
        context.copy(skillName = detail.displayName).reportShow()
    }

    override fun onTokenUpdated(ucEnterFrom: String) {
        accountChanged = true
        // finish is posted through runOnUiThread, so it runs on the UI thread whichever thread
        // delivered the callback.
        activity.runOnUiThread {
            activity.finish()
        }
    }

    fun startShortDrama(skillId: String, skillName: String) {
        val currentAccountId = accountId ?: return
        // A launch needs the same account, a positive account id, a live activity and the intent's
        // skill_id. Example: last launch at 10,000 and now 10,500 gives 500 < 800, so the call
        // returns. At 10,800 it proceeds.
        val elapsedRealtime = SystemClock.elapsedRealtime()
        // Ignore repeated launches within 800 ms.
        if (!isSameAccount()
            || currentAccountId <= 0L
            || activity.isFinishing
            || activity.isDestroyed
            || skillId != activity.intent.getStringExtra("skill_id")
            || elapsedRealtime - lastOpenTime < 800L
        ) {
            return
        }

        try {
            (Broker.get().with(StoryApi::class.java).get() as StoryApi).startShortDramaCreation(
                "short_drama_skill_detail",
                activity,
                ShortDramaInitParams(
                    enterFrom = activity.intent.getStringExtra("source").orEmpty(),
                    openInputOnStart = true,
                    initialSkill = ShortDramaInitialSkill(
                        skillId = skillId,
                        accountId = currentAccountId,
                    ),
                ),
            )
            // Updated only after startShortDramaCreation returns, so a failed launch neither
            // starts the 800 ms window nor reports a use event.
            lastOpenTime = elapsedRealtime
            trackingContext?.copy(skillName = skillName)?.reportUse()
        } catch (t: Throwable) {
            // Any throwable lands here, including a null broker result failing the non-null cast
            // to StoryApi.
            Toast.makeText(activity, getString(2130905755), Toast.LENGTH_SHORT).show()
        }
    }
}

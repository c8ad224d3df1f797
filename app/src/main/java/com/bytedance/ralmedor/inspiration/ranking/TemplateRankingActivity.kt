package com.bytedance.ralmedor.inspiration.ranking

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.bytedance.dreamina.ui.activity.DreaminaActivity
import com.bytedance.ralmedor.inspiration.explore.InspirationExplorePageFragment

/**
 * The full ranking screen: the ranking tab's explore page, run in ranking mode with the session
 * handed over through TemplateRankingSessionHandoff.
 */
class TemplateRankingActivity : DreaminaActivity() {
    var templateRankingSession: TemplateRankingSession? = null
        private set

    override fun onCreate(savedInstanceState: Bundle?) {
        // Opened by its route (the homepage's hot_gameplay_ranking tool), the screen loads a new ranking session.
        templateRankingSession = (lastCustomNonConfigurationInstance as? TemplateRankingSession)
            ?: intent.getStringExtra(KEY_SESSION)?.let { TemplateRankingSessionHandoff.instance.takeSession(it) }
            ?: intent.data?.let { TemplateRankingSession() }
        super.onCreate(savedInstanceState)
        // Without a session there is no ranking to show.
        if (templateRankingSession == null) {
            finish()
            return
        }
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(android.R.id.content, InspirationExplorePageFragment.newInstance(2))
                .commit()
        }
    }

    override fun onRetainCustomNonConfigurationInstance(): Any? = templateRankingSession

    companion object {
        private const val KEY_SESSION = "template_ranking_session_key"

        fun start(activity: Activity, session: TemplateRankingSession) {
            val key = TemplateRankingSessionHandoff.instance.storeSession(session)
            activity.startActivity(Intent(activity, TemplateRankingActivity::class.java).putExtra(KEY_SESSION, key))
        }
    }
}

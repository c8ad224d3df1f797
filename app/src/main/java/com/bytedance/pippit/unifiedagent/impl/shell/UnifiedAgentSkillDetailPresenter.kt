/*
 * Opens the skill detail screen for a result from a fragment, either from the input box with a
 * use-skill callback or from a thread without one. Both paths share one launcher, the
 * awaitingResult flag and the pending callback. The launcher is registered during construction, so
 * the presenter must be created before the fragment reaches the created state, as AndroidX
 * requires.
 */
package com.bytedance.pippit.unifiedagent.impl.shell

import android.app.Activity
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import com.bytedance.pippit.inputbox.report.SkillDetailTrackingContext
import com.bytedance.pippit.inputbox.widget.InputBoxSkillDetailPresenter
import com.bytedance.pippit.inputbox.widget.createSkillDetailIntent

class UnifiedAgentSkillDetailPresenter(
    private val fragment: Fragment,
) : InputBoxSkillDetailPresenter {
    /**
     * The context is resolved at each launch, and requireContext throws if the fragment is
     * detached.
     */
    private val contextProvider = fragment::requireContext
    private var awaitingResult = false
    private var onUseSkill: ((String) -> Unit)? = null

    private val skillDetailLauncher = fragment.registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
    ) { result ->
        awaitingResult = false
        // The callback is captured and cleared before checking the result, so each launch invokes
        // it at most once and a later result never reuses a stale callback.
        val callback = onUseSkill
        onUseSkill = null
        // Cancelled results, or results without a "selected_skill_id" extra, invoke nothing.
        if (result.resultCode != Activity.RESULT_OK) return@registerForActivityResult
        result.data
            ?.getStringExtra("selected_skill_id")
            ?.let { skillId ->
                callback?.invoke(skillId)
            }
    }

    override fun openSkillDetail(
        skillId: String,
        trackingContext: SkillDetailTrackingContext,
        trackingProperties: Map<String, String>,
        onUseSkill: (String) -> Unit,
    ) {
        // A second call before a result arrives replaces the earlier callback.
        this.onUseSkill = onUseSkill
        awaitingResult = true
        val pipPitIntent = createSkillDetailIntent(
            context = contextProvider(),
            skillId = skillId,
            trackingContext = trackingContext,
            trackingProperties = trackingProperties,
        )
        skillDetailLauncher.launch(pipPitIntent)
    }

    fun openSkillDetailFromThread(skillId: String): Boolean {
        // While a launch is pending, repeated requests count as handled without launching again.
        if (awaitingResult) return true
        if (!fragment.isAdded || fragment.view == null || fragment.isStateSaved) return false
        // Reject ids containing whitespace, control or path/query characters.
        if (skillId.isEmpty() ||
            skillId.any { it.isWhitespace() || it.isISOControl() || it in SKILL_DETAIL_URI_UNSAFE_CHARS }
        ) return false
        // Clearing the callback keeps a thread launch's result from triggering an input box
        // use-skill callback.
        onUseSkill = null
        return try {
            awaitingResult = true
            skillDetailLauncher.launch(
                Intent()
                    .setClassName(contextProvider(), "com.bytedance.ralmedor.skilldetail.SkillDetailActivity")
                    .putExtra("skill_id", skillId)
                    .putExtra("source", "agent_thread")
                    .putExtra("show_use_button", false),
            )
            true
        } catch (error: Throwable) {
            // Any launch failure resets the shared state so later opens are not blocked.
            awaitingResult = false
            onUseSkill = null
            false
        }
    }

    private companion object {
        /**
         * For example, "a/b" and "50%" are rejected by the check above.
         */
        private const val SKILL_DETAIL_URI_UNSAFE_CHARS = "/\\?#%"
    }
}

/** Opens the skill detail of a thread skill from the fragment that hosts the presenter. */
fun UnifiedAgentInputBoxFragment.openSkillDetailForFragment(skillId: String): Boolean =
    skillDetailPresenter.openSkillDetailFromThread(skillId)

/*
 * Hosts the story recorder screen. createIntent packs a character and report strings into extras,
 * and onCreate reads them back under the same keys and hands them to a StoryRecorderFragment. The
 * activity ends through cancel, finishWithResult or finishWithDeletedId, and callers read what
 * came back with parseResult or getDeletedCharacterId, so the extra keys on both sides must match.
 * onStop goes through stopActivity, which calls back into stopSuper for the framework stop.
 */
package com.bytedance.dreamina.storyimpl.recorder

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import com.bytedance.dreamina.storyimpl.R
import com.bytedance.dreamina.storyimpl.creation.CreateCharacterResult
import com.bytedance.dreamina.storyimpl.creation.CreateCharacterResultSerializer
import com.bytedance.dreamina.storyimpl.widget.input.CharacterItem
import com.bytedance.dreamina.ui.activity.DreaminaActivity
import com.bytedance.sysoptimizer.EnterTransitionCrashOptimizer
import com.mimenix.core.ext.getExtra
import com.mimenix.core.ext.setExtra
import com.mimenix.infrastructure.extensions.hideSystemUi
import com.mimenix.infrastructure.extensions.showSystemUi
import com.mimenix.log.BLog

class StoryRecorderActivity : DreaminaActivity() {

    companion object {
        /**
         * Every string defaults to empty, and onCreate maps a missing string back to empty. The
         * character item is written with setExtra rather than putExtra, so it must be read with
         * the matching getExtra.
         */
        fun createIntent(
            context: Context,
            characterItem: CharacterItem? = null,
            entranceFrom: String = "",
            enterFrom: String = "",
            editType: String = "",
            tabName: String = "",
            characterType: String = ""
        ): Intent {
            return Intent(context, StoryRecorderActivity::class.java).apply {
                setExtra("extra_character_item", characterItem)
                putExtra("extra_entrance_from", entranceFrom)
                putExtra("extra_enter_from", enterFrom)
                putExtra("extra_report_edit_type", editType)
                putExtra("extra_report_tab_name", tabName)
                putExtra("extra_character_type", characterType)
            }
        }

        fun parseResult(intent: Intent?): CreateCharacterResult? {
            if (intent == null) return null
            val json = intent.getStringExtra("extra_result") ?: return null
            // If fromJson throws on malformed JSON, runCatching turns that into null. Callers
            // therefore get the same null for no intent, no extra and unreadable data.
            return runCatching {
                CreateCharacterResultSerializer.fromJson(json)
            }.getOrNull()
        }

        fun getDeletedCharacterId(intent: Intent?): Long {
            if (intent == null) return 0L
            // 0 means nothing was deleted. It is returned for a null intent or a missing extra,
            // and finishWithDeletedId also writes 0 for a null id, so these cases look the same to
            // callers.
            return intent.getLongExtra("extra_delete_character_id", 0L)
        }

        /** [getDeletedCharacterId] under the name the role API calls. */
        fun parseDeletedId(intent: Intent?): Long = getDeletedCharacterId(intent)

        // Runs the real onStop, then forces a pre-draw pass while the enter-transition crash optimizer is active.
        @JvmStatic
        fun stopActivity(activity: StoryRecorderActivity) {
            // The framework stop runs before any pre-draw dispatch. Any Throwable from the
            // dispatch is caught and ignored, so onStop still returns normally.
            activity.stopSuper()
            if (EnterTransitionCrashOptimizer.getContext() != null) {
                val decorActivity: Activity = activity
                if (Build.VERSION.SDK_INT >= 21) {
                    try {
                        decorActivity.window.decorView.viewTreeObserver.dispatchOnPreDraw()
                    } catch (e: Throwable) {
                    }
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_story_recorder)
        hideSystemUi()

        showSystemUi()

        val characterItem = intent.extras?.getExtra("extra_character_item") as? CharacterItem
        val entranceFrom = intent.getStringExtra("extra_entrance_from") ?: ""
        val enterFrom = intent.getStringExtra("extra_enter_from") ?: ""
        val reportEditType = intent.getStringExtra("extra_report_edit_type") ?: ""
        val reportTabName = intent.getStringExtra("extra_report_tab_name") ?: ""
        val characterType = intent.getStringExtra("extra_character_type") ?: ""
        BLog.info(
            "StoryRecorderActivity",
            "onCreate: characterItem=$characterItem, entranceFrom=$entranceFrom, enterFrom=$enterFrom"
        )
        // This runs only on first creation. After recreation, the fragment manager restores the
        // fragment it already holds, and replacing it here would rebuild it from the intent and
        // lose its saved state.
        if (savedInstanceState == null) {
            val fragment = StoryRecorderFragment.newInstance(
                characterItem,
                entranceFrom,
                enterFrom,
                reportEditType,
                reportTabName,
                characterType
            )
            supportFragmentManager.beginTransaction()
                .replace(R.id.fragmentContainer, fragment)
                .commit()
        }
    }

    override fun onStop() {
        // super.onStop, which the framework requires, is reached through stopActivity and then
        // stopSuper.
        stopActivity(this)
    }

    fun cancel() {
        setResult(Activity.RESULT_CANCELED)
        finish()
    }

    fun finishWithResult(result: CreateCharacterResult) {
        val intent = Intent()
        intent.putExtra("extra_result", CreateCharacterResultSerializer.toJson(result))
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    fun finishWithDeletedId(characterId: Long?) {
        val intent = Intent()
        intent.putExtra("extra_delete_character_id", characterId ?: 0L)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    fun stopSuper() {
        super.onStop()
    }
}

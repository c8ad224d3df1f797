/*
 * Hosts the character detail screen. onCreate installs a full-screen FrameLayout and, on first
 * creation only, places a ProfileCharacterDetailFragment in it, built from the launch extras that
 * createIntent writes. Callers report changes through setUpdatedResult or setDeletedResult, which
 * set an OK result. On the caller's side, parseResult reads those extras back and hands them to
 * toResult. The companion's key constants tie both halves together, so renaming a key on one side
 * breaks the other. onStop reaches the superclass through superOnStop so that the pre-draw
 * dispatch runs after the normal stop.
 */
package com.bytedance.pippit.profileimpl.ui

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.ViewGroup
import android.widget.FrameLayout
import com.bytedance.dreamina.ui.activity.DreaminaActivity
import com.bytedance.pippit.profileapi.model.ProfileCharacterDetailResult
import com.bytedance.pippit.profileapi.model.ProfileCharacterDetailSnapshot
import com.bytedance.pippit.profileimpl.R
import com.bytedance.pippit.profileimpl.di.ProfileModuleLoader
import com.bytedance.sysoptimizer.EnterTransitionCrashOptimizer

class ProfileCharacterDetailActivity : DreaminaActivity() {

    /**
     * Android requires super.onStop to be called. Here that happens inside stopAndDispatchPreDraw
     * through superOnStop, so removing that delegation would make the framework throw on stop.
     */
    public override fun onStop() {
        stopAndDispatchPreDraw(this)
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        // This runs before super.onCreate, which restores saved fragments when the activity is
        // recreated, so the module is loaded before any restored fragment is created.
        ProfileModuleLoader.ensureLoaded()
        super.onCreate(savedInstanceState)
        applyStatusBarStyle()
        // The container is built in code. Its id must match the replace target below, and it must
        // be set for the fragment manager to find the container again on restoration.
        setContentView(FrameLayout(this).apply {
            id = R.id.pippitCharacterDetailContainer
            layoutParams = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        })

        // On recreation the fragment manager restores the existing fragment under the same tag, so
        // adding it again here would stack a second copy.
        if (savedInstanceState == null) {
            // Missing extras fall back to defaults: characterId and authorId become "", isOwner
            // becomes false, and targetSecUid stays null. For example, an enterFrom of "  " or
            // none at all becomes "character_page".
            supportFragmentManager
                .beginTransaction()
                .replace(
                    R.id.pippitCharacterDetailContainer,
                    ProfileCharacterDetailFragment.newInstance(
                        characterId = intent.getStringExtra(EXTRA_CHARACTER_ID).orEmpty(),
                        isOwner = intent.getBooleanExtra(EXTRA_IS_OWNER, false),
                        targetSecUid = intent.getStringExtra(EXTRA_TARGET_SEC_UID),
                        authorId = intent.getStringExtra(EXTRA_AUTHOR_ID).orEmpty(),
                        enterFrom = intent.getStringExtra(EXTRA_ENTER_FROM)
                            .orEmpty()
                            .ifBlank { "character_page" }
                    ),
                    TAG_PIPPIT_CHARACTER_DETAIL
                )
                .commit()
        }
    }

    /**
     * isPublic and isRealPersonCharacter are written only when non-null, so parseSnapshot reads
     * their absence back as null. The presence of is_public also sets hasLegacyVisibility in
     * parseResult.
     */
    fun setUpdatedResult(snapshot: ProfileCharacterDetailSnapshot) {
        setResult(
            Activity.RESULT_OK,
            Intent().apply {
                putExtra(EXTRA_RESULT_CHARACTER_ID, snapshot.characterId)
                putExtra(EXTRA_RESULT_NAME, snapshot.name)
                putExtra(EXTRA_RESULT_AVATAR_URL, snapshot.avatarUrl)
                snapshot.isPublic?.let { putExtra(EXTRA_RESULT_IS_PUBLIC, it) }
                snapshot.isRealPersonCharacter?.let { putExtra(EXTRA_RESULT_IS_REAL_PERSON, it) }
                putExtra(EXTRA_RESULT_KIND, RESULT_KIND_UPDATED)
            }
        )
    }

    /**
     * Only the id and the kind are sent. toResult returns Deleted for kind "deleted" whenever it
     * can find a non-blank id.
     */
    fun setDeletedResult(characterId: String) {
        setResult(
            Activity.RESULT_OK,
            Intent().apply {
                putExtra(EXTRA_RESULT_CHARACTER_ID, characterId)
                putExtra(EXTRA_RESULT_KIND, RESULT_KIND_DELETED)
            }
        )
    }

    companion object {
        private const val EXTRA_CHARACTER_ID = "extra_character_id"
        private const val EXTRA_TARGET_SEC_UID = "extra_target_sec_uid"
        private const val EXTRA_IS_OWNER = "extra_is_owner"
        private const val EXTRA_AUTHOR_ID = "extra_author_id"
        private const val EXTRA_ENTER_FROM = "extra_enter_from"

        private const val RESULT_KIND_UPDATED = "updated"
        private const val RESULT_KIND_DELETED = "deleted"
        private const val EXTRA_RESULT_KIND = "extra_result_kind"
        private const val EXTRA_RESULT_CHARACTER_ID = "extra_result_character_id"
        private const val EXTRA_RESULT_NAME = "extra_result_name"
        private const val EXTRA_RESULT_AVATAR_URL = "extra_result_avatar_url"
        private const val EXTRA_RESULT_IS_PUBLIC = "extra_result_is_public"
        private const val EXTRA_RESULT_IS_REAL_PERSON = "extra_result_is_real_person"
        /**
         * These two keys are read only by parseResult, as alternative keys for a deleted id;
         * nothing in this class writes them.
         */
        private const val EXTRA_DELETED_ROLE_ID = "extra_deleted_role_id"
        private const val EXTRA_RESULT_DELETED_CHARACTER_ID = "extra_result_deleted_character_id"
        private const val TAG_PIPPIT_CHARACTER_DETAIL = "pippit_profile_character_detail_fragment"

        // Stops the activity, then runs a pending pre-draw pass while the enter-transition optimizer is active.
        @JvmStatic
        private fun stopAndDispatchPreDraw(activity: ProfileCharacterDetailActivity) {
            activity.superOnStop()
            // The extra pre-draw pass runs only when the optimizer has a context, and on API 21 or
            // later.
            if (EnterTransitionCrashOptimizer.getContext() != null && Build.VERSION.SDK_INT >= 21) {
                try {
                    activity.window.decorView.viewTreeObserver.dispatchOnPreDraw()
                } catch (e: Throwable) {
                }
            }
        }

        /**
         * The keys written here must match the ones onCreate reads. targetSecUid may be null, and
         * onCreate then passes null through.
         */
        fun createIntent(
            activity: Activity,
            characterId: String,
            isOwner: Boolean,
            targetSecUid: String?,
            authorId: String,
            enterFrom: String
        ): Intent {
            return Intent(activity, ProfileCharacterDetailActivity::class.java).apply {
                putExtra(EXTRA_CHARACTER_ID, characterId)
                putExtra(EXTRA_IS_OWNER, isOwner)
                putExtra(EXTRA_TARGET_SEC_UID, targetSecUid)
                putExtra(EXTRA_AUTHOR_ID, authorId)
                putExtra(EXTRA_ENTER_FROM, enterFrom)
            }
        }

        fun parseResult(resultCode: Int, intent: Intent?): ProfileCharacterDetailResult? {
            // Any code other than RESULT_OK, such as RESULT_CANCELED after a back press, yields
            // null, and so does a null intent.
            val validIntent = if (resultCode != Activity.RESULT_OK) null else intent
            val nonNullIntent = validIntent
            if (nonNullIntent == null) {
                return null
            }
            // A deleted id may come under either of these keys; the first non-blank one wins.
            val deletedCharId = listOf(
                EXTRA_DELETED_ROLE_ID,
                EXTRA_RESULT_DELETED_CHARACTER_ID
            ).firstNotNullOfOrNull { key ->
                nonNullIntent.getStringExtra(key)?.trim()?.takeIf { it.isNotEmpty() }
            }
            var snapshot: ProfileCharacterDetailSnapshot? = null
            val resultKind = nonNullIntent.getStringExtra(EXTRA_RESULT_KIND)
            val characterId = nonNullIntent.getStringExtra(EXTRA_RESULT_CHARACTER_ID)
            // A snapshot is built only when the result id extra is present. Deleted results also
            // carry that extra, so they get a snapshot too, but toResult ignores it for kind
            // "deleted".
            if (characterId != null) {
                snapshot = parseSnapshot(nonNullIntent, characterId)
            }
            return toResult(
                ProfileCharacterDetailResultPayload(
                    resultKind = resultKind,
                    characterId = characterId,
                    legacyDeletedCharacterId = deletedCharId,
                    snapshot = snapshot,
                    hasLegacyVisibility = nonNullIntent.hasExtra(EXTRA_RESULT_IS_PUBLIC)
                )
            )
        }

        private fun parseSnapshot(intent: Intent, characterId: String): ProfileCharacterDetailSnapshot {
            val name = intent.getStringExtra(EXTRA_RESULT_NAME)
            val avatarUrl = intent.getStringExtra(EXTRA_RESULT_AVATAR_URL)
            // Both flags have three states: null when the extra is absent, otherwise the stored
            // boolean.
            return ProfileCharacterDetailSnapshot(
                characterId = characterId,
                name = name,
                avatarUrl = avatarUrl,
                isPublic = if (intent.hasExtra(EXTRA_RESULT_IS_PUBLIC)) {
                    intent.getBooleanExtra(EXTRA_RESULT_IS_PUBLIC, true)
                } else null,
                isRealPersonCharacter = if (intent.hasExtra(EXTRA_RESULT_IS_REAL_PERSON)) {
                    intent.getBooleanExtra(EXTRA_RESULT_IS_REAL_PERSON, false)
                } else null
            )
        }
    }

    fun superOnStop() {
        super.onStop()
    }
}

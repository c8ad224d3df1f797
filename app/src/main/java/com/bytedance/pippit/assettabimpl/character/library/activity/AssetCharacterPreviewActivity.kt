/*
 * Shows one character role full-screen on black, with a back button and, only for roles whose id
 * is in the editable set, an edit button. createIntent puts the roles, the initial role id and the
 * editable ids into intent extras. onCreate reads them back, picks the starting index and builds
 * the whole view tree in code. Tapping edit asks the router for an editor intent and starts it for
 * a result. When that editor returns, this screen finishes, passing RESULT_OK up only if the
 * editor reported it. onStop goes through a companion helper that runs the superclass stop and may
 * then force a pre-draw pass.
 */
package com.bytedance.pippit.assettabimpl.character.library.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.StateListDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat

import com.bytedance.android.broker.Broker
import com.bytedance.dreamina.storyapi.RealPersonRoleApi
import com.bytedance.dreamina.ui.widget.button.DreaminaPreviewBackButtonView
import com.bytedance.pippit.assettabapi.character.AssetTabCharacterRole
import com.bytedance.pippit.assettabimpl.R
import com.bytedance.pippit.assettabimpl.character.library.adapter.AssetCharacterAdapter
import com.bytedance.pippit.assettabimpl.character.router.AssetCharacterRouter
import com.bytedance.sysoptimizer.EnterTransitionCrashOptimizer
import com.facebook.drawee.drawable.ScalingUtils
import com.facebook.drawee.view.SimpleDraweeView
import com.mimenix.log.BLog

class AssetCharacterPreviewActivity : AppCompatActivity() {

    /**
     * Filled once in onCreate by loadRoles and holds only roles with non-blank ids. An empty list
     * finishes the activity before any view is built.
     */
    private var roles: List<AssetTabCharacterRole> = emptyList()
    private var editableRoleIds: Set<String> = emptySet()
    /**
     * Index into roles of the displayed role. indexOfRole falls back to 0, so roles[currentIndex]
     * stays in range whenever roles is non-empty.
     */
    private var currentIndex: Int = 0
    val adapter: AssetCharacterAdapter = AssetCharacterAdapter()
    /**
     * Built on the first read of router, which only openEditor does, so the broker lookup runs
     * only when the edit button is tapped.
     */
    private val routerLazy: Lazy<AssetCharacterRouter> = lazy {
        AssetCharacterRouter(
            Broker.get().with(RealPersonRoleApi::class.java).first(),
            adapter,
        )
    }

    private val router: AssetCharacterRouter
        get() = routerLazy.value

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)

        // Runs before the role check, so even a launch that finishes at once gets the black window
        // styling.
        applyWindowStyle()

        roles = loadRoles()

        if (roles.isEmpty()) {
            finish()
            return
        }

        // A missing or unknown id gives index 0. For example, ids [a, b, c] with initial id "x"
        // shows a.
        currentIndex = indexOfRole(intent.getStringExtra(EXTRA_INITIAL_ROLE_ID))

        // A missing extra means no role gets an edit button.
        editableRoleIds =
            intent.getStringArrayListExtra(EXTRA_EDITABLE_ROLE_IDS)?.toSet() ?: emptySet()

        // Only the role at currentIndex is rendered, and nothing here moves to another role after
        // creation.
        setContentView(createPageView(roles[currentIndex]))
    }

    private fun createPageView(role: AssetTabCharacterRole): View {

        return FrameLayout(this).apply {

            setBackgroundColor(Color.BLACK)

            addView(
                createImageView(role),
                FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.MATCH_PARENT,
                )
            )

            // Added after the image, so the 44dp back button draws on top of it at the top-start
            // corner.
            addView(
                createBackButton(),
                FrameLayout.LayoutParams(
                    dpToPx(44),
                    dpToPx(44),
                    Gravity.TOP or Gravity.START,
                ).apply {

                    topMargin = dpToPx(8)
                    leftMargin = dpToPx(16)

                }
            )

            // Roles whose ids are not in the set from the intent get a read-only preview.
            if (role.id in editableRoleIds) {
                addView(
                    createEditButton(role),
                    FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.WRAP_CONTENT,
                        dpToPx(36),
                        Gravity.BOTTOM or Gravity.START,
                    ).apply {
                        leftMargin = dpToPx(16)
                        bottomMargin = dpToPx(36)
                    }
                )
            }
        }
    }

    private fun createImageView(role: AssetTabCharacterRole): View {

        return SimpleDraweeView(this).apply {

            // FIT_CENTER keeps the whole image visible, with the black background filling any
            // leftover space.
            hierarchy.actualImageScaleType = ScalingUtils.ScaleType.FIT_CENTER

            // When no candidate URL is found, no image is set and only the black background shows.
            resolveCoverUrl(role)?.let {
                setImageURI(Uri.parse(it))
            }
        }
    }

    private fun createBackButton(): View {

        return DreaminaPreviewBackButtonView(this).apply {

            setOnClickListener {
                finish()
            }
        }
    }

    private fun createEditButton(role: AssetTabCharacterRole): View {

        return TextView(this).apply {

            text = "修改"

            gravity = Gravity.CENTER

            setTextColor(Color.WHITE)

            includeFontPadding = false

            // Keeps the button at least 72dp wide for a short label. The 36dp height with an 18dp
            // corner radius rounds the ends fully.
            minWidth = dpToPx(72)

            setTextSize(TypedValue.COMPLEX_UNIT_SP, 13f)

            typeface = Typeface.create("sans-serif-medium", Typeface.NORMAL)

            compoundDrawablePadding = dpToPx(8)

            setPadding(
                dpToPx(20),
                0,
                dpToPx(20),
                0,
            )

            // The relative variant puts the pencil at the start side, so it moves to the right in
            // right-to-left layouts.
            setCompoundDrawablesRelativeWithIntrinsicBounds(
                ContextCompat.getDrawable(
                    this@AssetCharacterPreviewActivity,
                    R.drawable.ic_dreamina_edit_pencil,
                ),
                null,
                null,
                null,
            )

            background = createButtonBackground()

            setOnClickListener {
                openEditor(role)
            }
        }
    }

    private fun openEditor(role: AssetTabCharacterRole) {

        // A null intent means the router resolved no editor for this role. The user sees a toast
        // and the preview stays open.
        val intent = router.buildIntentForRole(this, role)

        if (intent == null) {

            BLog.d(
                LOG_TAG,
                "edit role route unavailable, roleId=${role.id}",
            )

            Toast.makeText(
                this,
                "角色编辑暂不可用",
                Toast.LENGTH_SHORT,
            ).show()

            return
        }

        startActivityForResult(intent, REQUEST_EDIT_ROLE)
    }

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?,
    ) {

        super.onActivityResult(requestCode, resultCode, data)

        // Results for any other request code are ignored and leave the page open.
        if (requestCode != REQUEST_EDIT_ROLE) {
            return
        }

        // Any other result still closes the preview, but the caller then gets the default
        // cancelled result.
        if (resultCode == RESULT_OK) {
            setResult(RESULT_OK)
        }

        finish()
    }

    private fun resolveCoverUrl(role: AssetTabCharacterRole): String? {

        // Candidates are checked in this order, and the first that is non-blank after trimming
        // wins. For example, thumbnailUrl "  " and avatarUrl "a.png" gives "a.png". The extras
        // keys matter only when the three direct fields are all null or blank.
        return listOf(
            role.thumbnailUrl,
            role.avatarUrl,
            role.originUrl,
            role.extras["cover_uri"],
            role.extras["cover_url"],
            role.extras["image_url"],
            role.extras["avatar_url"],
            role.extras["origin_url"],
        ).asSequence()

            .mapNotNull { it?.trim()?.takeIf { value -> value.isNotEmpty() } }

            .firstOrNull()
    }

    @Suppress("UNCHECKED_CAST")
    private fun loadRoles(): List<AssetTabCharacterRole> {

        // The as? cast gives null when the extra is absent or not an ArrayList, and orEmpty turns
        // that into an empty list, which onCreate answers by finishing.
        return (intent.getSerializableExtra(EXTRA_ROLES) as? ArrayList<AssetTabCharacterRole>)
            ?.filter {
                it.id.isNotBlank()
            }
            .orEmpty()
    }

    private fun indexOfRole(roleId: String?): Int {

        return roles.indexOfFirst {
            it.id == roleId
        }.takeIf {
            it >= 0
        } ?: 0
    }

    private fun applyWindowStyle() {

        window.setBackgroundDrawable(ColorDrawable(Color.BLACK))

        window.statusBarColor = Color.BLACK
        window.navigationBarColor = Color.BLACK
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Clearing the light-status-bar flag keeps the status-bar icons light against the
            // black bar. The check limits this to API 23 and up, where the flag exists.
            window.decorView.systemUiVisibility =
                window.decorView.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
        }
    }

    private fun createButtonBackground(): StateListDrawable {

        return StateListDrawable().apply {
            // StateListDrawable uses the first state set that matches, and the empty set matches
            // everything, so the pressed entry must come first. Pressed is white at alpha 0x33 and
            // normal is white at alpha 0x1F.
            addState(
                intArrayOf(android.R.attr.state_pressed),
                createRoundedBackground(0x33FFFFFF),
            )
            addState(
                intArrayOf(),
                createRoundedBackground(0x1FFFFFFF),
            )
        }
    }

    private fun createRoundedBackground(color: Int): GradientDrawable {

        return GradientDrawable().apply {
            shape = GradientDrawable.RECTANGLE
            cornerRadius = dpToPx(18).toFloat()
            setColor(color)
        }
    }

    private fun dpToPx(value: Int): Int {

        // Adding 0.5 rounds to the nearest pixel. For example, 18dp at density 1.75 is 31.5, plus
        // 0.5 gives 32.
        return (value * resources.displayMetrics.density + 0.5f).toInt()
    }

    /**
     * Gives the companion helper a way to reach AppCompatActivity.onStop, which it cannot call
     * through super itself.
     */
    fun stopActivity() {

        super.onStop()
    }

    override fun onStop() {

        // The superclass stop runs inside dispatchPreDraw through stopActivity, so that call has
        // to stay for the lifecycle to complete.
        dispatchPreDraw(this)
    }

    companion object {

        private const val LOG_TAG = "AssetCharacterPreview"

        private const val EXTRA_ROLES = "asset_character_preview_roles"

        private const val EXTRA_INITIAL_ROLE_ID = "asset_character_preview_initial_role_id"

        private const val EXTRA_EDITABLE_ROLE_IDS = "asset_character_preview_editable_role_ids"

        private const val REQUEST_EDIT_ROLE = 2001

        /**
         * Returns null for an empty list so callers can skip the launch. The roles and ids are
         * copied into new ArrayLists for the extras.
         */
        fun createIntent(
            context: Context,
            roles: List<AssetTabCharacterRole>,
            initialRoleId: String,
            editableRoleIds: Set<String>,
        ): Intent? {

            if (roles.isEmpty()) {
                return null
            }

            return Intent(
                context,
                AssetCharacterPreviewActivity::class.java
            ).putExtra(
                EXTRA_ROLES, ArrayList(roles)
            ).putExtra(
                EXTRA_INITIAL_ROLE_ID,
                initialRoleId
            ).putStringArrayListExtra(
                EXTRA_EDITABLE_ROLE_IDS,
                ArrayList(editableRoleIds),
            )
        }

        // Stops the activity, then forces a pre-draw pass when the transition crash optimizer is active.
        private fun dispatchPreDraw(activity: AssetCharacterPreviewActivity) {

            // The superclass stop always runs first, before any pre-draw dispatch.
            activity.stopActivity()

            // A pre-draw is forced only when the optimizer reports a non-null context. Any
            // throwable from the dispatch is caught, so onStop still returns normally.
            if (EnterTransitionCrashOptimizer.getContext() != null) {

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {

                    try {
                        activity.window.decorView.viewTreeObserver.dispatchOnPreDraw()
                    } catch (_: Throwable) {
                    }
                }
            }
        }

    }
}

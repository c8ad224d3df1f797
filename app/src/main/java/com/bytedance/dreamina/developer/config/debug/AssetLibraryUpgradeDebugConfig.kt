/*
 * Supplies a developer-settings button that lets the user pick an override mode for
 * AssetLibraryUpgrade from a single-choice dialog. onClick reads the current override and
 * preselects it. On a selection it stores the chosen mode, shows a long toast and closes the
 * dialog. Members first consult PatchProxy with the static patchRedirect and an integer id,
 * returning its result when isSupported; otherwise the body or the ButtonConfig default runs.
 */
package com.bytedance.dreamina.developer.config.debug

import android.app.AlertDialog
import android.content.Context
import android.widget.Toast
import com.bytedance.dreamina.settings.AssetLibraryUpgrade
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.mimenix.core.utils.getString
import com.mimenix.libdeveloper.nativesettings.config.ButtonConfig

class AssetLibraryUpgradeDebugConfig : ButtonConfig {
    override lateinit var title: String
    /**
     * Here key is a stored lateinit property set to a fixed literal in init rather than a computed
     * getter; like title and description, it stays unset if the proxy takes over construction.
     */
    override lateinit var key: String
    private lateinit var description: String

    init {
        if (patchRedirect == null || !PatchProxy.proxy(
                this,
                patchRedirect,
                false,
                27278
            ).isSupported
        ) {
            title = getString(2130905533)
            key = "asset_library_upgrade_debug"
            description = getString(2130905530)
        }
    }


    override val value: String get() {
        return description
    }


    override val subtitle: String get() {
        if (patchRedirect != null) {
            val patchProxy =
                PatchProxy.proxy(this, patchRedirect, false, 27280)
            if (patchProxy.isSupported) {
                return patchProxy.result as String
            }
        }
        return super.subtitle
    }

    override val isArrowVisible: Boolean get() {
        return if (patchRedirect != null) {
            val patchProxy =
                PatchProxy.proxy(this, patchRedirect, false, 27281)
            if (patchProxy.isSupported) {
                patchProxy.booleanResult
            } else super.isArrowVisible
        } else super.isArrowVisible
    }

    override val isVisible: Boolean get() {
        return if (patchRedirect != null) {
            val patchProxy =
                PatchProxy.proxy(this, patchRedirect, false, 27274)
            if (patchProxy.isSupported) {
                patchProxy.booleanResult
            } else super.isVisible
        } else super.isVisible
    }

    override fun shouldShowToast(): Boolean {
        return if (patchRedirect != null) {
            val patchProxy =
                PatchProxy.proxy(this, patchRedirect, false, 27273)
            if (patchProxy.isSupported) {
                patchProxy.booleanResult
            } else super.shouldShowToast()
        } else super.shouldShowToast()
    }

    override fun showToast() {
        if (patchRedirect != null) {
            val patchProxy =
                PatchProxy.proxy(this, patchRedirect, false, 27276)
            if (patchProxy.isSupported) {
                return
            }
        }
        super.showToast()
    }

    override fun onClick(context: Context) {
        if (patchRedirect != null) {
            val patchProxy =
                PatchProxy.proxy(context, this, patchRedirect, false, 27271)
            if (patchProxy.isSupported) {
                return
            }
        }
        // The three dialog labels map to these modes by index, so position 0 stores follow, 1
        // stores control and 2 stores treatment; reordering one list without the other stores the
        // wrong mode.
        val modes = listOf("follow", "control", "treatment")
        // indexOf gives the preselected row. For example, an override of control checks the second
        // item, while a value not in modes gives -1 and the dialog opens with nothing checked.
        AlertDialog.Builder(context)
            .setTitle(title)
            .setSingleChoiceItems(
                arrayOf(
                    getString(2130905531),
                    getString(2130905529),
                    getString(2130905534)
                ),
                modes.indexOf(AssetLibraryUpgrade.getOverride(context))
            ) { dialog, position ->
                if (patchRedirect != null && PatchProxy.proxy(
                        context,
                        modes,
                        dialog,
                        position,
                        null,
                        patchRedirect,
                        true,
                        27275
                    ).isSupported
                ) {
                    // The listener runs its own proxy check with the captured context, modes,
                    // dialog and position; when that check is supported, the listener returns
                    // before storing, toasting or dismissing, and the dialog stays open.
                    return@setSingleChoiceItems
                }
                // The position indexes modes directly; with the three rows shown it runs from 0 to
                // 2, and the toast follows only after setOverride returns.
                AssetLibraryUpgrade.setOverride(context, modes[position])
                Toast.makeText(
                    context,
                    getString(2130905532),
                    Toast.LENGTH_LONG
                ).show()
                // Dismissed explicitly because tapping a single-choice item does not close an
                // AlertDialog by itself; the negative button closes the dialog without changing
                // the override.
                dialog.dismiss()
            }
            .setNegativeButton(getString(2130905522), null)
            .show()
    }

    override fun copyToClipboard(label: String, text: String) {
        if (patchRedirect != null) {
            val patchProxy =
                PatchProxy.proxy(label, text, this, patchRedirect, false, 27277)
            if (patchProxy.isSupported) {
                return
            }
        }
        super.copyToClipboard(label, text)
    }

    companion object {
        @JvmField
        var patchRedirect: ChangeQuickRedirect? = null
    }
}

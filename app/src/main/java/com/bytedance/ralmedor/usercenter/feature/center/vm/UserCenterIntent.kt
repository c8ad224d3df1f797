/*
 * Defines the closed set of messages that can be sent to a view model as MviUiIntent values;
 * because the interface is sealed, a `when` over it can be checked for exhaustiveness. Variants
 * with no payload are singletons, reached only through their companion's `instance`. Each variant
 * with a payload holds one value and defines equality, hash and text from that value. Every
 * constructor, and most overrides, first check the class's `patchRedirect`. When it is set and
 * `PatchProxy.a` returns a result whose `a` flag is true, the normal body is skipped, and
 * overrides return a field of that result instead: `b` for text, `e` for equality, `g` for hash.
 */
package com.bytedance.ralmedor.usercenter.feature.center.vm

import com.bytedance.ralmedor.usercenter.feature.center.SettingsScene
import com.bytedance.ralmedor.usercenter.feature.center.components.BaseItemData
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.mimenix.ui.mvi.MviUiIntent

/**
 * Nested classes are declared inside a sealed interface, so no code outside this file can add a
 * new kind of intent.
 */
sealed interface UserCenterIntent: MviUiIntent {
    /**
     * The constructor is private, so the only instance is the one made in the companion's static
     * initializer; the class does not override equals, which therefore compares by identity.
     */
    class Back private constructor(): UserCenterIntent {
        companion object {
            // Hotfix redirect; when set, PatchProxy may take over the calls of this class.
            @JvmField
            var patchRedirect: ChangeQuickRedirect? = null

            /**
             * The companion's init block is the only place this is set. If that block skips the
             * assignment, the property stays unset, and reading it throws
             * UninitializedPropertyAccessException, as `lateinit` does.
             */
            lateinit var instance: Back private set
            init {
                // The static hook passes a null receiver and `true`, while the instance hooks pass
                // `this` and `false`. The call runs when the companion is first initialized, which
                // is before any `instance` exists.
                val redirect = patchRedirect
                if (redirect == null || !PatchProxy.a(null, redirect, true, 16949).a) {
                    instance = Back()
                }
            }
        }

        init {
            // The result of this call is discarded, so construction finishes the same way whatever
            // the hook returns.
            val redirect = patchRedirect
            if (redirect != null) {
                PatchProxy.a(this, redirect, false, 16950)
            }
        }
    }

    /**
     * Two intents with the same `visible` value are equal, so two requests for the same visibility
     * compare equal.
     */
    class ChangeAvatarDialogVisible(visible: Boolean): UserCenterIntent {
        companion object {
            @JvmField
            var patchRedirect: ChangeQuickRedirect? = null
        }

        /**
         * Starts as false and is replaced by the constructor argument. If the patch hook reports
         * the call as handled, the field keeps false whatever was passed in.
         */
        var visible: Boolean = false
            private set

        init {
            val redirect = patchRedirect
            // `||` short-circuits: with no redirect, `PatchProxy` is not called at all and the
            // argument is stored directly.
            if (redirect == null || !PatchProxy.a(visible, this, redirect, false, 16951).a) {
                this.visible = visible
            }
        }

        /**
         * No patch hook here, so equality always comes from `visible` alone.
         */
        override operator fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is ChangeAvatarDialogVisible) {
                return false
            }
            return visible == other.visible
        }

        override fun hashCode(): Int {
            // Maps true to 1 and false to 0, which matches `equals`: equal instances share a
            // `visible` value and so share a hash.
            return if (visible) 1 else 0
        }

        override fun toString(): String {
            val redirect = patchRedirect
            if (redirect != null) {
                // When the hook reports the call as handled, its `b` field is cast to String; a
                // value of another type would throw ClassCastException here.
                val dispatch = PatchProxy.a(this, redirect, false, 16952)
                if (dispatch.a) {
                    return dispatch.b as String
                }
            }
            return "ChangeAvatarDialogVisible(visible=" + visible + ")"
        }
    }

    /**
     * A payload-free singleton built the same way as `Back`, with its own redirect field and hook
     * ids.
     */
    class ConfirmAigcWatermarkBan private constructor(): UserCenterIntent {
        companion object {
            @JvmField
            var patchRedirect: ChangeQuickRedirect? = null

            lateinit var instance: ConfirmAigcWatermarkBan private set
            init {
                val redirect = patchRedirect
                if (redirect == null || !PatchProxy.a(null, redirect, true, 16962).a) {
                    instance = ConfirmAigcWatermarkBan()
                }
            }
        }

        init {
            val redirect = patchRedirect
            if (redirect != null) {
                PatchProxy.a(this, redirect, false, 16963)
            }
        }
    }

    /**
     * Another companion-held singleton; it has no equals override, so the single instance compares
     * equal only to itself.
     */
    class DismissAigcWatermarkDialog private constructor(): UserCenterIntent {
        companion object {
            @JvmField
            var patchRedirect: ChangeQuickRedirect? = null

            lateinit var instance: DismissAigcWatermarkDialog private set
            init {
                val redirect = patchRedirect
                if (redirect == null || !PatchProxy.a(null, redirect, true, 16964).a) {
                    instance = DismissAigcWatermarkDialog()
                }
            }
        }

        init {
            val redirect = patchRedirect
            if (redirect != null) {
                PatchProxy.a(this, redirect, false, 16965)
            }
        }
    }

    /**
     * Same singleton layout. Callers must use `instance`, because the constructor is private.
     */
    class ExecuteDiskClean private constructor(): UserCenterIntent {
        companion object {
            @JvmField
            var patchRedirect: ChangeQuickRedirect? = null

            lateinit var instance: ExecuteDiskClean private set
            init {
                val redirect = patchRedirect
                if (redirect == null || !PatchProxy.a(null, redirect, true, 16966).a) {
                    instance = ExecuteDiskClean()
                }
            }
        }

        init {
            val redirect = patchRedirect
            if (redirect != null) {
                PatchProxy.a(this, redirect, false, 16967)
            }
        }
    }

    /**
     * Same singleton layout. The static hook can prevent `instance` from being set, exactly as in
     * `Back`.
     */
    class GotoScanQr private constructor(): UserCenterIntent {
        companion object {
            @JvmField
            var patchRedirect: ChangeQuickRedirect? = null

            lateinit var instance: GotoScanQr private set
            init {
                val redirect = patchRedirect
                if (redirect == null || !PatchProxy.a(null, redirect, true, 16968).a) {
                    instance = GotoScanQr()
                }
            }
        }

        init {
            val redirect = patchRedirect
            if (redirect != null) {
                PatchProxy.a(this, redirect, false, 16969)
            }
        }
    }

    /**
     * Carries a string-to-string map; equality, hash and text all come from that map.
     */
    class InitReportInfo(extra: Map<String, String>): UserCenterIntent {
        companion object {
            @JvmField
            var patchRedirect: ChangeQuickRedirect? = null
        }

        /**
         * Left unset if the constructor hook handles the call, in which case any later read of
         * `extra`, including from equals or hashCode, throws.
         */
        lateinit var extra: Map<String, String>
            private set

        init {
            val redirect = patchRedirect
            if (redirect == null || !PatchProxy.a(extra, this, redirect, false, 16971).a) {
                this.extra = extra
            }
        }

        override operator fun equals(other: Any?): Boolean {
            val redirect = patchRedirect
            if (redirect != null) {
                // `e` holds the patched boolean answer. It is only used when the `a` flag says the
                // call was handled; otherwise the normal comparison below runs.
                val dispatch = PatchProxy.a(other, this, redirect, false, 16973)
                if (dispatch.a) {
                    return dispatch.e
                }
            }
            if (this === other) {
                return true
            }
            if (other !is InitReportInfo) {
                return false
            }
            // Uses the map's own equals, so two intents built from different map objects with the
            // same entries are equal.
            if (!extra.equals(other.extra)) {
                return false
            }
            return true
        }

        override fun hashCode(): Int {
            val redirect = patchRedirect
            if (redirect != null) {
                // `g` holds the patched int hash. Without a redirect, the hash is the map's hash
                // plus zero.
                val dispatch = PatchProxy.a(this, redirect, false, 16972)
                if (dispatch.a) {
                    return dispatch.g
                }
            }
            return 0 + extra.hashCode()
        }

        override fun toString(): String {
            val redirect = patchRedirect
            if (redirect != null) {
                val dispatch = PatchProxy.a(this, redirect, false, 16974)
                if (dispatch.a) {
                    return dispatch.b as String
                }
            }
            return "InitReportInfo(extra=" + extra + ")"
        }
    }

    /**
     * Holds one SettingsScene chosen at construction.
     */
    class InitSettingsScene(scene: SettingsScene): UserCenterIntent {
        companion object {
            @JvmField
            var patchRedirect: ChangeQuickRedirect? = null
        }

        lateinit var scene: SettingsScene
            private set

        init {
            val redirect = patchRedirect
            // As in the other payload classes, a handled hook leaves `scene` unset.
            if (redirect == null || !PatchProxy.a(scene, this, redirect, false, 16978).a) {
                this.scene = scene
            }
        }

        override operator fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is InitSettingsScene) {
                return false
            }
            // Compares by reference (`!==`), not with the scene's equals, so two intents are equal
            // only when they hold the very same SettingsScene object.
            if (scene !== other.scene) {
                return false
            }
            return true
        }

        /**
         * The hash uses `scene.hashCode()`. This stays consistent with the reference-based
         * equality above, because the same object always gives the same hash.
         */
        override fun hashCode(): Int {
            val redirect = patchRedirect
            if (redirect != null) {
                val dispatch = PatchProxy.a(this, redirect, false, 16975)
                if (dispatch.a) {
                    return dispatch.g
                }
            }
            return 0 + scene.hashCode()
        }

        override fun toString(): String {
            val redirect = patchRedirect
            if (redirect != null) {
                val dispatch = PatchProxy.a(this, redirect, false, 16977)
                if (dispatch.a) {
                    return dispatch.b as String
                }
            }
            return "InitSettingsScene(scene=" + scene + ")"
        }
    }

    /**
     * Has only the default no-argument constructor, so, unlike the other classes, no patch hook
     * runs during construction.
     */
    class LoginInfoUpdate: UserCenterIntent {
        companion object {
            @JvmField
            var patchRedirect: ChangeQuickRedirect? = null
        }

        /**
         * Initialized to null and never reassigned in the shown code, so equals, hashCode and
         * toString always see null here.
         */
        private val userName: String? = null

        override operator fun equals(other: Any?): Boolean {
            val redirect = patchRedirect
            if (redirect != null) {
                val dispatch = PatchProxy.a(other, this, redirect, false, 16980)
                if (dispatch.a) {
                    return dispatch.e
                }
            }
            if (this === other) {
                return true
            }
            if (other !is LoginInfoUpdate) {
                return false
            }
            // Null-safe `!=`: two nulls count as equal, so two instances with null names compare
            // equal.
            if (userName != other.userName) {
                return false
            }
            return true
        }

        override fun hashCode(): Int {
            val redirect = patchRedirect
            if (redirect != null) {
                val dispatch = PatchProxy.a(this, redirect, false, 16979)
                if (dispatch.a) {
                    return dispatch.g
                }
            }
            // A null name hashes to 0 through the elvis operator, which keeps the hash consistent
            // with the null-equal case in `equals`.
            return 0 + (userName?.hashCode() ?: 0)
        }

        override fun toString(): String {
            val redirect = patchRedirect
            if (redirect != null) {
                val dispatch = PatchProxy.a(this, redirect, false, 16982)
                if (dispatch.a) {
                    return dispatch.b as String
                }
            }
            return "LoginInfoUpdate(userName=" + userName + ")"
        }
    }

    /**
     * Unlike `InitReportInfo`, the map is nullable and its values may be of any type.
     */
    class ReportShow(extra: Map<String, Any>?): UserCenterIntent {
        companion object {
            @JvmField
            var patchRedirect: ChangeQuickRedirect? = null
        }

        var extra: Map<String, Any>? = null
            private set

        init {
            val redirect = patchRedirect
            // A null argument is accepted and stored as is.
            if (redirect == null || !PatchProxy.a(extra, this, redirect, false, 16995).a) {
                this.extra = extra
            }
        }

        /**
         * Kotlin runs the primary constructor and its init block first, with a null map, and only
         * then runs this body. So this hook sees an object that is already initialized.
         */
        constructor(): this(null) {
            val redirect = patchRedirect
            if (redirect != null) {
                PatchProxy.a(this, redirect, false, 17000)
            }
        }

        override operator fun equals(other: Any?): Boolean {
            val redirect = patchRedirect
            if (redirect != null) {
                val dispatch = PatchProxy.a(other, this, redirect, false, 16998)
                if (dispatch.a) {
                    return dispatch.e
                }
            }
            if (this === other) {
                return true
            }
            if (other !is ReportShow) {
                return false
            }
            // Null-safe comparison: two intents with null maps are equal, while a null map and an
            // empty map are not, since null is not equal to an empty map.
            if (extra != other.extra) {
                return false
            }
            return true
        }

        override fun hashCode(): Int {
            val redirect = patchRedirect
            if (redirect != null) {
                val dispatch = PatchProxy.a(this, redirect, false, 16997)
                if (dispatch.a) {
                    return dispatch.g
                }
            }
            // A null map contributes 0, so `ReportShow()` hashes to 0.
            return 0 + (extra?.hashCode() ?: 0)
        }

        override fun toString(): String {
            val redirect = patchRedirect
            if (redirect != null) {
                val dispatch = PatchProxy.a(this, redirect, false, 16999)
                if (dispatch.a) {
                    return dispatch.b as String
                }
            }
            return "ReportShow(extra=" + extra + ")"
        }
    }

    /**
     * Carries one boolean; equality and hash depend only on it.
     */
    class UpdateAigcWatermarkBan(enabled: Boolean): UserCenterIntent {
        companion object {
            @JvmField
            var patchRedirect: ChangeQuickRedirect? = null
        }

        var enabled: Boolean = false
            private set

        init {
            val redirect = patchRedirect
            // If the hook reports the call as handled, `enabled` keeps its default of false.
            if (redirect == null || !PatchProxy.a(enabled, this, redirect, false, 17007).a) {
                this.enabled = enabled
            }
        }

        override operator fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is UpdateAigcWatermarkBan) {
                return false
            }
            if (enabled != other.enabled) {
                return false
            }
            return true
        }

        /**
         * For example, `enabled = true` gives 0 + 1 = 1 and `false` gives 0; equals has no patch
         * hook here, so the two stay in step.
         */
        override fun hashCode(): Int {
            return 0 + (if (enabled) 1 else 0)
        }

        override fun toString(): String {
            val redirect = patchRedirect
            if (redirect != null) {
                val dispatch = PatchProxy.a(this, redirect, false, 17008)
                if (dispatch.a) {
                    return dispatch.b as String
                }
            }
            return "UpdateAigcWatermarkBan(enabled=" + enabled + ")"
        }
    }

    /**
     * Carries one NavigationRoute. Since the type is used without an import, it must be declared
     * in this same package.
     */
    class Navigate(destination: NavigationRoute): UserCenterIntent {
        companion object {
            @JvmField
            var patchRedirect: ChangeQuickRedirect? = null
        }

        lateinit var destination: NavigationRoute
            private set

        init {
            val redirect = patchRedirect
            if (redirect == null || !PatchProxy.a(destination, this, redirect, false, 16988).a) {
                this.destination = destination
            }
        }

        override operator fun equals(other: Any?): Boolean {
            val redirect = patchRedirect
            if (redirect != null) {
                val dispatch = PatchProxy.a(other, this, redirect, false, 16985)
                if (dispatch.a) {
                    return dispatch.e
                }
            }
            if (this === other) {
                return true
            }
            if (other !is Navigate) {
                return false
            }
            // Route equality uses NavigationRoute's own equals, so the intents compare equal
            // exactly when their destinations do.
            if (!destination.equals(other.destination)) {
                return false
            }
            return true
        }

        override fun hashCode(): Int {
            val redirect = patchRedirect
            if (redirect != null) {
                val dispatch = PatchProxy.a(this, redirect, false, 16984)
                if (dispatch.a) {
                    return dispatch.g
                }
            }
            // The hash follows the destination's hash, so equal destinations give equal intent
            // hashes, as long as NavigationRoute keeps equals and hashCode consistent.
            return 0 + destination.hashCode()
        }

        override fun toString(): String {
            val redirect = patchRedirect
            if (redirect != null) {
                val dispatch = PatchProxy.a(this, redirect, false, 16987)
                if (dispatch.a) {
                    return dispatch.b as String
                }
            }
            return "Navigate(destination=" + destination + ")"
        }
    }

    /**
     * The constructor parameter is `show`, while the stored property is named `showing`.
     */
    class ChangeLoadindState(show: Boolean): UserCenterIntent {
        companion object {
            @JvmField
            var patchRedirect: ChangeQuickRedirect? = null
        }

        var showing: Boolean = false
            private set

        init {
            val redirect = patchRedirect
            if (redirect == null || !PatchProxy.a(show, this, redirect, false, 16955).a) {
                showing = show
            }
        }

        override operator fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is ChangeLoadindState) {
                return false
            }
            if (showing != other.showing) {
                return false
            }
            return true
        }

        override fun hashCode(): Int {
            // Gives 1 when `showing` is true and 0 when it is false, matching the field-only
            // `equals` above.
            return 0 + (if (showing) 1 else 0)
        }

        override fun toString(): String {
            val redirect = patchRedirect
            if (redirect != null) {
                val dispatch = PatchProxy.a(this, redirect, false, 16956)
                if (dispatch.a) {
                    return dispatch.b as String
                }
            }
            // The text labels the value `show=`, after the constructor parameter, even though it
            // prints the `showing` property.
            return "ChangeLoadindState(show=" + showing + ")"
        }
    }

    /**
     * A payload-free singleton; its static hook id follows the same pairing with the instance hook
     * as the others.
     */
    class RefreshUserSettings private constructor(): UserCenterIntent {
        companion object {
            @JvmField
            var patchRedirect: ChangeQuickRedirect? = null

            lateinit var instance: RefreshUserSettings private set
            init {
                val redirect = patchRedirect
                if (redirect == null || !PatchProxy.a(null, redirect, true, 16991).a) {
                    instance = RefreshUserSettings()
                }
            }
        }

        init {
            val redirect = patchRedirect
            if (redirect != null) {
                PatchProxy.a(this, redirect, false, 16992)
            }
        }
    }

    /**
     * Carries the clicked BaseItemData. Equality and hash depend on that item's own
     * implementations.
     */
    class SettingItemClick(item: BaseItemData): UserCenterIntent {
        companion object {
            @JvmField
            var patchRedirect: ChangeQuickRedirect? = null
        }

        lateinit var item: BaseItemData
            private set

        init {
            val redirect = patchRedirect
            if (redirect == null || !PatchProxy.a(item, this, redirect, false, 17005).a) {
                // A handled hook leaves `item` unset, and any read of it afterwards throws.
                this.item = item
            }
        }

        override operator fun equals(other: Any?): Boolean {
            val redirect = patchRedirect
            if (redirect != null) {
                val dispatch = PatchProxy.a(other, this, redirect, false, 17002)
                if (dispatch.a) {
                    return dispatch.e
                }
            }
            if (this === other) {
                return true
            }
            if (other !is SettingItemClick) {
                return false
            }
            // Calls the item's equals, so whether two clicks are the same intent depends on how
            // BaseItemData defines equality.
            if (!item.equals(other.item)) {
                return false
            }
            return true
        }

        override fun hashCode(): Int {
            val redirect = patchRedirect
            if (redirect != null) {
                val dispatch = PatchProxy.a(this, redirect, false, 17001)
                if (dispatch.a) {
                    return dispatch.g
                }
            }
            return 0 + item.hashCode()
        }

        override fun toString(): String {
            val redirect = patchRedirect
            if (redirect != null) {
                val dispatch = PatchProxy.a(this, redirect, false, 17004)
                if (dispatch.a) {
                    return dispatch.b as String
                }
            }
            return "SettingItemClick(item=" + item + ")"
        }
    }

    /**
     * Same shape as `ChangeAvatarDialogVisible`: one boolean, with a field-only equals and a 1/0
     * hash.
     */
    class ChangeLogoutDialogVisible(visible: Boolean): UserCenterIntent {
        companion object {
            @JvmField
            var patchRedirect: ChangeQuickRedirect? = null
        }

        var visible: Boolean = false
            private set

        init {
            val redirect = patchRedirect
            if (redirect == null || !PatchProxy.a(visible, this, redirect, false, 16957).a) {
                this.visible = visible
            }
        }

        override operator fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is ChangeLogoutDialogVisible) {
                return false
            }
            return visible == other.visible
        }

        override fun hashCode(): Int {
            // `visible = true` gives 1 and `false` gives 0; there is no hook, so the hash always
            // matches the field-only equality.
            return if (visible) 1 else 0
        }

        override fun toString(): String {
            val redirect = patchRedirect
            if (redirect != null) {
                val dispatch = PatchProxy.a(this, redirect, false, 16958)
                if (dispatch.a) {
                    return dispatch.b as String
                }
            }
            return "ChangeLogoutDialogVisible(visible=" + visible + ")"
        }
    }

    /**
     * A payload-free singleton, compared by identity because it has no equals override.
     */
    class ClearNavigationEvent private constructor(): UserCenterIntent {
        companion object {
            @JvmField
            var patchRedirect: ChangeQuickRedirect? = null

            lateinit var instance: ClearNavigationEvent private set
            init {
                val redirect = patchRedirect
                if (redirect == null || !PatchProxy.a(null, redirect, true, 16960).a) {
                    instance = ClearNavigationEvent()
                }
            }
        }

        init {
            val redirect = patchRedirect
            if (redirect != null) {
                PatchProxy.a(this, redirect, false, 16961)
            }
        }
    }

    /**
     * Same singleton layout. `instance` is set only if the static hook does not handle the call.
     */
    class RefrishUserInfo private constructor(): UserCenterIntent {
        companion object {
            @JvmField
            var patchRedirect: ChangeQuickRedirect? = null

            lateinit var instance: RefrishUserInfo private set
            init {
                val redirect = patchRedirect
                if (redirect == null || !PatchProxy.a(null, redirect, true, 16993).a) {
                    instance = RefrishUserInfo()
                }
            }
        }

        init {
            val redirect = patchRedirect
            if (redirect != null) {
                PatchProxy.a(this, redirect, false, 16994)
            }
        }
    }

    /**
     * The last singleton variant. Like the others, it is reached only through `instance`, and it
     * adds a second hook call in its constructor whose result is ignored.
     */
    class RefreshPermissionSettingsEvent private constructor(): UserCenterIntent {
        companion object {
            @JvmField
            var patchRedirect: ChangeQuickRedirect? = null

            lateinit var instance: RefreshPermissionSettingsEvent private set
            init {
                val redirect = patchRedirect
                if (redirect == null || !PatchProxy.a(null, redirect, true, 16989).a) {
                    instance = RefreshPermissionSettingsEvent()
                }
            }
        }

        init {
            val redirect = patchRedirect
            if (redirect != null) {
                PatchProxy.a(this, redirect, false, 16990)
            }
        }
    }
}

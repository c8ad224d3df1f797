/*
 * A closed set of intent values that a consumer can handle exhaustively with when. Each value is
 * either a singleton with no data or a class carrying a payload, and the edit result carries a
 * result code, an Intent and an optional role. Payload classes store their constructor arguments
 * in properties with private setters and give value-based equals, hashCode and toString over them;
 * singletons rely on identity. Every constructor and override first checks a static quickRedirect
 * field. When that field is set and the PatchProxy.a call returns an object whose a is true, that
 * object's stored value replaces the normal behaviour.
 */
package com.bytedance.pippit.inputbox.atpanel

import android.content.Intent
import com.bytedance.dreamina.storyapi.EditableRoleInfo
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.mimenix.ui.mvi.MviUiIntent

/**
 * Being sealed, all subclasses are declared here, so a when over HalfAtPanelIntent needs no else
 * branch once every case is listed.
 */
sealed class HalfAtPanelIntent : MviUiIntent{
    companion object {
        @JvmField
        var quickRedirect: ChangeQuickRedirect? = null
    }

    /**
     * This block runs before every subclass's own init, and it reads the parent's quickRedirect,
     * which is a separate field from the one each subclass's companion declares.
     */
    init {
        if (quickRedirect != null) {
            PatchProxy.a(this, quickRedirect, false, 74164)
        }
    }

    /**
     * Carries one AtPanelMaterialItem; two instances are equal exactly when their materials are
     * equal, so sending the same item twice yields equal intents.
     */
    class ClickMaterial(material: AtPanelMaterialItem) : HalfAtPanelIntent() {
        companion object {
            @JvmField
            var quickRedirect: ChangeQuickRedirect? = null
        }

        /**
         * Declared lateinit because the assignment in init can be skipped, and the private setter
         * means only the constructor ever writes it, so an instance does not change after
         * creation.
         */
        lateinit var material: AtPanelMaterialItem
            private set

        /**
         * The || short-circuits: with quickRedirect null, PatchProxy.a is never called and the
         * argument is stored directly; otherwise it is stored only when the returned object's a is
         * false.
         */
        init {
            // A patched constructor leaves the field unset
            if (quickRedirect == null || !PatchProxy.a(material, this, quickRedirect, false, 74118).a) {
                this.material = material
            }
        }

        override fun equals(other: Any?): Boolean {
            // When the returned object's a is true, its e is the answer and the comparison below
            // never runs; hashCode uses g and toString uses b cast to String in the same way, in
            // every payload class here.
            if (quickRedirect != null) {
                val result =
                    PatchProxy.a(other, this, quickRedirect, false, 74120)
                if (result.a) {
                    return result.e
                }
            }
            // Identity is checked first as a shortcut; the type check then rejects null and every
            // other intent kind, so a ClickMyRole never equals a ClickMaterial.
            if (this === other) return true
            if (other !is ClickMaterial) return false

            // Delegates to the material's own equals, so equality is only as deep as
            // AtPanelMaterialItem defines it.
            if (material != other.material) return false

            return true
        }

        override fun hashCode(): Int {
            if (quickRedirect != null) {
                val result =
                    PatchProxy.a(this, quickRedirect, false, 74119)
                if (result.a) {
                    return result.g
                }
            }
            // Hashes just the one field equals compares, which keeps equal intents at equal hashes
            // for hash-based collections.
            return material.hashCode()
        }

        override fun toString(): String {
            if (quickRedirect != null) {
                val result =
                    PatchProxy.a(this, quickRedirect, false, 74122)
                if (result.a) {
                    return result.b as String
                }
            }
            return "ClickMaterial(material=$material)"
        }
    }

    /**
     * Accepts only the HasRole case of MyRoleState, so the compiler prevents building this intent
     * from any other role state.
     */
    class ClickMyRole(role: MyRoleState.HasRole) : HalfAtPanelIntent() {
        companion object {
            @JvmField
            var quickRedirect: ChangeQuickRedirect? = null
        }

        /**
         * Same write-once, lateinit pattern as ClickMaterial's material, with the assignment
         * skipped on the same condition.
         */
        lateinit var role: MyRoleState.HasRole
            private set

        init {
            if (quickRedirect == null || !PatchProxy.a(role, this, quickRedirect, false, 74132).a) {
                this.role = role
            }
        }

        override fun equals(other: Any?): Boolean {
            if (quickRedirect != null) {
                val result =
                    PatchProxy.a(other, this, quickRedirect, false, 74129)
                if (result.a) {
                    return result.e
                }
            }
            if (this === other) return true
            if (other !is ClickMyRole) return false

            if (role != other.role) return false

            return true
        }

        override fun hashCode(): Int {
            if (quickRedirect != null) {
                val result =
                    PatchProxy.a(this, quickRedirect, false, 74128)
                if (result.a) {
                    return result.g
                }
            }
            return role.hashCode()
        }

        override fun toString(): String {
            if (quickRedirect != null) {
                val result =
                    PatchProxy.a(this, quickRedirect, false, 74131)
                if (result.a) {
                    return result.b as String
                }
            }
            return "ClickMyRole(role=$role)"
        }
    }

    /**
     * Carries one RecommendedRoleItem, compared and hashed by that item alone.
     */
    class ClickRecommendedRole(role: RecommendedRoleItem) : HalfAtPanelIntent() {
        companion object {
            @JvmField
            var quickRedirect: ChangeQuickRedirect? = null
        }

        lateinit var role: RecommendedRoleItem
            private set

        init {
            if (quickRedirect == null || !PatchProxy.a(role, this, quickRedirect, false, 74137).a) {
                this.role = role
            }
        }

        override fun equals(other: Any?): Boolean {
            if (quickRedirect != null) {
                val result =
                    PatchProxy.a(other, this, quickRedirect, false, 74135)
                if (result.a) {
                    return result.e
                }
            }
            if (this === other) return true
            if (other !is ClickRecommendedRole) return false

            if (role != other.role) return false

            return true
        }

        override fun hashCode(): Int {
            if (quickRedirect != null) {
                val result =
                    PatchProxy.a(this, quickRedirect, false, 74134)
                if (result.a) {
                    return result.g
                }
            }
            return role.hashCode()
        }

        override fun toString(): String {
            if (quickRedirect != null) {
                val result =
                    PatchProxy.a(this, quickRedirect, false, 74136)
                if (result.a) {
                    return result.b as String
                }
            }
            return "ClickRecommendedRole(role=$role)"
        }
    }

    /**
     * Carries one EditableRoleInfo; equality follows that type's equals.
     */
    class ClickModifyRole(role: EditableRoleInfo) : HalfAtPanelIntent() {
        companion object {
            @JvmField
            var quickRedirect: ChangeQuickRedirect? = null
        }

        lateinit var role: EditableRoleInfo
            private set

        init {
            if (quickRedirect == null || !PatchProxy.a(role, this, quickRedirect, false, 74125).a) {
                this.role = role
            }
        }

        override fun equals(other: Any?): Boolean {
            if (quickRedirect != null) {
                val result =
                    PatchProxy.a(other, this, quickRedirect, false, 74124)
                if (result.a) {
                    return result.e
                }
            }
            if (this === other) return true
            if (other !is ClickModifyRole) return false

            if (role != other.role) return false

            return true
        }

        override fun hashCode(): Int {
            if (quickRedirect != null) {
                val result =
                    PatchProxy.a(this, quickRedirect, false, 74123)
                if (result.a) {
                    return result.g
                }
            }
            return role.hashCode()
        }

        override fun toString(): String {
            if (quickRedirect != null) {
                val result =
                    PatchProxy.a(this, quickRedirect, false, 74126)
                if (result.a) {
                    return result.b as String
                }
            }
            return "ClickModifyRole(role=$role)"
        }
    }

    /**
     * A singleton with no payload: every reference is the same instance, so == and `is` checks
     * give the same answer and no equals or hashCode override is needed.
     */
    object LoadData : HalfAtPanelIntent() {
        @JvmField
        var quickRedirect: ChangeQuickRedirect? = null

        /**
         * The init block runs once, when the object is first initialised, not on each use.
         */
        init {
            if (quickRedirect != null) {
                PatchProxy.a(this, quickRedirect, false, 74143)
            }
        }
    }

    /**
     * Like LoadData, a data-free singleton compared by identity.
     */
    object ClickCreateRole : HalfAtPanelIntent() {
        @JvmField
        var quickRedirect: ChangeQuickRedirect? = null

        init {
            if (quickRedirect != null) {
                PatchProxy.a(this, quickRedirect, false, 74115)
            }
        }
    }

    /**
     * A further data-free singleton; it is a different object from ClickCreateRole, so the two
     * never compare equal.
     */
    object ClickJsbRoleEntry : HalfAtPanelIntent() {
        @JvmField
        var quickRedirect: ChangeQuickRedirect? = null

        init {
            if (quickRedirect != null) {
                PatchProxy.a(this, quickRedirect, false, 74117)
            }
        }
    }

    /**
     * Data-free singleton, handled by identity like the others above.
     */
    object ClickUploadMaterial : HalfAtPanelIntent() {
        @JvmField
        var quickRedirect: ChangeQuickRedirect? = null

        init {
            if (quickRedirect != null) {
                PatchProxy.a(this, quickRedirect, false, 74139)
            }
        }
    }

    /**
     * The last data-free singleton; like the others it has its own quickRedirect, separate from
     * the parent's.
     */
    object Dismiss : HalfAtPanelIntent() {
        @JvmField
        var quickRedirect: ChangeQuickRedirect? = null

        init {
            if (quickRedirect != null) {
                PatchProxy.a(this, quickRedirect, false, 74141)
            }
        }
    }



    /**
     * Shares the AtPanelRoleResult payload type with OnJsbRoleSelected, but the `is` check in
     * equals keeps the two apart even when they hold equal roles.
     */
    class OnAIGenerateRoleCreated(role: AtPanelRoleResult) : HalfAtPanelIntent(){
        companion object {
            @JvmField
            var quickRedirect: ChangeQuickRedirect? = null
        }

        /**
         * Holds the AtPanelRoleResult passed in; written only here, in the constructor.
         */
        lateinit var role: AtPanelRoleResult
            private set

        init {
            if (quickRedirect == null || !PatchProxy.a(role, this, quickRedirect, false, 74146).a) {
                this.role = role
            }
        }

        override fun equals(other: Any?): Boolean {
            if (quickRedirect != null) {
                val result =
                    PatchProxy.a(other, this, quickRedirect, false, 74145)
                if (result.a) {
                    return result.e
                }
            }
            if (this === other) return true
            // Rejects OnJsbRoleSelected and every other intent kind before the roles are compared.
            if (other !is OnAIGenerateRoleCreated) return false

            if (role != other.role) return false

            return true
        }

        override fun hashCode(): Int {
            if (quickRedirect != null) {
                val result =
                    PatchProxy.a(this, quickRedirect, false, 74144)
                if (result.a) {
                    return result.g
                }
            }
            return role.hashCode()
        }

        override fun toString(): String {
            if (quickRedirect != null) {
                val result =
                    PatchProxy.a(this, quickRedirect, false, 74148)
                if (result.a) {
                    return result.b as String
                }
            }
            return "OnAIGenerateRoleCreated(role=$role)"
        }
    }

    /**
     * Carries one AtPanelRoleResult; it is structurally identical to OnAIGenerateRoleCreated, yet
     * it is a distinct class.
     */
    class OnJsbRoleSelected(role: AtPanelRoleResult) : HalfAtPanelIntent() {
        companion object {
            @JvmField
            var quickRedirect: ChangeQuickRedirect? = null
        }

        lateinit var role: AtPanelRoleResult
            private set

        init {
            if (quickRedirect == null || !PatchProxy.a(role, this, quickRedirect, false, 74152).a) {
                this.role = role
            }
        }

        override fun equals(other: Any?): Boolean {
            if (quickRedirect != null) {
                val result =
                    PatchProxy.a(other, this, quickRedirect, false, 74151)
                if (result.a) {
                    return result.e
                }
            }
            if (this === other) return true
            // A matching role inside an OnAIGenerateRoleCreated still fails here, because of the
            // type check.
            if (other !is OnJsbRoleSelected) return false

            if (role != other.role) return false

            return true
        }

        override fun hashCode(): Int {
            if (quickRedirect != null) {
                val result =
                    PatchProxy.a(this, quickRedirect, false, 74150)
                if (result.a) {
                    return result.g
                }
            }
            return role.hashCode()
        }

        override fun toString(): String {
            if (quickRedirect != null) {
                val result =
                    PatchProxy.a(this, quickRedirect, false, 74153)
                if (result.a) {
                    return result.b as String
                }
            }
            return "OnJsbRoleSelected(role=$role)"
        }
    }

    /**
     * The only material intent whose payload may be null, so a consumer must handle an absent
     * material.
     */
    class OnMaterialPickResult(material: AtPanelMaterialItem?) : HalfAtPanelIntent() {
        companion object {
            @JvmField
            var quickRedirect: ChangeQuickRedirect? = null
        }

        /**
         * Initialised to null rather than lateinit, so if the assignment below is skipped the
         * property reads as null instead of unset.
         */
        var material: AtPanelMaterialItem? = null
            private set

        init {
            if (quickRedirect == null || !PatchProxy.a(material, this, quickRedirect, false, 74154).a) {
                this.material = material
            }
        }

        override fun equals(other: Any?): Boolean {
            if (quickRedirect != null) {
                val result =
                    PatchProxy.a(other, this, quickRedirect, false, 74156)
                if (result.a) {
                    return result.e
                }
            }
            if (this === other) return true
            if (other !is OnMaterialPickResult) return false

            // Two results that both hold null compare equal here, because == on nullable values
            // treats null == null as true.
            if (material != other.material) return false

            return true
        }

        override fun hashCode(): Int {
            if (quickRedirect != null) {
                val result =
                    PatchProxy.a(this, quickRedirect, false, 74155)
                if (result.a) {
                    return result.g
                }
            }
            // A null material hashes to 0, which agrees with equals: two null-material results are
            // equal and share hash 0.
            return material?.hashCode() ?: 0
        }

        override fun toString(): String {
            if (quickRedirect != null) {
                val result =
                    PatchProxy.a(this, quickRedirect, false, 74158)
                if (result.a) {
                    return result.b as String
                }
            }
            return "OnMaterialPickResult(material=$material)"
        }
    }

    /**
     * originalRoleInfo defaults to null, so callers can pass just resultCode and data.
     */
    class OnRoleEditResult(resultCode: Int, data: Intent?, originalRoleInfo: EditableRoleInfo? = null) : HalfAtPanelIntent() {
        companion object {
            @JvmField
            var quickRedirect: ChangeQuickRedirect? = null
        }

        /**
         * Plain fields with defaults 0 and null; when the init assignment is skipped, these
         * defaults are what readers see.
         */
        var resultCode: Int = 0
            private set
        var data: Intent? = null
            private set
        var originalRoleInfo: EditableRoleInfo? = null 
            private set

        init {
            // All three constructor arguments are passed to PatchProxy.a ahead of this; when they
            // are stored, it is in declaration order.
            if (quickRedirect == null || !PatchProxy.a(resultCode, data, originalRoleInfo, this, quickRedirect, false, 74160).a) {
                this.resultCode = resultCode
                this.data = data
                this.originalRoleInfo = originalRoleInfo
            }
        }

        override fun equals(other: Any?): Boolean {
            if (quickRedirect != null) {
                val result =
                    PatchProxy.a(other, this, quickRedirect, false, 74161)
                if (result.a) {
                    return result.e
                }
            }
            if (this === other) return true
            if (other !is OnRoleEditResult) return false

            // Compares the Int first, then the two nullable references; all three must match for
            // equality.
            if (resultCode != other.resultCode) return false
            if (data != other.data) return false
            if (originalRoleInfo != other.originalRoleInfo) return false

            return true
        }

        override fun hashCode(): Int {
            if (quickRedirect != null) {
                val result =
                    PatchProxy.a(this, quickRedirect, false, 74159)
                if (result.a) {
                    return result.g
                }
            }
            // Combines the fields with the usual multiply-by-31 scheme, where Int overflow wraps
            // silently. For example, resultCode -1 with null data and null role gives -1, then 31
            // * -1 + 0 = -31, then 31 * -31 + 0 = -961.
            var result = resultCode
            // A null data contributes 0, matching equals, which treats two null data values as
            // equal.
            result = 31 * result + (data?.hashCode() ?: 0)
            result = 31 * result + (originalRoleInfo?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            if (quickRedirect != null) {
                val result =
                    PatchProxy.a(this, quickRedirect, false, 74163)
                if (result.a) {
                    return result.b as String
                }
            }
            // Lists all three fields in declaration order; an absent data or originalRoleInfo
            // prints as null.
            return "OnRoleEditResult(resultCode=$resultCode, data=$data, originalRoleInfo=$originalRoleInfo)"
        }
    }

 
}

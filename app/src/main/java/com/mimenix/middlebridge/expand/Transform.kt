/*
 * Holds a 2D transform of translation, scale and rotation as a value type with field-by-field
 * equality and hashing. Each member first asks the companion's changeQuickRedirect through
 * PatchProxy.a, and when that result's a flag is true, its value is returned in place of the
 * member's own logic. Because the redirect is one static field, setting it affects every instance
 * at once.
 */
package com.mimenix.middlebridge.expand

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect

class Transform(transX: Float, transY: Float, scale: Float, rotation: Float) {
    private var transX: Float = 0f
    private var transY: Float = 0f
    private var scale: Float = 0f
    private var rotation: Float = 0f

    /**
     * Fields keep their 0f defaults when the hook handles construction, so such an instance prints
     * and compares as all zeros.
     */
    init {
        // 补丁接管构造时不再赋值
        if (changeQuickRedirect == null || !PatchProxy.a(
                transX,
                transY,
                scale,
                rotation,
                this,
                changeQuickRedirect,
                false,
                182994
            ).a
        ) {
            this.transX = transX
            this.transY = transY
            this.scale = scale
            this.rotation = rotation
        }
    }

    override fun toString(): String {
        if (changeQuickRedirect != null) {
            val dispatch = PatchProxy.a(this, changeQuickRedirect, false, 182993)
            if (dispatch.a) {
                return dispatch.b as String
            }
        }
        return "Transform(transX=$transX, transY=$transY, scale=$scale, rotation=$rotation)"
    }

    override fun equals(other: Any?): Boolean {
        if (changeQuickRedirect != null) {
            val dispatch = PatchProxy.a(other, this, changeQuickRedirect, false, 182992)
            if (dispatch.a) {
                return dispatch.e
            }
        }
        if (this === other) return true
        if (other !is Transform) return false

        // compareTo rather than == makes NaN equal to NaN and 0.0f unequal to -0.0f, which agrees
        // with Float.hashCode, so equal transforms always hash alike.
        if (transX.compareTo(other.transX) != 0) return false
        if (transY.compareTo(other.transY) != 0) return false
        if (scale.compareTo(other.scale) != 0) return false
        return this.rotation.compareTo(other.rotation) == 0
    }

    override fun hashCode(): Int {
        if (changeQuickRedirect != null) {
            val dispatch = PatchProxy.a(this, changeQuickRedirect, false, 182991)
            if (dispatch.a) {
                return dispatch.g
            }
        }
        // Combines the four field hashes with the usual multiplier of 31, in declaration order.
        var result = transX.hashCode()
        result = 31 * result + transY.hashCode()
        result = 31 * result + scale.hashCode()
        result = 31 * result + rotation.hashCode()
        return result
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}

package com.branevan.relaxframework

import com.bytedance.rts.foundation.Int32
import com.bytedance.rts.foundation.b
import com.bytedance.rts.foundation.d
import com.bytedance.rts.foundation.e

/**
 * When host is non-null, applyModifiers registers it as a dirty node on the recorder after every
 * call.
 */
open class ModifierApplier(private val host: IDirtyableNode?) : IModifierApplier {
    private var lastModifiers: ArrayList<RxModifier>? = null
    @JvmField
    var styleRecorder: IStyleRecorder? = null
    private var wasComputed = false

    override fun getStyleRecorder(): IStyleRecorder? = styleRecorder

    private fun resetStyle() {
        // Only called once a previous list exists; see updateModifiers.
        val list = this.lastModifiers!!
        for (rxModifier in list) {
            forEachModifier(rxModifier) { modifier -> applyModifier(modifier) }
        }
    }

    fun applyModifier(modifier: RxModifier) {
        val recorder = this.styleRecorder!!
        // Properties left unset by the current pass are reset to defaults, so a property dropped
        // from the new list does not keep its old value.
        if (!recorder.isPropertySet(modifier.property)) {
            modifier.recordStyle(recorder)
        }
    }

    private fun applyStyle(rxModifier: RxModifier): Boolean {
        val property = rxModifier.property
        var isPaint = false
        if (property == CSSModifierProperty.None) {
            return false
        }
        val recorder = this.styleRecorder!!
        // The first modifier to set a property wins. updateModifiers walks from the end of the
        // list back along prev, so later modifiers override earlier ones.
        if (!recorder.isPropertySet(property)) {
            isPaint = isPaintProperty(property)
            if (rxModifier.type == RxModifierType.Static) {
                rxModifier.recordStyle(recorder)
            } else {
                // Non-static modifiers record inside a render effect, which re-reads styleRecorder
                // and writes to whichever recorder is current then.
                createRenderEffect {
                    rxModifier.recordStyle(this@ModifierApplier.styleRecorder!!)
                }
            }
        }
        return isPaint
    }

    override fun applyModifiers(modifierLinks: ArrayList<RxModifier>): Boolean {
        val flatList = arrayListOf<RxModifier>()
        val count = Int.e(modifierLinks.d())
        var hasComputed = false
        var index = 0
        while (index < count) {
            val rxModifier = modifierLinks[Int32.toInt(index)]
            when (rxModifier.type) {
                RxModifierType.Computed -> {
                    hasComputed = true
                }
                RxModifierType.Composed -> {
                    val composedModifier = rxModifier as ComposedModifier
                    // An empty composed modifier is handled like a computed one and flattened
                    // later inside the effect.
                    if (composedModifier.flatten().isEmpty()) {
                        hasComputed = true
                    } else {
                        composedModifier.flattenInto(flatList)
                    }
                }
                else -> {
                    flatList.b(rxModifier)
                }
            }
            index++
        }
        val recorder = this.styleRecorder
        // A fresh recorder is created on the first call or when the computed state flips;
        // otherwise the existing one is reset and reused.
        if (recorder == null || this.wasComputed != hasComputed) {
            this.styleRecorder = if (hasComputed) ComputedStyle() else StaticStyle()
        } else {
            recorder.reset()
        }
        if (host != null) {
            this.styleRecorder!!.addDirtyNode(host)
        }
        this.wasComputed = hasComputed
        var result = true
        if (hasComputed) {
            // Computed modifiers are flattened inside a render effect so they are re-evaluated on change
            createRenderEffect {
                val effectList = ArrayList<RxModifier>()
                val effectCount = Int.e(modifierLinks.d())
                var index = 0
                while (index < effectCount) {
                    val modifier = modifierLinks[Int32.toInt(index)]
                    when (modifier.type) {
                        RxModifierType.Computed -> {
                            for (computed in (modifier as ComputedModifier).computedChildren.orEmpty()) {
                                effectList.b(computed)
                            }
                        }
                        RxModifierType.Composed -> {
                            (modifier as ComposedModifier).flattenInto(effectList)
                        }
                        else -> {
                            effectList.b(modifier)
                        }
                    }
                    index++
                }
                // The result is inverted: true means no paint property was applied.
                result = !updateModifiers(effectList)
            }
        } else {
            result = !updateModifiers(flatList)
        }
        return result
    }

    fun updateModifiers(list: ArrayList<RxModifier>): Boolean {
        var attr = false
        // Walk from the last element down to index 0; an empty list skips straight to the reset
        // pass.
        var i = Int.e(list.d()) - 1
        if (i >= 0) {
            do {
                var rxModifier = list[i] as RxModifier?
                while (rxModifier != null) {
                    if (applyStyle(rxModifier)) {
                        attr = true
                    }
                    rxModifier = rxModifier.prev
                }
            } while (0 <= --i)
        }
        // The reset runs after the new list is applied, so isPropertySet already reflects the new
        // styles.
        if (this.lastModifiers != null) {
            resetStyle()
        }
        this.lastModifiers = list
        return attr
    }

    /** The applier as a function value: applies m and answers its order. */
    companion object : (RxModifier, Int, ArrayList<RxModifier>) -> Int {
        override fun invoke(m: RxModifier, i: Int, arr: ArrayList<RxModifier>): Int = applyModifier(m, i, arr)

        /**
         * Applies m first, so the returned order is read after apply() has run.
         */
        fun applyModifier(m: RxModifier, i: Int, arr: ArrayList<RxModifier>): Int {
            m.apply()
            return m.order
        }
    }
}

/*
 * Keeps a list of pending property entries for each integer modifier id and later sends them to
 * the renderer through RendererFunctionProxy. Callers take an id from nextId and register
 * properties under it through the collect/register overloads, which feed addInterpolation. They
 * then call applyModifier or applyModifiers. Each entry is a four-slot array holding the type, the
 * numeric property key, a Double thunk and the pattern. applyModifier reads these slots by
 * position, so every producer must keep that order.
 */
package com.branevan.relaxframework

import com.bytedance.rts.foundation.*
import com.branevan.runtime.gen.RendererFunctionProxy

class ModifierEngine {
    companion object {

        /**
         * Shared by all callers. Entries stay until removeModifiers deletes their id, because
         * applying an id leaves its list in place.
         */
        private var modifierMap: RTSMap<Int, RTSArray<Array<Any?>>> = rts_Map()

        /**
         * The stored thunk converts value() through toNumberValue. A null result throws when the
         * thunk runs, not when it is registered.
         */
        fun collectModifierProperty(
            id: Int,
            property: Int32Enum,
            value: (() -> Any?),
            pattern: ModifierValuePattern
        ) {
            addInterpolation(
                id,
                arrayOf<Any?>(InterpolationType.Reactive, property.value, { toNumberValue(value()!!).doubleValue() }, pattern)
            )

        }

        /**
         * Creates and stores an empty list on first use of an id, then appends. Entries keep
         * registration order, and repeated entries for the same property are all kept.
         */
        fun addInterpolation(id: Int, interp: Array<Any?>) {
            val interpolations =
                modifierMap[id] ?: rts_Array<Array<Any?>>()
                    .also { modifierMap[id] = it }
            interpolations.push(interp) // 追加到列表末尾
            // Each call hands the id to the current instance again, and only when one exists.
            RelaxInstance.currentInstance?.let {
                // 手动注册
                it.collectModifierToClean(id)
            }
        }

        fun removeModifiers(modifiers: RTSArray<Int>) {
            modifiers.forEach { id ->
                modifierMap.delete(id)
            }
        }


        var idCounter = 0
        /**
         * Pre-increments the shared counter, so the first id is 1 and 0 is never returned.
         */
        fun nextId(): Int {
            idCounter++
            return idCounter
        }

        /**
         * Does nothing for an id with no entries. Raw entries are read once into the batch. Signal
         * and Reactive entries are read inside createRenderEffect.
         */
        fun applyModifier(id: Int) {
            if (modifierMap.has(id)) {
                val array = modifierMap[id]!!

                // Parallel arrays: index i of keys, values and patterns describes the same
                // property, so all three must grow together.
                val keys = rts_Array<Int>()
                val values = rts_Array<Double>()
                val patterns = rts_Array<Int>()
                // 首次运行时先收集再批量提交，之后的变化逐个更新
                var isFirstRun = true

                array.forEach { interpolation ->
                    val interpolationType = interpolation[0] as InterpolationType
                    val numberKey = interpolation[1] as Int
                    val signal =
                        interpolation[2] as (() -> Double)
                    val pattern = interpolation[3] as ModifierValuePattern
                    if (interpolationType == InterpolationType.Raw) {
                        keys.push(numberKey)
                        values.push(signal())
                        patterns.push(pattern.value)
                    } else if (interpolationType == InterpolationType.Signal || interpolationType == InterpolationType.Reactive) {
                        // Runs made while isFirstRun is true add to the batch. After isFirstRun
                        // turns false, a run sends only this property's value through
                        // setNodeScalar.
                        createRenderEffect {
                            val cValue = signal()
                            if (isFirstRun) {
                                keys.push(numberKey)
                                values.push(cValue)
                                patterns.push(pattern.value)
                            } else {
                                RendererFunctionProxy.setNodeScalar(id, numberKey, cValue, pattern.value)
                            }
                        }
                    }
                }
                // Sent even when the arrays are empty.
                RendererFunctionProxy.updateNodeLayout(id, keys, values, patterns)
                isFirstRun = false
            }
        }

        /**
         * Splits the radius into an x/y pair, so the renderer receives values and patterns in the
         * order x then y.
         */
        fun setBorderDirectionRadius(id: Int, property: Int32Enum, value: BaseBorderDirectionRadius) {
            val v = value.toStruct()
            val values = rts_Array(v.xValue, v.yValue) as RTSArray<Double>
            val patterns = rts_Array(v.xPattern, v.yPattern) as RTSArray<Int>
            setRendererValues(id, property, values, patterns)
        }

        /**
         * Stored as Raw, so applyModifier reads the constant once and never tracks it.
         */
        fun collectModifierProperty(id: Int, property: Int32Enum, value: ModifierType_WithPattern) {
            addInterpolation(id, arrayOf<Any?>(InterpolationType.Raw, property.value, { value.value }, value.pattern))
        }

        /**
         * value.value() is called again on every run of the render effect.
         */
        fun collectModifierProperty(
            id: Int,
            property: Int32Enum,
            value: ModifierType_WithPatternReactive
        ) {
            addInterpolation(id, arrayOf<Any?>(InterpolationType.Reactive, property.value, { value.value() }, value.pattern))
        }

        /**
         * Bypasses modifierMap. The effect recomputes the radius and writes it to the node on each
         * run, whether or not applyModifier is called.
         */
        fun setBorderDirectionRadiusValue(
            id: Int,
            property: Int32Enum,
            value: (() -> BaseBorderDirectionRadius)
        ) {
            createRenderEffect {
                val value = value()
                setBorderDirectionRadius(id, property, value)
            }
        }

        fun setRendererValues(id: Int, property: Int32Enum, values: RTSArray<Double>, patterns: RTSArray<Int>) {
            RendererFunctionProxy.setNodeArrayAttr(id, property.value, values, patterns)

        }

        /**
         * Stored as Reactive even though the value is fixed, so it goes through a render effect
         * instead of the Raw path.
         */
        fun collectModifierProperty(id: Int, property: Int32Enum, value: DoubleIntLong, pattern: ModifierValuePattern) {
            addInterpolation(id, arrayOf<Any?>(InterpolationType.Reactive, property.value, { value.doubleValue() }, pattern))
        }

        // The names the modifiers and the framework call the members above by.
        fun createModifier(): Int = nextId()
        fun createModifierId(): Int = nextId()
        /**
         * Applies ids in array order.
         */
        fun applyModifiers(modifiers: RTSArray<Int>) = modifiers.forEach { applyModifier(it) }
        fun register(id: Int, property: Int32Enum, value: ModifierType_WithPattern) = collectModifierProperty(id, property, value)
        fun register(id: Int, property: Int32Enum, value: ModifierType_WithPatternReactive) = collectModifierProperty(id, property, value)
        fun register(id: Int, property: Int32Enum, value: () -> BaseBorderDirectionRadius) = setBorderDirectionRadiusValue(id, property, value)
        fun register(id: Int, property: Int32Enum, value: DoubleIntLong, pattern: ModifierValuePattern) = collectModifierProperty(id, property, value, pattern)
        fun register(id: Int, property: Int32Enum, value: () -> Any?, pattern: ModifierValuePattern) = collectModifierProperty(id, property, value, pattern)
        fun setModifierValue(id: Int, property: Int32Enum, value: DoubleIntLong, pattern: ModifierValuePattern) = collectModifierProperty(id, property, value, pattern)
        fun setModifierProperty(id: Int, property: Int32Enum, value: DoubleIntLong, pattern: ModifierValuePattern) = collectModifierProperty(id, property, value, pattern)
        fun setModifierProperty(id: Int, property: Int32Enum, value: () -> Any?, pattern: ModifierValuePattern) = collectModifierProperty(id, property, value, pattern)
        fun setStaticValue(id: Int, property: Int32Enum, value: DoubleIntLong, pattern: ModifierValuePattern) = collectModifierProperty(id, property, value, pattern)
        fun setDynamicValue(id: Int, property: Int32Enum, value: () -> Any?, pattern: ModifierValuePattern) = collectModifierProperty(id, property, value, pattern)
    }
}

/*
 * Base for elements that take attributes, tap handlers and UI method calls. Boolean, int and enum
 * values are turned into doubles tagged with a pattern and sent to setNumberAttribute. That method
 * routes layout-backed keys to setLayoutNumber and all other keys to setRawAttribute. String
 * values go through setAttribute. A few keys call disableFlatten before their value is stored.
 * invokeUIMethod wraps the native or proxy call in a Promise that resolves from its callback.
 */
package com.branevan.relaxframework

import com.bytedance.rts.foundation.Float64
import com.bytedance.rts.foundation.Int32
import com.bytedance.rts.foundation.Promise
import com.bytedance.rts.foundation.fromInt
import com.bytedance.rts.foundation.rtsMapOf
import com.branevan.runtime.gen.CommonCallback
import com.branevan.runtime.gen.RendererFunctionProxy
import com.branevan.runtime.gen.UIMethodCallback

/**
 * Every setter has two paths. With the RTS pipeline off, it calls RendererFunctionProxy on
 * realElement. With the pipeline on, it updates the UI, shadow or layout proxies by
 * nodeId and marks the element dirty.
 */
@Suppress("MISSING_DEPENDENCY_CLASS")
public open class RxAttributedElementImpl(
    tag: String,
    realElementId: Long?
) : RxElementImpl(tag, realElementId) {

    /**
     * With the pipeline on, the element is marked dirty and the modifiers are applied locally.
     * With it off, the modifiers are handed to initModifiers together with realElement.
     */
    public open fun writeLayoutInfo(modifiers: ArrayList<RxModifier>) {
        if (relaxInstance.rtsPipelineEnabled()) {
            markDirty()
            applyModifiers(modifiers)
        } else {
            initModifiers(modifiers, realElement)
        }
    }

    public open fun setAttribute(
        key: ElementAttribute,
        value: String
    ) {
        if (!relaxInstance.rtsPipelineEnabled()) {
            RendererFunctionProxy.setAttribute(realElement, key.value, value)
        } else {
            // && binds tighter than ||, so Name always disables flattening, while ExposureScene
            // and ExposureId do so only for a non-empty value. For example, ExposureId with ""
            // skips disableFlatten but is still stored.
            if (key == ElementAttribute.Name || (key == ElementAttribute.ExposureScene
                        || key == ElementAttribute.ExposureId) && Int.fromInt(value.length) > 0) {
                disableFlatten()
            }
            setRawAttribute(key, value)
        }
    }

    /**
     * The value is forwarded unchanged under key.value, so its runtime type is whatever the caller
     * chose: String, Boolean, Int64 or Double from the callers here.
     */
    public open fun setRawAttribute(
        key: ElementAttribute,
        value: Any
    ) {
        // updateNativeNodes runs before any proxy is touched. A null UI or shadow proxy skips its
        // call, but markDirty still runs.
        updateNativeNodes()
        relaxInstance.getUIProxy()?.setViewObject(nodeId, key.value, value)
        if (needsShadowNode) {
            relaxInstance.getShadowNodeProxy()?.updateAttribute(nodeId, key.value, value)
        }
        markDirty()
    }

    public open fun setBooleanAttribute(
        key: ElementAttribute,
        value: Boolean
    ) {
        // true becomes 1.0 and false becomes 0.0. With the pipeline on, setNumberAttribute turns
        // it back into a Boolean by comparing against 0.0.
        setNumberAttribute(key, if (value) 1.0 else 0.0, AttributeNumberValuePattern.BOOLEAN)
    }

    public open fun addTapHandler(listener: (TapEvent) -> Unit) {
        attachTapHandler(listener, ListenerType.bindEventType)
    }

    private fun attachTapHandler(
        listener: (TapEvent) -> Unit,
        bindType: String
    ) {
        // With the pipeline off, the native side owns the listener and the lambda casts the
        // payload to TapEvent. With it on, a TapEventListener is added under EventKind.tap, with
        // bindType converted by toEventBindType.
        if (!relaxInstance.rtsPipelineEnabled()) {
            // The last argument describes how the native side encodes the tap event payload
            RendererFunctionProxy.addEventListener(
                realElement,
                bindType,
                EventKey.Tap.value,
                { event -> listener(event as TapEvent) },
                "{\"type\":\"class\",\"class\":\"com.relax.relaxframework.TapEvent\",\"fields\":{\"changedTouches\":{\"type\":\"array\",\"dim\":1,\"class\":\"com.relax.relaxframework.TouchEventDetailTouches\",\"fields\":{\"identifier\":{\"type\":\"primitive\",\"class\":\"int32\",\"name\":\"identifier\",\"index\":0},\"x\":{\"type\":\"primitive\",\"class\":\"float64\",\"name\":\"x\",\"index\":1},\"y\":{\"type\":\"primitive\",\"class\":\"float64\",\"name\":\"y\",\"index\":2},\"clientX\":{\"type\":\"primitive\",\"class\":\"float64\",\"name\":\"clientX\",\"index\":3},\"clientY\":{\"type\":\"primitive\",\"class\":\"float64\",\"name\":\"clientY\",\"index\":4},\"pageX\":{\"type\":\"primitive\",\"class\":\"float64\",\"name\":\"pageX\",\"index\":5},\"pageY\":{\"type\":\"primitive\",\"class\":\"float64\",\"name\":\"pageY\",\"index\":6}},\"index\":0},\"touches\":{\"type\":\"array\",\"dim\":1,\"class\":\"com.relax.relaxframework.TouchEventDetailTouches\",\"fields\":{\"identifier\":{\"type\":\"primitive\",\"class\":\"int32\",\"name\":\"identifier\",\"index\":0},\"x\":{\"type\":\"primitive\",\"class\":\"float64\",\"name\":\"x\",\"index\":1},\"y\":{\"type\":\"primitive\",\"class\":\"float64\",\"name\":\"y\",\"index\":2},\"clientX\":{\"type\":\"primitive\",\"class\":\"float64\",\"name\":\"clientX\",\"index\":3},\"clientY\":{\"type\":\"primitive\",\"class\":\"float64\",\"name\":\"clientY\",\"index\":4},\"pageX\":{\"type\":\"primitive\",\"class\":\"float64\",\"name\":\"pageX\",\"index\":5},\"pageY\":{\"type\":\"primitive\",\"class\":\"float64\",\"name\":\"pageY\",\"index\":6}},\"index\":1},\"detail\":{\"type\":\"class\",\"class\":\"com.relax.relaxframework.TouchEventDetail\",\"fields\":{\"x\":{\"type\":\"primitive\",\"class\":\"float64\",\"name\":\"x\",\"index\":0},\"y\":{\"type\":\"primitive\",\"class\":\"float64\",\"name\":\"y\",\"index\":1}},\"index\":2},\"type\":{\"type\":\"primitive\",\"class\":\"string\",\"name\":\"type\",\"index\":3},\"timestamp\":{\"type\":\"primitive\",\"class\":\"int64\",\"name\":\"timestamp\",\"index\":4},\"target\":{\"type\":\"primitive\",\"class\":\"rptr\",\"name\":\"target\",\"index\":5},\"currentTarget\":{\"type\":\"primitive\",\"class\":\"rptr\",\"name\":\"currentTarget\",\"index\":6}}}"
            )
        } else {
            addEventListener(
                EventKind.tap,
                TapEventListener({ e: Any -> listener(e as TapEvent) }, toEventBindType(bindType))
            )
        }
    }

    public open fun setIntAttribute(
        key: ElementAttribute,
        value: Int
    ) {
        // Ints travel as doubles tagged INT. For example, 3 becomes 3.0 here, and on the pipeline
        // path Float64.toInt64 converts it back before setRawAttribute stores it.
        setNumberAttribute(key, Int32.toFloat64(value), AttributeNumberValuePattern.INT)
    }

    public open fun setEnumAttribute(
        key: ElementAttribute,
        value: Int32Enum
    ) {
        // Only the enum's Int32 value is sent, following the same INT path as setIntAttribute.
        setNumberAttribute(key, Int32.toFloat64(value.value), AttributeNumberValuePattern.INT)
    }

    @Suppress("UNCHECKED_CAST")
    public open fun <T : Any> invokeUIMethod(
        methodName: String,
        param: Any? = null,
        schema: Any? = null
    ): Promise<T>? {
        // The call runs inside runWithInstance for relaxInstance. The promise resolves only when
        // the UI proxy or native callback delivers a result, which is cast unchecked to T.
        return runWithInstance(relaxInstance) {
            Promise<T> { resolve, _ ->
                if (isRefPending && !relaxInstance.isDestroyed()) {
                    // With no param, an empty map is sent as the arguments, never null.
                    var args: Any = rtsMapOf<String, Any?>()
                    if (param != null) {
                        args = param
                    }
                    // The two paths take args and the callback in different positions. When schema
                    // is null, both send the same fixed default schema string.
                    if (relaxInstance.rtsPipelineEnabled()) {
                        relaxInstance.getUIProxy()?.invokeViewMethod(
                            nodeId,
                            methodName,
                            UIMethodCallback { result -> resolve(result as T) },
                            args,
                            schema ?: "{\"type\":\"tuple\",\"class\":\"[int32]\",\"fields\":{\"0\":{\"type\":\"primitive\",\"class\":\"int32\"}}}"
                        )
                    } else {
                        RendererFunctionProxy.invokeUIMethod(
                            realElement,
                            methodName,
                            args,
                            CommonCallback { result -> resolve(result as T) },
                            schema ?: "{\"type\":\"tuple\",\"class\":\"[int32]\",\"fields\":{\"0\":{\"type\":\"primitive\",\"class\":\"int32\"}}}"
                        )
                    }
                } else {
                    RxLogger.error("using an invalid ref")
                }
            }
        }
    }

    public open fun setNumberAttribute(
        key: ElementAttribute,
        value: Double,
        pattern: AttributeNumberValuePattern
    ) {
        // With the pipeline off, the number and pattern go to native unchanged. With it on, keys
        // that have a CSS property become layout style with pattern NUMBER, whatever pattern was
        // passed.
        if (!relaxInstance.rtsPipelineEnabled()) {
            RendererFunctionProxy.setNumberAttribute(realElement, key.value, value, pattern.value)
        } else if (hasCssProperty(key)) {
            setLayoutNumber(key, value, ModifierValuePattern.NUMBER)
        } else {
            // These two keys disable flattening for any value, including 0.0.
            if (key == ElementAttribute.UserInteractionEnabled || key == ElementAttribute.BlockNativeEvent) {
                disableFlatten()
            }
            // The pattern picks the stored type. BOOLEAN gives value != 0.0, so 0.5 becomes true.
            // INT converts with Float64.toInt64. DOUBLE keeps the double.
            when (pattern) {
                AttributeNumberValuePattern.BOOLEAN -> setRawAttribute(key, !(value == 0.0))
                AttributeNumberValuePattern.INT -> setRawAttribute(key, Float64.toInt64(value))
                AttributeNumberValuePattern.DOUBLE -> setRawAttribute(key, value)
            }
        }
    }

    /**
     * Reached from setNumberAttribute only for keys where hasCssProperty is true; the pattern is
     * forwarded as its value.
     */
    public open fun setLayoutNumber(
        key: ElementAttribute,
        value: Double,
        pattern: ModifierValuePattern
    ) {
        // The key is translated with toCssProperty before it reaches the layout proxy. If
        // there is no layout proxy, only markDirty runs.
        relaxInstance.getLayoutProxy()?.updateSingleLayoutStyle(nodeId, toCssProperty(key).value, value, pattern.value)
        markDirty()
    }

    public open fun setTextAttribute(
        key: ElementAttribute,
        value: String
    ) {
        // Text follows the same path as setAttribute, including its disableFlatten checks on Name
        // and the exposure keys.
        setAttribute(key, value)
    }
}

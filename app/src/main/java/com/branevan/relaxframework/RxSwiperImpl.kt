/*
 * Swiper element that always receives its renderer function, starts out touchable, and stores any
 * Orientation number as the boolean Vertical attribute instead.
 */
package com.branevan.relaxframework

import com.bytedance.rts.foundation.Int32
import com.branevan.runtime.gen.RendererFunctionProxy

internal open class RxSwiperImpl : RxAttributedElementImpl(
    RxElementTagName.swiperTag,
    RendererFunctionProxy.swiperRendererFunction()
), RxSwiper {
    /**
     * Touchable is set to 1.0, meaning true, at construction; this call goes through the override
     * below and passes straight to the superclass.
     */
    init {
        setNumberAttribute(
            ElementAttribute.Touchable,
            1.0,
            AttributeNumberValuePattern.BOOLEAN
        )
    }

    override fun setNumberAttribute(
        key: ElementAttribute,
        value: Double,
        pattern: AttributeNumberValuePattern
    ) {
        if (key === ElementAttribute.Orientation) {
            // Orientation is passed on as the boolean `vertical` attribute
            super.setNumberAttribute(
                ElementAttribute.Vertical,
                if (value == Int32.d(SwiperOrientation.Vertical.value)) 1.0 else 0.0,
                AttributeNumberValuePattern.BOOLEAN
            )
            // Returning here keeps the Orientation key itself from reaching the superclass.
            return
        }

        super.setNumberAttribute(key, value, pattern)
    }
}

/*
 * Implements the scroll view element. The constructor flag is passed to getRendererTimestamp,
 * which supplies the real element when the RTS pipeline is disabled. Numeric scroll attributes are
 * stored first and can then switch the linear orientation. Scroll requests become a "scrollTo" UI
 * method call. A ref callback can be bound so that it receives this view.
 */
package com.branevan.relaxframework

import com.bytedance.rts.foundation.a
import com.bytedance.rts.foundation.b

class RxScrollViewImpl(useRelaxScrollView: Boolean = false) : RxAttributedElementImpl(
    RxElementTagName.scrollViewTag,
    if (RelaxInstance.getCurrentInstance()!!.rtsPipelineEnabled()) null else getRendererTimestamp(
        useRelaxScrollView
    )
), RxScrollView {
    /**
     * The callback runs only for a non-null element.
     */
    fun bindRef(refFn: ((RxScrollView) -> Unit)) {
        setRefImpl<RxScrollView>(this) { it?.let(refFn) }
    }

    // A non-zero scroll value on an axis selects the matching linear orientation.
    override fun setNumberAttribute(
        key: ElementAttribute,
        offset: Double,
        pattern: AttributeNumberValuePattern
    ) {
        // The base class stores the value first, whatever the key. After that, a non-zero value on
        // one of the four scroll keys sets the matching orientation. For example, ScrollY with
        // 120.0 sets Vertical, while 0.0 leaves the orientation as it was. Other keys change no
        // orientation.
        super.setNumberAttribute(key, offset, pattern)
        if (key == ElementAttribute.ScrollX) {
            if (offset != 0.0) {
                setEnumAttribute(
                    ElementAttribute.LinearOrientation,
                    Int32Enum(LinearOrientation.Horizontal.value)
                )
            }
        } else if (key == ElementAttribute.ScrollY) {
            if (offset != 0.0) {
                setEnumAttribute(
                    ElementAttribute.LinearOrientation,
                    Int32Enum(LinearOrientation.Vertical.value)
                )
            }
        } else if (key == ElementAttribute.ScrollXReverse) {
            if (offset != 0.0) {
                setEnumAttribute(
                    ElementAttribute.LinearOrientation,
                    Int32Enum(LinearOrientation.HorizontalReverse.value)
                )
            }
        } else if (key == ElementAttribute.ScrollYReverse) {
            if (offset != 0.0) {
                setEnumAttribute(
                    ElementAttribute.LinearOrientation,
                    Int32Enum(LinearOrientation.VerticalReverse.value)
                )
            }
        }
    }

    /**
     * Sends "scrollTo" with the smooth flag and the offset; the index is included only when one is
     * given.
     */
    override fun updateScrollState(smooth: Boolean, offset: Double, index: Int?) {
        val map = a<String, Any?>().apply {
            put("smooth", smooth)
            put("offset", offset)
            if (index != null) {
                put("index", index)
            }
        }
        invokeUIMethod<Any>("scrollTo", map)
    }

}

/*
 * Swiper item element tagged swiperItemTag, which always gets its renderer function, whatever the
 * pipeline setting.
 */
package com.branevan.relaxframework

import com.branevan.runtime.gen.RendererFunctionProxy

internal open class RxSwiperItemImpl : RxAttributedElementImpl(
    RxElementTagName.swiperItemTag,
    RendererFunctionProxy.swiperItemRendererFunction()
), RxSwiperItem {
}

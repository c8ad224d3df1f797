package com.lm.components.lynx.debug.widget

/**
 * 可以分享
 */
interface IShareable {

    /**
     * 待分享的数据
     */
    val shareData: Any?

}

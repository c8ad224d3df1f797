package com.mimenix.core.image

enum class ScaleType {
    /**
     * center scale
     */
    CENTER,
    /**
     * 按比例填充ImageView
     * ImageView的内容可能显示不完
     */
    CENTER_CROP,
    FOCUS_CROP,
    /**
     * 图片未占满ImageView时
     * 居中填充
     */
    CENTER_INSIDE,
    /**
     * image占满ImageView
     * ImageView中所有内容可见(比例没有改变)
     * image可能会有空白(ImageView显示不全时)
     *
     */
    FIT_CENTER,
    FIT_START,
    FIT_END,
    /**
     * 拉伸image,占满ImageView
     */
    FIT_XY,
    NONE
}

package com.lm.components.lynx.view.gallery

/**
 * 图片预览器接口
 * 定义所有预览器必须实现的方法
 */
interface IImageViewer {
    /**
     * 设置当前索引
     */
    fun setCurrentIndex(index: Int)

    /**
     * 设置标题
     */
    fun setTitle(title: String?)

    /**
     * 设置图片URL列表
     */
    fun setImageUrls(urls: List<String>)

    /**
     * 设置图片信息列表
     */
    fun setImageItems(items: List<ImageItem>)

    /**
     * 设置页面变化监听
     */
    fun setOnPageChangeListener(listener: ((Int) -> Unit)?)

    /**
     * 设置点击事件监听
     */
    fun setOnItemClickListener(listener: ((Int) -> Unit)?)

    /**
     * 设置长按事件监听
     */
    fun setOnLongClickListener(listener: ((Int) -> Unit)?)

    /**
     * 设置缩放变化监听
     */
    fun setOnScaleChangeListener(listener: ((Float) -> Unit)?)

    /**
     * 设置页面选中监听
     */
    fun setOnPageSelectedListener(listener: ((Int, Boolean) -> Unit)?)

    /**
     * 设置图片加载监听
     */
    fun setOnImageLoadListener(listener: ((String, Double, Int) -> Unit)?)

    /**
     * 设置缩放
     */
    fun setScale(scale: Float)

    /**
     * 设置指示器可见性
     */
    fun setIndicatorVisible(visible: Boolean)

    /**
     * 设置最小缩放比例
     */
    fun setMinScale(scale: Float)
}

package com.bytedance.metaautoplay.pinterface

/**
 * RecycleView滑动监听接口
 */
interface IOnScrollListener {

    /**
     * Callback when the scroll status changes, starting from idle or quitting from idle
     *
     * @param newState new scroll status
     */
    fun onScrollStateChanged(newState: Int)

    /**
     * Callback of ViewPager scrolling
     *
     * @param position             position
     * @param positionOffset       positionOffset
     * @param positionOffsetPixels positionOffsetPixels
     */
    fun onScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

    /**
     * Callback of RecyclerView scrolling
     *
     * @param offsetX x offset
     * @param offsetY y offset
     */
    fun onScrollOffset(offsetX: Int, offsetY: Int)

    /**
     * Callback if a new page is selected
     *
     * @param position position
     */
    fun onPageSelected(position: Int) {}
}

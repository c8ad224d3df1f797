/*
 * Abstract view of a scrolling list for attached playback: child views and positions, item keys,
 * scroll state, and registration of data and scroll listeners.
 */
package com.beltadex.dreamina.attachplay

import android.view.ViewGroup

/**
 * [IAttachableListSupplier]
 * Adapter View Base Supplier
 */
interface IAttachableListSupplier {

    /**
     * 获取列表外部容器视图
     */
    fun getContainerView(): ViewGroup
    /**
     * The number of attached child views, which bounds the indices for getItemAt. getItemCount
     * counts every data item instead.
     */
    fun getChildCount(): Int

    /**
     * 获取原始数据
     */
    fun getRawItem(index: Int): Any?

    /**
     * 获取可见范围内的Item，第一个条目的索引
     */
    fun getFirstVisiblePosition(): Int
    fun getScrollState(): Int
    fun getRootView(): ViewGroup
    fun getItemCount(): Int
    fun getItemAt(index: Int): IAttachableItem<*>?
    fun getItemKeyAt(i: Int): String?
    /**
     * true if the holder is suppressed
     */
    fun isSuppressed(): Boolean = false
    /**
     * 注册数据监听
     */
    fun registerDataSetObserver(l: IDataSetObserver?)

    /**
     * 解绑数据监听
     */
    fun unregisterDataSetObserver(l: IDataSetObserver?)

    /**
     * 添加滚动监听
     */
    fun addScrollListener(listener: OnScrollListener?)

    /**
     * 移除滚动监听
     */
    fun removeScrollListener(listener: OnScrollListener?)

    companion object
}

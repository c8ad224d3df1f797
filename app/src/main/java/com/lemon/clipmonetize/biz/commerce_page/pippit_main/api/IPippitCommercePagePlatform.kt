/*
 * Extends the commerce page platform with top-view info and a visibility setter.
 */
package com.lemon.clipmonetize.biz.commerce_page.pippit_main.api

import com.lemon.clipmonetize.biz.commerce_page.base.ui.api.ICommercePagePlatform
import com.lemon.clipmonetize.biz.commerce_page.pippit_main.logic.TopViewInfo

interface IPippitCommercePagePlatform : ICommercePagePlatform  {


    fun getTopViewInfo(): TopViewInfo?


    /**
     * 设置可见性
     */
    fun setVisible(isVisible: Boolean)
}


fun ICommercePageService.asPippitPlatform(): IPippitCommercePagePlatform? {
    // as? yields null both when no platform is set and when it is a plain platform.
    return getPlatform() as? IPippitCommercePagePlatform
}

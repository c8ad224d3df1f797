/*
 * Entry point for a commerce page module: the host stores an ICommercePagePlatform through
 * setPlatform or registerPlatform, and the module builds Android views in page, banner, dialog,
 * float and plain page forms. Every factory takes the same four arguments, a Context, a delegate
 * that receives close, event and state callbacks, and two string-keyed parameter maps for initial
 * and extended settings, and returns a View.
 */
package com.lemon.clipmonetize.biz.commerce_page.pippit_main.api

import android.content.Context
import android.view.View
import com.lemon.clipmonetize.biz.commerce_page.base.ui.api.ICommercePagePlatform

interface ICommercePageService {

    /**
     * Nullable, so callers must handle the case where no platform is available; asPippitPlatform
     * builds on this getter.
     */
    fun getPlatform(): ICommercePagePlatform?

    fun setPlatform(platform: ICommercePagePlatform)

    // The host registers its platform under this name.
    fun registerPlatform(platform: ICommercePagePlatform) = setPlatform(platform)

    /**
     * 创建商业页面视图
     * @param context Context 对象，用于创建视图
     * @param delegate ICommercePageDelegate 代理对象，用于处理页面回调
     * @param initialParams Map<String, Any> 初始化参数
     * @param extendParams Map<String, Any> 扩展参数
     * @return 创建的商业页面 View 对象
     */
    fun createPageView(
        context: android.content.Context,
        delegate: ICommercePageDelegate,
        initialParams: Map<String, Any>,
        extendParams: Map<String, Any>
    ): View

    fun createBannerView(
        context: android.content.Context,
        delegate: ICommercePageDelegate,
        initialParams: Map<String, Any>,
        extendParams: Map<String, Any>
    ): View

    fun createDialogView(
        context: android.content.Context,
        delegate: ICommercePageDelegate,
        initialParams: Map<String, Any>,
        extendParams: Map<String, Any>
    ): View

    fun createPage(
        context: android.content.Context,
        delegate: ICommercePageDelegate,
        initialParams: Map<String, Any>,
        extendParams: Map<String, Any>
    ): View

    fun createFloatView(
        context: android.content.Context,
        delegate: ICommercePageDelegate,
        initialParams: Map<String, Any>,
        extendParams: Map<String, Any>
    ): View
}

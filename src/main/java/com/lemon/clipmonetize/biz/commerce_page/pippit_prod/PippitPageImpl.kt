package com.lemon.clipmonetize.biz.commerce_page.pippit_prod

import android.content.Context
import android.view.View

import com.lemon.clipmonetize.biz.commerce_page.base.ui.api.ICommercePagePlatform
import com.lemon.clipmonetize.biz.commerce_page.pippit_main.api.ICommercePageDelegate
import com.lemon.clipmonetize.biz.commerce_page.pippit_main.api.ICommercePageService
import com.lemon.clipmonetize.biz.commerce_page.pippit_prod.page.continuous_sign_in.ui.DailyCheckinDialogContent
import com.lemon.clipmonetize.biz.commerce_page.pippit_prod.page.credits_center.ui.CreditsCenterPage
import com.lemon.clipmonetize.biz.commerce_page.pippit_prod.page.credits_recharge.ui.CreditsRechargePage
import com.lemon.clipmonetize.biz.commerce_page.pippit_prod.page.subscription.ui.SubscriptionManagementPage
import com.lemon.clipmonetize.biz.commerce_page.pippit_prod.page.subscription.ui.SubscriptionPage
import com.lemon.clipmonetize.biz.commerce_page.pippit_prod.utils.createComposeView

class PippitPageImpl : ICommercePageService {

    /**
     * Null until setPlatform is called, so getPlatform callers must handle null; a later call
     * replaces the stored platform.
     */
    private var commercePagePlatform: ICommercePagePlatform? = null

    override fun getPlatform(): ICommercePagePlatform? = commercePagePlatform

    override fun setPlatform(platform: ICommercePagePlatform) {
        commercePagePlatform = platform
    }

    /**
     * 创建信用点中心view
     */
    override fun getCreditsCenterPage(context: Context, delegate: ICommercePageDelegate,
        queryItem: Map<String, Any>, extraData: Map<String, Any>): View {
        // Nothing is cached here: every call runs createComposeView again, and delegate, queryItem
        // and extraData reach the composable exactly as passed.
        return context.createComposeView {
            CreditsCenterPage(delegate, queryItem, extraData)
        }
    }

    /**
     * 创建信用点充值view
     */
    override fun getCreditsRechargePopup(context: Context, delegate: ICommercePageDelegate,
        queryItem: Map<String, Any>, extraData: Map<String, Any>): View {
        return context.createComposeView {
            CreditsRechargePage(delegate, queryItem, extraData)
        }
    }

    /**
     * 创建签到View
     */
    override fun getContinuousSignInPopup(context: Context, delegate: ICommercePageDelegate,
        queryItem: Map<String, Any>, extraData: Map<String, Any>): View {
        // Only the content is built; this returns a plain View, so whoever shows the sign-in popup
        // supplies the dialog around it.
        return context.createComposeView {
            DailyCheckinDialogContent(delegate, queryItem, extraData)
        }
    }

    override fun getSubscriptionPage(context: Context, delegate: ICommercePageDelegate, queryItem: Map<String, Any>, extraData: Map<String, Any>): View {
        return context.createComposeView {
            SubscriptionPage(delegate, queryItem, extraData)
        }
    }

    /**
     * Takes the same arguments as getSubscriptionPage; only the composable placed in the view
     * differs.
     */
    override fun getSubscriptionManagementPage(context: Context, delegate: ICommercePageDelegate, queryItem: Map<String, Any>, extraData: Map<String, Any>): View {
        return context.createComposeView {
            SubscriptionManagementPage(delegate, queryItem, extraData)
        }
    }
}

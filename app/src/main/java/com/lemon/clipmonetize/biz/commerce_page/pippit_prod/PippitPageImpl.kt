/*
 * Serves the commerce pages as Android views: each of the five create methods from the service
 * interface forwards its context, delegate and both parameter maps unchanged to one of five
 * builders, and each builder wraps one Compose page or dialog in a View through createComposeView.
 * The initial params reach the pages as queryItem and the extend params as extraData. A platform
 * object is stored separately through setPlatform and read back through getPlatform; no page
 * builder in this class reads it.
 */
package com.lemon.clipmonetize.biz.commerce_page.pippit_prod

import android.content.Context
import android.view.View

import com.lemon.clipmonetize.biz.commerce_page.base.ui.api.ICommercePagePlatform
import com.lemon.clipmonetize.biz.commerce_page.pippit_main.api.ICommercePageDelegate
import com.lemon.clipmonetize.biz.commerce_page.pippit_main.api.ICommercePageService
import com.lemon.clipmonetize.biz.commerce_page.pippit_prod.page.continuous_sign_in.ui.SignInCreditsDialog
import com.lemon.clipmonetize.biz.commerce_page.pippit_prod.page.credits_center.ui.CreditsCenterPage
import com.lemon.clipmonetize.biz.commerce_page.pippit_prod.page.credits_recharge.ui.CreditsRechargePage
import com.lemon.clipmonetize.biz.commerce_page.pippit_prod.page.subscription.ui.SubscriptionManagementPage
import com.lemon.clipmonetize.biz.commerce_page.pippit_prod.page.subscription.ui.SubscriptionPage
import com.lemon.clipmonetize.biz.commerce_page.pippit_prod.utils.createComposeView

class PippitPageImpl : ICommercePageService {

    /**
     * Null until setPlatform is called; a later call replaces the earlier platform.
     */
    private var commercePagePlatform: ICommercePagePlatform? = null

    override fun getPlatform(): ICommercePagePlatform? = commercePagePlatform

    override fun setPlatform(platform: ICommercePagePlatform) {
        commercePagePlatform = platform
    }

    // The service's five view kinds, in its order, map to the five pages below in theirs.
    override fun createPageView(context: Context, delegate: ICommercePageDelegate,
        initialParams: Map<String, Any>, extendParams: Map<String, Any>): View =
        getCreditsCenterPage(context, delegate, initialParams, extendParams)

    /**
     * The banner slot shows the recharge page, though its builder is named as a popup.
     */
    override fun createBannerView(context: Context, delegate: ICommercePageDelegate,
        initialParams: Map<String, Any>, extendParams: Map<String, Any>): View =
        getCreditsRechargePopup(context, delegate, initialParams, extendParams)

    /**
     * The dialog slot gets the continuous sign-in credits dialog.
     */
    override fun createDialogView(context: Context, delegate: ICommercePageDelegate,
        initialParams: Map<String, Any>, extendParams: Map<String, Any>): View =
        getContinuousSignInPopup(context, delegate, initialParams, extendParams)

    /**
     * createPage, unlike createPageView, yields the subscription page rather than the credits
     * center.
     */
    override fun createPage(context: Context, delegate: ICommercePageDelegate,
        initialParams: Map<String, Any>, extendParams: Map<String, Any>): View =
        getSubscriptionPage(context, delegate, initialParams, extendParams)

    /**
     * The float slot gets the subscription management page.
     */
    override fun createFloatView(context: Context, delegate: ICommercePageDelegate,
        initialParams: Map<String, Any>, extendParams: Map<String, Any>): View =
        getSubscriptionManagementPage(context, delegate, initialParams, extendParams)

    /**
     * 创建信用点中心view
     */
    fun getCreditsCenterPage(context: Context, delegate: ICommercePageDelegate,
        queryItem: Map<String, Any>, extraData: Map<String, Any>): View {
        // The delegate and both maps are captured by the composable lambda and passed straight to
        // the page, with no check on their contents here.
        return context.createComposeView {
            CreditsCenterPage(delegate, queryItem, extraData)
        }
    }

    /**
     * 创建信用点充值view
     */
    fun getCreditsRechargePopup(context: Context, delegate: ICommercePageDelegate,
        queryItem: Map<String, Any>, extraData: Map<String, Any>): View {
        return context.createComposeView {
            CreditsRechargePage(delegate, queryItem, extraData)
        }
    }

    /**
     * 创建签到View
     */
    fun getContinuousSignInPopup(context: Context, delegate: ICommercePageDelegate,
        queryItem: Map<String, Any>, extraData: Map<String, Any>): View {
        return context.createComposeView {
            SignInCreditsDialog(delegate, queryItem, extraData)
        }
    }

    /**
     * Public like the other builders, so it can also be called directly, skipping the service
     * entry points.
     */
    fun getSubscriptionPage(context: Context, delegate: ICommercePageDelegate, queryItem: Map<String, Any>, extraData: Map<String, Any>): View {
        return context.createComposeView {
            SubscriptionPage(delegate, queryItem, extraData)
        }
    }

    /**
     * Same pattern: the delegate and maps go unchanged to SubscriptionManagementPage.
     */
    fun getSubscriptionManagementPage(context: Context, delegate: ICommercePageDelegate, queryItem: Map<String, Any>, extraData: Map<String, Any>): View {
        return context.createComposeView {
            SubscriptionManagementPage(delegate, queryItem, extraData)
        }
    }
}

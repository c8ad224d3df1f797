/*
 * Supplies the home page's paywall check by wrapping the input box presenter. The only code
 * specific to this screen is the callback that opens schemas.
 */
package com.bytedance.pippit.homepage.widget

import android.content.Context
import com.bytedance.ralmedor.protocol.model.commerce.kotlin.CommerceAuthInfo
import com.bytedance.dreamina.businessapi.BusinessApi
import com.bytedance.pippit.inputbox.widget.CommerceAuthPaywallPresenter
import com.bytedance.pippit.inputbox.widget.InputBoxCommerceAuthPaywallPresenter
import com.bytedance.pippit.inputbox.widget.InputBoxConfig
import com.lemon.lv.clipmonetize.wrapper.PaywallInfo
import com.mimenix.core.ext.openSchema

/** 首页付费墙展示委托给 [InputBoxCommerceAuthPaywallPresenter]，schema 跳转由此处提供。 */
class HomeCommerceAuthPaywallPresenter(
    businessApi: BusinessApi,
) : CommerceAuthPaywallPresenter {
    /**
     * Created once per presenter. The callback passes the context, schema and data straight to
     * openSchema, with true as its third argument.
     */
    private val delegate = InputBoxCommerceAuthPaywallPresenter(
        businessApi,
        { context, schema, data ->
            openSchema(context, schema, true, data)
        },
    )

    /**
     * Returns the delegate's decision unchanged, passing all four arguments through as given.
     */
    override fun shouldShowPaywall(
        context: Context,
        inputBoxConfig: InputBoxConfig,
        authInfo: CommerceAuthInfo,
        paywallInfo: PaywallInfo?,
    ): Boolean = delegate.shouldShowPaywall(context, inputBoxConfig, authInfo, paywallInfo)
}

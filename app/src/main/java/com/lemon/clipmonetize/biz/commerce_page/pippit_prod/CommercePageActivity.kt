package com.lemon.clipmonetize.biz.commerce_page.pippit_prod

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.lemon.clipmonetize.biz.commerce_page.pippit_main.api.ICommercePageDelegate
import com.lemon.clipmonetize.biz.commerce_page.pippit_main.api.ICommercePageService
import com.lemon.clipmonetize.infra.di.GlobalDIContainer
import com.lemon.lv.clipmonetize.platform.LifecycleServiceImpl
import com.lemon.lv.clipmonetize.platform.showToast

/**
 * Hosts the commerce page of a "//commerce_page/<path>" route, as KmpDebugActivity hosts its page: the
 * page comes from [ICommercePageService] by the route's path, with the route's query parameters as
 * its params; closing the page finishes this screen, and a page event shows its text.
 */
class CommercePageActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val uri = intent?.data
        val params: Map<String, Any> = uri?.queryParameterNames.orEmpty().associateWith { uri?.getQueryParameter(it).orEmpty() }
        val delegate = object : ICommercePageDelegate {
            override fun onClose() = finish()

            override fun onEvent(event: String, data: String) = showToast(event)

            override fun onStateChanged(isStart: Boolean, isVisible: Boolean) = Unit
        }
        val service = GlobalDIContainer.instance.getKoin().get<ICommercePageService>()
        // The service's view kinds map to the pages as PippitPageImpl orders them.
        val create = when (uri?.path) {
            "/subscription" -> service::createPage
            "/subscription_management" -> service::createFloatView
            "/credits_center" -> service::createPageView
            "/credits_recharge" -> service::createBannerView
            "/continuous_check_in" -> service::createDialogView
            else -> null
        }
        if (create == null) {
            finish()
            return
        }
        setContentView(create(this, delegate, params, emptyMap()))
    }

    override fun onResume() {
        super.onResume()
        LifecycleServiceImpl.onResume()
    }
}

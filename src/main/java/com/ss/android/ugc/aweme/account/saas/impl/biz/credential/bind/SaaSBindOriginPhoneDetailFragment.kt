/*
 * Shows the user's masked current phone number and a modify button. After a bind-status check in
 * the change scene, the button opens a web landing page for changing the number. Views and
 * services come from getView and getApi delegates, and launch options come from fragment
 * arguments. A tap runs a coroutine that queries bind status with the carrier phone, then either
 * builds the landing URL and routes to it or shows a dialog with the server's description.
 * Exposure and click events share one parameter set, built by appendCommon from the arguments and
 * the parsed tea_common_params JSON.
 */
package com.ss.android.ugc.aweme.account.saas.impl.biz.credential.bind

import android.content.res.Configuration
import android.net.Uri
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import com.bytedance.dux.button.DuxButton
import com.bytedance.dux.text.DuxTextView
import com.bytedance.dux.titlebar.DuxNormalTitleBar
import com.bytedance.dux.titlebar.listener.OnTitleBarClickListener
import com.bytedance.dux.toast.DuxToastV2
import com.bytedance.sdk.account.dialog.AccountButtonParams
import com.bytedance.sdk.account.dialog.AccountDialogParams
import com.bytedance.sdk.account.impl.BDAccountDelegate
import com.bytedance.sdk.account.utils.a
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import com.ss.android.ugc.aweme.account.saas.api.base.INetworkService
import com.ss.android.ugc.aweme.account.saas.api.base.depend.IRouterDepend
import com.ss.android.ugc.aweme.account.saas.api.credential.bean.BindStatusParams
import com.ss.android.ugc.aweme.account.saas.impl.arch.container.SaaSAccountFlowFragment
import com.ss.android.ugc.aweme.account.saas.impl.arch.container.argument
import com.ss.android.ugc.aweme.account.saas.impl.arch.di.getApi
import com.ss.android.ugc.aweme.account.saas.impl.arch.di.getView
import com.ss.android.ugc.aweme.account.saas.impl.arch.isErrorHandled
import com.ss.android.ugc.aweme.account.saas.impl.biz.credential.AccountCredentialServiceImpl
import com.ss.android.ugc.aweme.account.saas.impl.internalservice.IHostDependCollection
import com.ss.android.ugc.aweme.account.saas.impl.internalservice.ILog
import com.ss.android.ugc.aweme.account.saas.impl.internalservice.IRouter
import com.ss.android.ugc.aweme.account.saas.impl.utils.AnalyticsUtils
import com.ss.android.ugc.aweme.aspect.utils.NoDoubleClickUtils
import com.ss.android.ugc.aweme.theme.createTargetUiModeContext
import com.ss.android.ugc.aweme.utils.GsonUtil
import com.ss.android.ugc.aweme.utils.toIntString
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/** 原手机号详情页，点击修改后跳转换绑落地页 */
class SaaSBindOriginPhoneDetailFragment : SaaSAccountFlowFragment() {
    override val layoutID: Int = R.layout.saas_account_bind_origin_phone_detail_layout
    private val headerView: DuxNormalTitleBar? by getView(R.id.header)
    val modifyBtn: DuxButton? by getView(R.id.modify_btn)
    private val phoneMaskTv: DuxTextView? by getView(R.id.phone_mask_tv)

    val networkService: INetworkService? by getApi()
    val hostDep: IHostDependCollection? by getApi()
    val bindResultService: IBindResultService? by getApi()
    private val logger: ILog?
        get() = hostDep?.logDepend

    val router: IRouter?
        get() = hostDep?.routerDepend

    val enterFrom: String? by argument("enter_from")
    private val verified: Boolean? by argument("verified")
    /**
     * Defaults to false when the argument is absent; only when it is true can a failed response
     * skip the error dialog.
     */
    val checkFrequency: Boolean? by argument("check_frequency", false)

    /**
     * Filled once in initMaskPhone and not refreshed when the fragment resumes.
     */
    private var maskPhone: String? = null

    /**
     * The exposure event fires on every resume, not only on first display.
     */
    override fun onResume() {
        super.onResume()
        mobNotify()
    }

    /**
     * System back only logs the back click; unlike the title bar back button, it does not report a
     * bind result.
     */
    override fun onBackPressed(): Boolean {
        mobClick("back")
        return super.onBackPressed()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        dIContainer?.destroyView()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val context = requireContext()
        // Inflating through a context built for UI_MODE_NIGHT_NO keeps the layout in day mode
        // whatever the system night setting is.
        val dayInflater = inflater.cloneInContext(
            context.createTargetUiModeContext(Configuration.UI_MODE_NIGHT_NO)
        )
        return super.onCreateView(dayInflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        headerView?.setOnTitleBarClickListener(
            object : OnTitleBarClickListener {
                override fun onBackClick(v: View) {
                    // Reports false with no data before leaving, so a listener on
                    // bindResultService learns the user left through the title bar.
                    bindResultService?.onBindResult(false, null)
                    activity?.onBackPressed()
                }

                override fun onEndBtnClick(v: View) = Unit
            }
        )
        initMaskPhone()
        initModifyBtn()
    }

    private fun initMaskPhone() {
        maskPhone =
            BDAccountDelegate.a(context).i()
        phoneMaskTv?.text = maskPhone
    }

    /**
     * The click listener is attached only after getPhoneInfo returns inside this coroutine, so
     * taps before then do nothing; the returned Job is not kept.
     */
    private fun initModifyBtn(): Job = lifecycleScope.launch {
        modifyBtn?.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18.0f)
        // Carrier name and phone are read once here and reused by every later click, even if the
        // SIM state changes while the page is open.
        val (carrierName, _, carrierPhone) = AccountCredentialServiceImpl.getPhoneInfo()
        modifyBtn?.setOnClickListener { view ->
            if (NoDoubleClickUtils.isDoubleClick(view)) {
                return@setOnClickListener
            }
            val loadingToast = DuxToastV2.a(requireActivity(), null, true)
            loadingToast.a(0, 0)
            // The query runs in the lifecycle scope, so it is cancelled along with its UI work if
            // the fragment is destroyed before the response arrives.
            lifecycleScope.launch {
                val response = networkService?.queryBindStatus(
                    BindStatusParams(
                        BindStatusParams.CheckScene.CHANGE,
                        carrierPhone
                    )
                )
                loadingToast.a()
                // Anything other than c being true, including a null response when networkService
                // is missing, takes the failure branch.
                if (response?.c == true) {
                    // Stays null when A is null, which later becomes the query value "0".
                    val maskMobileMatch = response.A?.optBoolean("mask_mobile_match")
                    val urlBuilder = Uri
                        .parse("https://account.example/ucenter_web/app/douyin/2025/change-mobile/landing")
                        .buildUpon()
                    // Carrier parameters are appended only when non-null, so the page receives
                    // only the values that are known.
                    carrierName?.let { urlBuilder.appendQueryParameter("carrier_name", it) }
                    carrierPhone?.let {
                        urlBuilder.appendQueryParameter("carrier_phone", it)
                    }
                    urlBuilder.appendQueryParameter(
                        "tea_common_params", a(
                            "enter_from" to enterFrom,
                            "mobile_type" to "normal",
                            "uid_type" to "normal",
                            "bind_class" to "change"
                        ).toString()
                    )
                    (router as? IRouterDepend)?.openUrl(
                        urlBuilder.appendQueryParameter(
                            "mask_mobile_match",
                            maskMobileMatch?.toIntString() ?: "0"
                        ).build().toString(), mapOf(
                            "hide_nav_bar" to true,
                            "bdhm_bid" to "ucenter_web",
                            "bdhm_pid" to "douyin_change_mobile",
                            "should_full_screen" to "1",
                            "loader_name" to "forest",
                            "enable_preload" to "all",
                            "status_font_mode" to "dark",
                            "container_dark_bg_color" to "fff",
                            "container_bg_color" to "fff"
                        )
                    )
                } else {
                    // The block event is logged on every failure, before deciding whether a dialog
                    // is needed.
                    AnalyticsUtils.mobBindBlockNotify(enterFrom.orEmpty(), "change")
                    // With checkFrequency false or null, the dialog always shows; when it is true,
                    // isErrorHandled(2192) is consulted, and a true result suppresses the dialog.
                    if (checkFrequency != true || !response.isErrorHandled(2192)) {
                        // Falls back to the fixed "system busy, please try again later" text when
                        // A is null or its description is missing or empty.
                        val description = response?.A.let {
                            it?.optString("description")?.takeIf { txt ->
                                txt.isNotEmpty()
                            } ?: "系统繁忙，请稍后再试"
                        }
                        hostDep?.uiOperationDepend?.showDialog(
                            AccountDialogParams.Builder()
                                .b(description)
                                .b(AccountButtonParams("我知道了"))
                                .a(false)
                                .a(
                                    object : View.OnClickListener {
                                        // Pressing the dialog's only button sends the exposure
                                        // event again, as if the page had been shown anew.
                                        override fun onClick(v: View) {
                                            mobNotify()
                                        }
                                    }
                                )
                                .a()
                        )
                    }
                }
            }
            // Runs right after the query is launched, so the click is logged before the response
            // arrives and whatever its result.
            mobClick("go_change")
        }
    }

    fun mobNotify() {
        AnalyticsUtils.onEvent("uc_bind_front_page_notify", mutableMapOf<String, String>().appendCommon())
    }

    private var commonParams: Map<String, String>? = null

    /**
     * Parses the tea_common_params argument as a flat string-to-string JSON object; a missing
     * argument or malformed JSON yields null, and events are then sent without the extra keys.
     */
    private fun getCommonParams(): Map<String, String>? {
        return commonParams ?: run {
            try {
                val source = mobCommonParams?.let {
                    GsonUtil.getGson().fromJson<Map<String, String>>(
                        it,
                        object : TypeToken<Map<String, String>>() {
                        }.type
                    )
                }
                source
            } catch (e: JsonSyntaxException) {
                null
            }
        }
    }

    private val mobCommonParams: String? by argument("tea_common_params")

    /**
     * The fixed keys go in first and the parsed common params last, so they win on clashes: with
     * enter_from "a" as an argument and {"enter_from":"b"} in tea_common_params, the event carries
     * "b".
     */
    private fun MutableMap<String, String>.appendCommon(): MutableMap<String, String> {
        enterFrom?.let { put("enter_from", it) }
        // auth_status is added only when the verified argument is present, converted with
        // toIntString.
        verified?.let { put("auth_status", it.toIntString()) }
        put("mobile_type", "normal")
        put("uid_type", "normal")
        put("params_for_special", "uc_login")
        val commonParams = getCommonParams()
        if (commonParams != null) {
            putAll(commonParams)
        }
        return this
    }

    /**
     * The button type goes into the map before appendCommon, so a "button" key inside
     * tea_common_params would overwrite it.
     */
    fun mobClick(buttonType: String) {
        AnalyticsUtils.onEvent(
            "uc_bind_front_page_submit", mutableMapOf(
                "button" to buttonType
            ).appendCommon()
        )
    }
}

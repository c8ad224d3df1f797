/*
 * Shows a "review in progress" status screen for a request to change the bound mobile number, and
 * lets the user either close it or revoke the request. When the view is created it wires the title
 * bar, close and revoke buttons and logs one notify event. Every analytics event is built the same
 * way: fixed fields, then the entry source, then common fields parsed from the JSON argument. A
 * successful revoke replaces this screen with the phone-binding activity, passing on the same
 * arguments this fragment received.
 */
package com.ss.android.ugc.aweme.account.saas.impl.biz.credential.bind

import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.bytedance.dux.button.DuxButton
import com.bytedance.dux.titlebar.DuxNormalTitleBar
import com.bytedance.dux.titlebar.listener.OnTitleBarClickListener
import com.bytedance.dux.toast.DuxToastV2
import com.bytedance.dux.tools.hide
import com.bytedance.dux.vacant.DuxVacantView
import com.bytedance.sdk.account.api.call.AbsApiCall
import com.bytedance.sdk.account.api.response.CommonRequestResponse
import com.bytedance.sdk.account.impl.BDAccountDelegate
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import com.ss.android.ugc.aweme.account.saas.impl.arch.container.SaaSAccountFlowFragment
import com.ss.android.ugc.aweme.account.saas.impl.arch.container.argument
import com.ss.android.ugc.aweme.account.saas.impl.arch.di.getApi
import com.ss.android.ugc.aweme.account.saas.impl.arch.di.getView
import com.ss.android.ugc.aweme.account.saas.impl.arch.isNotNullOrEmpty
import com.ss.android.ugc.aweme.account.saas.impl.utils.AnalyticsUtils
import com.ss.android.ugc.aweme.aspect.utils.NoDoubleClickUtils
import com.ss.android.ugc.aweme.theme.createTargetUiModeContext
import com.ss.android.ugc.aweme.utils.GsonUtil
import java.io.Serializable

class ModifyMobileStatusFragment : SaaSAccountFlowFragment() {

    private val vacantBtn: DuxVacantView? by getView(R.id.acc_vacant_btn)
    private val titleBar: DuxNormalTitleBar? by getView(R.id.acc_saasbind_reviewding_title_bar)
    private val closeBtn: DuxButton? by getView(R.id.acc_saasbind_reviewding_close_btn)
    private val revokeBtn: DuxButton? by getView(R.id.acc_saasbind_reviewding_revoke_btn)

    /**
     * These three values are read from the fragment's arguments by key and are passed on unchanged
     * when a revoke succeeds.
     */
    val enterFrom: String? by argument("enter_from")
    val verified: Boolean? by argument("verified")
    val mobCommonParams: String? by argument("tea_common_params")
    val bindResultService by getApi<IBindResultService>()

    private var commonParams: Map<String, String>? = null

    override fun getLayoutID() = R.layout.acc_status_reviewding_fragment

    override fun onBackPressed(): Boolean {
        mobClick("back")
        return super.onBackPressed()
    }

    /**
     * 获取埋点中的通用字段
     */
    private fun getCommonParams(): Map<String, String>? {
        // When commonParams has been set, it is returned without parsing the argument again.
        commonParams?.run {
            return commonParams
        }
        // The argument holds a JSON object whose entries are read as string-to-string pairs, so
        // {"a":"1"} yields a map with a→1.
        mobCommonParams?.let {
            try {
                return GsonUtil.getGson().fromJson(
                    it,
                    object : TypeToken<Map<String?, String?>?>() {}.type
                )
            } catch (e: JsonSyntaxException) {
                // Malformed JSON returns null instead of throwing, so events are still sent, only
                // without the common fields.
                return null
            }
        }
        return null
    }

    private fun mobNotify() {
        val par = mutableMapOf(
            "params_for_special" to "uc_login",
            "uid_type" to "normal"
        )

        // Both keys get the same entry source, so an enterFrom of "x" sets from_type=x and
        // enter_from=x.
        enterFrom?.let {
            par["from_type"] = it
            par["enter_from"] = it
        }

        // The common fields are added last, so any key they share with the fixed fields replaces
        // the fixed value.
        getCommonParams()?.apply {
            par.putAll(this)
        }

        AnalyticsUtils.onEvent("uc_bind_kinship_review_notify", par)
    }

    /**
     * Builds the same fields as mobNotify, plus the button that was tapped, and sends them under
     * the submit event.
     */
    fun mobClick(buttonType: String) {
        val par = mutableMapOf(
            "button" to buttonType,
            "params_for_special" to "uc_login",
            "uid_type" to "normal"
        )

        enterFrom?.let {
            par["from_type"] = it
            par["enter_from"] = it
        }

        getCommonParams()?.apply {
            par.putAll(this)
        }

        AnalyticsUtils.onEvent("uc_bind_kinship_review_submit", par)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        titleBar?.setOnTitleBarClickListener(object : OnTitleBarClickListener {
            override fun onBackClick(view: View) {
                // The bind result is reported as not completed before the back press is passed to
                // the activity.
                bindResultService?.onBindResult(false, null)
                activity?.onBackPressed()
            }

            override fun onEndBtnClick(endBtn: View) {

            }
        })

        vacantBtn?.apply {
            setStatusImageSize(DuxVacantView.StatusImageSize.STANDARD)
            setStatusImage(ContextCompat.getDrawable(requireContext(), R.drawable.account_ic_reviewing))
            setTitle("审核中")
            setDesc("正在人工审核您提交的资料，预计7个工作日内审核完成，请耐心等待")

            // The status view's own button is hidden because this screen uses its own close and
            // revoke buttons instead.
            btnView.hide()
            titleView.setTextColor(ContextCompat.getColor(requireContext(), R.color.sc1_B))
            descView.setTextColor(ContextCompat.getColor(requireContext(), R.color.sc1_C))
            descView.textAlignment = View.TEXT_ALIGNMENT_CENTER
            descView.gravity = Gravity.CENTER
        }

        closeBtn?.apply {
            setOnClickListener {
                // Taps that come too soon after an earlier tap are ignored, so the result callback
                // and the finish run once.
                if (NoDoubleClickUtils.isDoubleClick(this)) {
                    return@setOnClickListener
                }
                bindResultService?.onBindResult(false, null)
                activity?.finish()

                // The click is logged after finish() is called, because finishing does not stop
                // the rest of this listener from running.
                mobClick("get")
            }
        }

        revokeBtn?.apply {
            setOnClickListener {
                if (NoDoubleClickUtils.isDoubleClick(this)) {
                    return@setOnClickListener
                }

                // A loading toast stays up until the response callback dismisses it.
                val operation = DuxToastV2.showLoadingToast(requireActivity(), null, true, false, false, "撤销中")
                operation.show3()
                val params = mutableMapOf(
                    "mix_mode" to "1",
                    // 撤销操作
                    "abandon" to "1"
                )

                BDAccountDelegate.b().c(
                    "/passport/user/manual_review/abandon/", params,
                    object : AbsApiCall<CommonRequestResponse>() {
                        override fun onResponse(response: CommonRequestResponse?) {
                            operation.cancel3()
                            // If the fragment has left its activity by the time the response
                            // arrives, nothing more is done.
                            val act = activity ?: return
                            // A null response takes the failure branch, the same as c being false.
                            if (response?.c == true) {
                                DuxToastV2.showSystemToast(act, "已撤销换绑手机号申请")
                                val intent = Intent(this@ModifyMobileStatusFragment.context, SaaSBindPhoneActivity::class.java).apply {
                                    putExtra("enter_from", enterFrom)
                                    // Passing the value as Serializable lets a null verified flag
                                    // be stored as an extra.
                                    putExtra("verified", verified as Serializable?)
                                    val params = mobCommonParams
                                    // The common-fields extra is set only when it has content, so
                                    // an empty string is not forwarded.
                                    if (params.isNotNullOrEmpty()) {
                                        putExtra("tea_common_params", params)
                                    }
                                }
                                act.startActivity(intent)
                                act.finish()
                            } else {
                                DuxToastV2.showSystemToast(act, "撤销失败，请重试")
                            }
                        }
                    })

                // This click is logged when the request starts, before its outcome is known.
                mobClick("cancel")
            }
        }

        mobNotify()
    }

    /**
     * The inflater is cloned into a context forced to day mode, so the layout inflates with its
     * light resources even when the system is in night mode.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val context = requireContext()
        return super.onCreateView(
            inflater.cloneInContext(context.createTargetUiModeContext(Configuration.UI_MODE_NIGHT_NO)),
            container,
            savedInstanceState)
    }
}

/*
 * Network init hook. While init params are gathered it sets the log level, sets up the shared
 * network configuration, runs security module init and, in oversea builds, sends SIM country,
 * network operator and region as app-log params from a background coroutine. When init is done it
 * appends a fixed chain of interceptors plus two optional ones to the same configuration. Only
 * after that does it call notifyInitialized on NetworkManagerWrapper.
 */
package com.ralmedor.host.init.core.hook

import android.content.Context
import android.telephony.TelephonyManager
import android.text.TextUtils
import com.bytedance.common.utility.Logger
import com.ralmedor.host.flavor.configureNetwork
import com.ralmedor.host.glimpse.GlimpseGate
import com.ralmedor.host.network.interceptors.AigcFlowVersionInterceptor
import com.ralmedor.host.network.interceptors.AssistInterceptor
import com.ralmedor.host.network.interceptors.CrackingInterceptor
import com.ralmedor.host.network.interceptors.GlimpseNetworkInterceptor
import com.ralmedor.host.network.interceptors.ImageXCacheReportInterceptor
import com.ralmedor.host.network.interceptors.LynxSignVerifyInterceptor
import com.ralmedor.host.network.interceptors.QueryParameterInterceptor
import com.ralmedor.host.network.interceptors.RetrofitHeaderInterceptor
import com.ralmedor.host.network.interceptors.SignVerifyInterceptor
import com.ralmedor.host.network.interceptors.WeakNetworkInterceptor
import com.ralmedor.host.qarecorder.QaRecorderHost
import com.ralmedor.host.sec.SecModuleInit
import com.lm.components.core.BuildConfig
import com.lm.components.core.init.IInitTaskHook
import com.lm.components.network.NetworkManager
import com.lm.components.network.config.INetWorkConfigure
import com.mimenix.core.app.AppContext
import com.mimenix.core.context.getHostEnv
import com.mimenix.core.net.NetworkManagerWrapper
import com.mimenix.core.net.TimeoutInterceptor
import com.mimenix.core.utils.FlavorLocale
import com.mimenix.infrastructure.base.ModuleCommon
import com.mimenix.log.BLog
import com.mimenix.report.AppLogManagerWrapper
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class NetworkInitHook(private var context: Context, private var appContext: AppContext) :
    IInitTaskHook {


    /**
     * 获取SIM卡国家码
     */
    val simCountryIso2: String
        get() {
            // Any failure, such as a missing or uncastable telephony service, is logged and yields
            // an empty string.
            var simCountryIso = ""
            try {
                val telephonyManager =
                    ModuleCommon.instance.getApplication().getSystemService(
                        Context.TELEPHONY_SERVICE
                    ) as TelephonyManager
                simCountryIso = telephonyManager.simCountryIso
            } catch (ex: Exception) {
                BLog.error(
                    TAG,
                    "TelephonyManager getSimCountry simCountryIso exception:\n" + ex.message
                )
                simCountryIso = ""
            }
            // A non-empty code is uppercased with Locale.US, so "us" becomes "US" whatever the
            // device locale is.
            if (!TextUtils.isEmpty(simCountryIso)) {
                simCountryIso = simCountryIso.uppercase(Locale.US)
            }
            return simCountryIso

        }

    /**
     * 获取网络运营商Mcc + Mnc
     */
    val networkOperator2: String
        get() {
            // This follows the same pattern as simCountryIso2: an exception gives an empty string.
            var netOperator = ""
            try {
                val tm =
                    ModuleCommon.instance.getApplication().getSystemService(
                        Context.TELEPHONY_SERVICE
                    ) as TelephonyManager
                netOperator = tm.networkOperator

            } catch (ex: Exception) {
                BLog.error(
                    TAG,
                    "TelephonyManager networkOperator exception:\n" + ex.message
                )
                netOperator = ""
            }
            // Uppercasing leaves digits unchanged, so only letters in the operator string are
            // affected.
            if (!TextUtils.isEmpty(netOperator)) {
                netOperator = netOperator.uppercase(Locale.US)
            }
            return netOperator
        }

    /**
     * Interceptors are added in the order written. This runs after addInitParams has already
     * configured the same netWorkConfigure.
     */
    override fun onInitDone() {
        val netWorkConfigure: INetWorkConfigure = NetworkManager.instance.netWorkConfigure
        netWorkConfigure.addInterceptor(QueryParameterInterceptor())
        netWorkConfigure.addInterceptor(RetrofitHeaderInterceptor(appContext))
        netWorkConfigure.addInterceptor(AssistInterceptor())
        netWorkConfigure.addInterceptor(SignVerifyInterceptor())
        netWorkConfigure.addInterceptor(LynxSignVerifyInterceptor())
        netWorkConfigure.addInterceptor(CrackingInterceptor())
        netWorkConfigure.addInterceptor(TimeoutInterceptor())
        netWorkConfigure.addInterceptor(WeakNetworkInterceptor())
        netWorkConfigure.addInterceptor(AigcFlowVersionInterceptor())
        netWorkConfigure.addInterceptor(ImageXCacheReportInterceptor())
        // The recorder interceptor is added only when QaRecorderHost returns one.
        QaRecorderHost.getInterceptor()?.let { interceptor ->
            netWorkConfigure.addInterceptor(interceptor)
        }
        // The Glimpse interceptor is added only while its gate is enabled at the moment onInitDone
        // runs.
        if (GlimpseGate.isEnabled()) {
            netWorkConfigure.addInterceptor(GlimpseNetworkInterceptor())
        }
        // This is called last, so it runs only after every interceptor above has been added.
        NetworkManagerWrapper.instance.notifyInitialized()
    }

    /**
     * The params map is not read or written here; all the work here goes to global logger, network
     * and security setup.
     */
    override fun addInitParams(params: MutableMap<String, String?>) {
        val hostEnv = getHostEnv()
        val hostSetting = hostEnv.developSetting

        // The verbose level is set only when the host develop setting asks for logcat output.
        if (hostSetting.isLogToLogcat) {
            // 2 = verbose
            Logger.setLogLevel(2)
        }
        val netWorkConfigure: INetWorkConfigure = NetworkManager.instance.netWorkConfigure
        // setBoeFlag is first called with false and then with the develop setting's isEnabled
        // value, in that order.
        netWorkConfigure.setBoeFlag(context, false)
        netWorkConfigure.setBoeFlag(context, hostSetting.isEnabled)
        // configureNetwork runs after both flag calls, so it sees the configuration they left
        // behind.
        configureNetwork(netWorkConfigure)
        SecModuleInit.init(context, appContext)
        // Carrier params are sent only in oversea builds.
        if (BuildConfig.IS_OVERSEA) {
            // The telephony lookups run on Dispatchers.Default, so addInitParams returns before
            // these params are put. Each getter catches its own exceptions, so this coroutine gets
            // empty strings rather than failures from those lookups.
            GlobalScope.launch(Dispatchers.Default) {
                AppLogManagerWrapper.putCustomParam(
                    "carrier_region",
                    simCountryIso2
                )
                AppLogManagerWrapper.putCustomParam(
                    "mcc_mnc",
                    networkOperator2
                )
                AppLogManagerWrapper.putCustomParam("region", FlavorLocale.country())
            }
        }
    }

    companion object {
        private const val TAG = "NetworkInitHook"
        const val SIZE_LIMIT: Int = 8
    }
}

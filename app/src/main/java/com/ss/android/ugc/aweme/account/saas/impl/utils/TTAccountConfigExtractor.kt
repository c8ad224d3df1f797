/*
 * Extension functions on TTAccountConfig that build adapters for the module's internal service
 * interfaces (logging, monitoring, third-party auth, dialogs, feature flags, routing, host
 * environment) by forwarding calls to the config's logger, monitor and externalDepend. Most
 * adapters read the config again on every call, so they answer with whatever the config returns at
 * that moment. The host environment adapter is the exception: it copies its values once, when it
 * is built. The config receiver is the only state the adapters share.
 */
package com.ss.android.ugc.aweme.account.saas.impl.utils

import android.app.Activity
import android.content.Context
import com.bytedance.sdk.account.dialog.AccountDialogParams
import com.bytedance.sdk.account.log.api.IUserLogger
import com.ss.android.TTAccountConfig
import com.ss.android.account.ThirdPartyAuthCallback
import com.ss.android.account.ThirdPartyAuthParams
import com.ss.android.ugc.aweme.account.saas.api.base.depend.AccountInformationUpdatePayload
import com.ss.android.ugc.aweme.account.saas.api.base.depend.IFeatureConfig
import com.ss.android.ugc.aweme.account.saas.api.base.depend.IRouterAction
import com.ss.android.ugc.aweme.account.saas.api.base.depend.IRouterDepend
import com.ss.android.ugc.aweme.account.saas.impl.internalservice.IExperimentalFeatureEnabledDepend
import com.ss.android.ugc.aweme.account.saas.impl.internalservice.IHostEnv
import com.ss.android.ugc.aweme.account.saas.impl.internalservice.ILog
import com.ss.android.ugc.aweme.account.saas.impl.internalservice.IMonitor
import com.ss.android.ugc.aweme.account.saas.impl.internalservice.IRouter
import com.ss.android.ugc.aweme.account.saas.impl.internalservice.IThirdParty
import com.ss.android.ugc.aweme.account.saas.impl.internalservice.IUIOperation
import org.json.JSONObject

internal fun TTAccountConfig.extractLogDepend(): ILog {
    return object : ILog {
        override fun log(msg: String, tag: String, report: Boolean) {
            // When report is true the message goes out at info level, otherwise at debug level;
            // with a null logger the message is dropped without error.
            if (report) {
                logger?.i(tag, msg)
            } else {
                logger?.d(tag, msg)
            }
        }
    }
}

internal fun TTAccountConfig.extractMonitorDepend(): IMonitor {
    return object : IMonitor {
        override fun onEvent(event: String, params: Map<String, String>) {
            // The map is turned into a JSONObject, so both overloads end in the same
            // monitor.onEvent call.
            monitor.onEvent(event, JSONObject(params))
        }

        override fun onEvent(event: String, params: JSONObject) {
            this@extractMonitorDepend.monitor.onEvent(event, params)
        }
    }
}

internal fun TTAccountConfig.extractThirdPartyDepend(): IThirdParty {
    return object : IThirdParty {
        override fun openThirdPartyAuth(
            context: Context,
            param: ThirdPartyAuthParams,
            callback: ThirdPartyAuthCallback
        ) {
            // Nothing is returned here; the outcome reaches the caller only through callback, as
            // externalDepend delivers it.
            externalDepend.handleThirdPartyAuth(context, param, callback)
        }
    }
}

internal fun TTAccountConfig.extractUIOperationDepend(): IUIOperation {
    return object : IUIOperation {

        /**
         * The Boolean is whatever externalDepend reports for the dialog request.
         */
        override fun showDialog(dialogParams: AccountDialogParams): Boolean {
            return externalDepend.showDialog(dialogParams)
        }
    }
}

internal fun TTAccountConfig.extractExperimentalFeatureEnabledDepend(featureConfig: IFeatureConfig): IExperimentalFeatureEnabledDepend {
    // IFeatureConfig members are delegated to featureConfig, and each explicit override below also
    // forwards to featureConfig. Only shouldInterceptErrorCode adds behaviour of its own.
    return object : IFeatureConfig by featureConfig, IExperimentalFeatureEnabledDepend {

        /**
         * The answer comes from externalDepend; also logs it at debug level and returns it
         * unchanged, for example errorCode 1 with result false logs "errorCode is  1,res is
         * false".
         */
        override fun shouldInterceptErrorCode(errorCode: Int): Boolean =
            externalDepend.canInterceptSafeErrorCode(errorCode).also {
                logger?.d(
                    "ExperimentalFeatureEnabledDepend",
                    "shouldInterceptErrorCode errorCode is  $errorCode,res is $it"
                )
            }

        override fun shouldRecordSpecialAccount(): Boolean =
            featureConfig.shouldRecordSpecialAccount()

        override fun bindPhoneFetchPhoneTimeoutMs(): Long =
            featureConfig.bindPhoneFetchPhoneTimeoutMs()

        override fun isCNInternetIDEnabled(): Boolean =
            featureConfig.isCNInternetIDEnabled()

        override fun optionalFeatureEnabled(): Boolean =
            featureConfig.optionalFeatureEnabled()

        override fun shouldAddTTnetAudit(): Boolean =
            featureConfig.shouldAddTTnetAudit()

        override fun shouldAddTTnetIntercept(): Boolean =
            featureConfig.shouldAddTTnetIntercept()

        override fun shouldInitAuthLoginService(): Boolean =
            featureConfig.shouldInitAuthLoginService()

        override fun shouldInitBindResultService(): Boolean =
            featureConfig.shouldInitBindResultService()

        override fun shouldInitCertErrorHandler(): Boolean =
            featureConfig.shouldInitCertErrorHandler()

        override fun shouldInitResponseErrorHandler(): Boolean =
            featureConfig.shouldInitResponseErrorHandler()

        override fun shouldInitTTAccount(): Boolean =
            featureConfig.shouldInitTTAccount()

        override fun shouldPreloadFindAccountList(): Boolean =
            featureConfig.shouldPreloadFindAccountList()

    }
}


/**
 * A null hostRouterDepend yields null. Otherwise IRouterDepend members go to hostRouterDepend and
 * openUrl goes to externalDepend, and the inner return exits the whole function through the inline
 * let.
 */
internal fun TTAccountConfig.extractRouterDepend(hostRouterDepend: IRouterDepend?): IRouter? {
    return hostRouterDepend?.let {
        return object : IRouterDepend by hostRouterDepend, IRouter {

            /**
             * Only schema and url reach openWebPage; params is not passed on, and the result is
             * openWebPage's Boolean.
             */
            override fun openUrl(schema: String, url: String, params: Map<String, String>): Boolean {
                return externalDepend.openWebPage(schema, url)
            }
        }
    }
}

/**
 * Every property is fixed when the object is created: versionCode and deviceId come from the
 * caller, while context, appId and isLocalTest are read once from the config.
 */
internal fun TTAccountConfig.extractHostEnv(
    versionCode: Long,
    deviceId: String
): IHostEnv {
    return object : IHostEnv {
        /**
         * The qualified receiver reads the config's context; an unqualified name would refer to
         * this object's own property while it is still being initialized.
         */
        override val applicationContext: Context = this@extractHostEnv.applicationContext
        override val appId: Int = appId()
        override val appVersionCode: Long = versionCode
        override val isLocalTest: Boolean = this@extractHostEnv.isLocalTest()
        override val did: String = deviceId
    }
}

/*
 * Implements the Lynx API the app uses to build, preload and query Lynx fragments and to push
 * author updates to Lynx pages. getLynxFragment creates a DreaminaCommonLynxFragment, adds flow
 * version and feature values to its init params, and gives it a schema whose channel parameter
 * appendChannelParam may remap from config. prefetchTemplate runs the same remapping before it
 * fetches a template. getLynxFragmentByKey builds a preload fragment from the personal-page
 * schema, which is read lazily from config. reportEffectEvent forwards to updateProfile, which
 * sends a JSON author event through LynxMsgCenter.
 */
package com.bytedance.dreamina.impl

import android.net.Uri
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.bytedance.dreamina.fragment.DreaminaCommonLynxFragment
import com.bytedance.dreamina.lynxapi.LynxApi
import com.bytedance.dreamina.protocol.EffectItem
import com.bytedance.dreamina.settings.lynx.LynxChannelMappings
import com.bytedance.dreamina.settings.lynx.LynxSchemaConfigSettings
import com.bytedance.dreamina.ui.delegate.fragment.DelegateFragment
import com.bytedance.dreamina.ui.delegate.fragment.LoadMode
import com.bytedance.dreamina.utils.AigcFlowSupportFeatures
import com.bytedance.dreamina.utils.AigcFlowVersion
import com.bytedance.dreamina.utils.LynxBridgeMethods
import com.bytedance.dreamina.utils.UrlUtils
import com.bytedance.router.util.Util
import com.lm.components.lynx.bridge.method.BaseMethod
import com.lm.components.lynx.bridge.method.MethodNamesProvider
import com.lm.components.lynx.msgcenter.LynxMsgCenter
import com.lm.components.lynx.utils.getViewKey
import com.lm.components.lynx.widget.ILynxKitHolder
import com.lm.components.lynx.widget.ILynxViewOwner
import com.mimenix.config.obtainConfig
import com.mimenix.core.ext.isNotEmpty
import com.mimenix.log.BLog
import com.mimenix.lynx.tryGetTemplate
import org.json.JSONObject

class LynxImpl : LynxApi {

    /**
     * Personal-page schema from LynxSchemaConfigSettings; it is read on first access through
     * getDeeplinkAuthorProfile and then kept for the life of this instance.
     */
    private val deeplinkAuthorProfile: Lazy<String>

    init {
        deeplinkAuthorProfile = lazy {
            LynxSchemaConfigSettings::class.obtainConfig().accountConfig.personalPage.schema
        }
    }

    override fun onFragmentLoadState(fragment: Fragment, loaded: Boolean) {
        (fragment as? DreaminaCommonLynxFragment)?.onLynxLoadState(loaded)
    }

    /**
     * Stores the provider in the shared LynxBridgeMethods field, so a later call replaces the
     * provider set by an earlier one.
     */
    override fun registerMethodsProvider(provider: (FragmentActivity, ILynxViewOwner?) -> Map<MethodNamesProvider, BaseMethod>) {
        LynxBridgeMethods.methodsProvider = provider
    }

    /**
     * Sends an onFeedItemAuthorUpdate event whose data object carries the container id, item id,
     * scene and the author's fields. It returns without sending when containerId, item or
     * item.author is null, and it adds report_params only when params is given.
     */
    fun updateProfile(
        scene: String,
        containerId: String?,
        item: EffectItem?,
        params: Map<String, Any>?
    ) {
        BLog.debug("LynxImpl", "updateProfile  scene: $scene , containerId: $containerId ,item: $item")
        containerId ?: return
        item ?: return
        val author = item.author ?: return
        val body = JSONObject()
        val data = JSONObject()
        data.put("container_id", containerId)
        data.put("item_id", item.commonAttr?.id)
        data.put("scene", scene)
        data.put("name", author.name)
        data.put("avatar_url", author.avatarUrl)
        data.put("uid", author.uid)
        data.put("sec_uid", author.secUid)
        data.put("has_followed", author.hasFollowed)
        data.put("description", author.description)
        data.put("followed_req_uid", author.followedReqUid)
        params?.let { data.put("report_params", JSONObject(it)) }
        body.put("data", data)
        LynxMsgCenter.sendEvent("onFeedItemAuthorUpdate", "", body) { }
    }

    /**
     * The effect event of a slide between a Lynx page and its sub page: the author update the
     * sub page (addressed by its schema as container id) hears.
     */
    override fun reportEffectEvent(schema: String, actionSrc: String?, effectItem: EffectItem?, params: Map<String, Any?>?) {
        // schema is passed as the scene and actionSrc as the container id. Null values are dropped
        // from params first, so the map can be cast to the non-null value type that updateProfile
        // takes.
        @Suppress("UNCHECKED_CAST")
        updateProfile(schema, actionSrc, effectItem, params?.filterValues { it != null } as Map<String, Any>?)
    }

    private fun getDeeplinkAuthorProfile(): String {
        return deeplinkAuthorProfile.value
    }

    override fun getLynxKitHolder(lynxFragment: DelegateFragment): ILynxKitHolder? {
        return (lynxFragment as? DreaminaCommonLynxFragment)?.getLynxKitHolder()
    }

    // Replaces the "channel" query parameter with its configured mapping, if there is one
    private fun appendChannelParam(scheme: String): String {
        val sourceUri = Uri.parse(scheme)
        val urlPrefix = sourceUri.scheme + "://" + sourceUri.host + sourceUri.path
        val queryParams = Util.parseQueryParams(scheme)
        // Any failure while reading the channel mappings is logged and treated as no mapping, so
        // the scheme comes back unchanged.
        var product = try {
            val channelMappings = LynxChannelMappings::class.obtainConfig().channelMappings
            channelMappings?.get(queryParams["channel"])
        } catch (e: Throwable) {
            BLog.logThrowableWithMessage(
                "LynxImpl",
                "read lynx channel mappings failed, skip channel convert",
                e
            )
            null
        }
        if (product.isNotEmpty()) {
            queryParams["channel"] = product
            val newUriBuilder = Uri.parse(urlPrefix).buildUpon()
            queryParams.forEach {
                newUriBuilder.appendQueryParameter(it.key, it.value)
            }
            return newUriBuilder.build().toString()
        }
        return scheme
    }

    override fun getFragmentKey(fragment: Fragment): String? {
        // Returns null when the fragment is not a DreaminaCommonLynxFragment, or when it has no
        // kit holder or Lynx view.
        val lynxFragment = fragment as? DreaminaCommonLynxFragment ?: return null
        val lynxKitHolder = lynxFragment.getLynxKitHolder()
        return lynxKitHolder?.lynxView?.getViewKey()
    }

    suspend fun prefetchTemplate(scheme: String): Boolean {
        val appendChannelParam = appendChannelParam(scheme)
        // Any exception from the template fetch is logged with the remapped scheme and reported as
        // false.
        return try {
            appendChannelParam.tryGetTemplate()
        } catch (e: Throwable) {
            BLog.w("LynxImpl", "[prefetchTemplate] failed, scheme:$appendChannelParam", e)
            false
        }
    }

    /** Fetches the page's template ahead of use; false when that fails. */
    override suspend fun isPreloaded(lynxKey: String): Boolean = prefetchTemplate(lynxKey)

    override fun getLynxFragmentByKey(
        loadMode: LoadMode,
        lynxKey: String,
        monitorParams: JSONObject?
    ): DelegateFragment {
        // lynxKey becomes the page key and monitorParams the extra data. The schema is the
        // personal-page schema with is_preload=1 appended.
        val profile = getDeeplinkAuthorProfile()
        val schemaWithParams = UrlUtils.appendParams(profile, mapOf("is_preload" to "1"))
        return getLynxFragment(schemaWithParams, lynxKey, initDataJson = monitorParams, loadMode = loadMode)
    }

    override fun getLynxFragment(
        scheme: String,
        initialUrl: String?,
        lynxKitInitParam: JSONObject?,
        initDataJson: JSONObject?,
        loadMode: LoadMode,
        onCreatedCallback: (() -> Unit)?,
        queryItems: JSONObject?,
        onClose: (() -> Unit)?
    ): DelegateFragment {
        BLog.debug("LynxImpl", "[getLynxFragment] scheme:$scheme, params:$lynxKitInitParam, extraData:$initDataJson, loadMode:$loadMode")
        val lynxFragment = DreaminaCommonLynxFragment.newInstance(loadMode)
        lynxFragment.setOnLynxKitCreatedCallback(onCreatedCallback)
        lynxFragment.setOnCloseCallback(onClose)
        // When lynxKitInitParam is given, the flow values are put into that same object, so the
        // caller's JSON changes too; otherwise a new object is used. The features are joined with
        // commas.
        val initDataJson_ = lynxKitInitParam ?: JSONObject()
        initDataJson_.put("aigc_flow_version", AigcFlowVersion.getVersion())
        initDataJson_.put("aigc_flow_support_features", AigcFlowSupportFeatures.getFeatures().joinToString(","))
        lynxFragment.setParams(initDataJson_)

        // The page key and the extra data are set only when they are non-null.
        if (initialUrl != null) {
            lynxFragment.setPageKey(initialUrl)
        }
        if (initDataJson != null) {
            lynxFragment.setExtraData(initDataJson)
        }
        // The query items the page reads are added to the schema.
        lynxFragment.setSchema(appendChannelParam(queryItems?.let { UrlUtils.appendJsonParams(scheme, it) } ?: scheme))

        return lynxFragment
    }

    companion object
}

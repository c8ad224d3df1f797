/*
 * Holds startup-optimization switches that Gson fills from settings JSON under the serialized
 * names. Each public getter returns its own flag when the JSON set it, and otherwise falls back to
 * enable(), the master switch. Some getters add a second LegoOpt.enabled check, so for them an
 * explicit true still yields false while LegoOpt is off.
 */
package com.mimenix.performance

import android.os.Build
import com.bytedance.news.common.settings.api.annotation.IDefaultValueProvider
import com.google.gson.annotations.SerializedName
import com.lm.components.utils.DeviceUtils

data class StartOptConfig(
    @SerializedName("enable") private val enable: Boolean = false,
    @SerializedName("inflate_opt") private val inflateOpt: Boolean? = null,
    @SerializedName("so_load_opt") private val soLoadOpt: Boolean? = true,
    @SerializedName("delay_draft_manage_fragment") private val delayDraftManageFragment: Boolean? = true,
    @SerializedName("delay_try_card_fragment") private val delayTryCardFragment: Boolean? = null,
    @SerializedName("delay_user_menu_fragment") private val delayUserMenuFragment: Boolean? = null,
    @SerializedName("delay_top_fragment") private val delayTopFragment: Boolean? = null,
    @SerializedName("delay_banner_fragment") private val delayBannerFragment: Boolean? = true,
    @SerializedName("init_pay_opt") private val initPayOpt: Boolean? = null,
    @SerializedName("push_opt") private val pushOpt: Boolean? = null,
    @SerializedName("downgrade_for_anchor") private val downgradeForAnchor: Boolean? = null,
    @SerializedName("im_opt") private val imOpt: Boolean? = null,
    @SerializedName("sync_task_opt") private val syncTaskOpt: Boolean? = null,
    @SerializedName("splash_ad_opt") private val splashAdOpt: Boolean? = null,
    @SerializedName("jato_scheduler_opt") private val jatoSchedulerOpt: Boolean? = null,
    @SerializedName("splash_dispatch_opt") private val splashDispatchOpt: Boolean? = null
) : IDefaultValueProvider<StartOptConfig> {

    /**
     * Default instance for the settings framework: the master switch is off, and only soLoadOpt,
     * delayDraftManageFragment and delayBannerFragment are preset to true.
     */
    override fun create() = StartOptConfig()

    /**
     * The fallback for every null flag. For example, enable=true with LegoOpt off still gives
     * false.
     */
    private fun enable() = enable && LegoOpt.enabled

    /**
     * An explicit true or false from the JSON wins here, even over enable().
     */
    fun inflateOpt() = inflateOpt ?: enable()

    // Always off for these devices on API 26.
    fun soLoadOpt() = !(DeviceUtils.isHuawei && Build.VERSION.SDK_INT == 26) &&
        (soLoadOpt ?: enable()) && LegoOpt.enabled

    /**
     * With the default config, LegoOpt on gives true because the preset true bypasses the master
     * switch. LegoOpt off gives false.
     */
    fun delayDraftManageFragment() = (delayDraftManageFragment ?: enable()) && LegoOpt.enabled

    fun delayTryCardFragment() = delayTryCardFragment ?: enable()

    fun delayTopFragment() = delayTopFragment ?: enable()

    fun delayBannerFragment() = (delayBannerFragment ?: enable()) && LegoOpt.enabled

    fun initPayOpt() = initPayOpt ?: enable()

    fun pushOpt() = pushOpt ?: enable()

    fun downgradeForAnchor() = downgradeForAnchor ?: enable()

    fun imOpt() = imOpt ?: enable()

    fun syncTaskOpt() = syncTaskOpt ?: enable()

    fun splashAdOpt() = splashAdOpt ?: enable()

    fun jatoSchedulerOpt() = jatoSchedulerOpt ?: enable()

    fun splashDispatchOpt() = splashDispatchOpt ?: enable()

}

/*
 * Declares the monetization interface the app calls for VIP state, credits, benefit resources and
 * reminder pages. Suspend members fetch data and return it once. Plain getters take a source
 * string and answer without suspending. LiveData getters let screens observe changes over time.
 * The three open* helpers have default bodies that forward to the showVipReminder* methods, so an
 * implementation only has to supply those three.
 */
package com.bytedance.dreamina.businessapi

import android.content.Context
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import com.bytedance.dreamina.businessapi.model.QueryFeatureCredit
import com.bytedance.dreamina.businessapi.model.StartupResponse
import com.bytedance.dreamina.businessapi.model.VipEntranceResource
import com.bytedance.dreamina.businessapi.model.VipReminderParams
import com.lemon.clipmonetize.biz.pay_strategy.BenefitUnitPrice
import com.lemon.lv.clipmonetize.benefit_resource.BenefitRefreshReason
import com.lemon.lv.clipmonetize.benefit_resource.BenefitResourceKey
import com.lemon.lv.clipmonetize.benefit_resource.BenefitResourcePresentation
import com.lemon.lv.clipmonetize.benefit_resource.BenefitResourceRefreshResult
import com.lemon.lv.clipmonetize.data.Benefit
import com.lemon.lv.clipmonetize.data.CreditDetailAmount
import com.lemon.lv.clipmonetize.data.PayStrategy
import com.lemon.lv.clipmonetize.data.ReceiveCredits
import com.lemon.lv.clipmonetize.data.UserBenefitData
import com.lemon.lv.clipmonetize.data.UserDetailInfo
import com.lemon.lv.clipmonetize.data.UserLiteInfo
import com.lemon.lv.clipmonetize.data.VipState
import com.lemon.lv.clipmonetize.strategy.DataSource
import com.lemon.lv.clipmonetize.wrapper.BenefitResource
import kotlinx.coroutines.Job
import kotlinx.serialization.json.JsonObject

interface BusinessApi {

    fun reset()

    /**
     * The result is nullable, so callers must handle the case where no startup response is
     * available.
     */
    fun getStartupResponse(): StartupResponse?

    suspend fun getVipEntranceResource(key: String, config: String = "vip_entrance_common_config"): VipEntranceResource?

    suspend fun fetchUserBenefit(source: String, scene: String): UserBenefitData?

    suspend fun fetchUserLiteInfo(source: String, scene: String): UserLiteInfo?

    fun consumeCredits(prev: String, benefits: List<BenefitResource>): CreditConsumeResult?

    suspend fun refreshBenefitResources(reason: BenefitRefreshReason): BenefitResourceRefreshResult

    /**
     * Returns a non-null String, so callers always get a name back; the implementation decides
     * what an unknown key yields.
     */
    fun getBenefitName(benefitKey: String): String

    /**
     * Not a suspend call: it returns the started Job, so callers can cancel or join the sync.
     */
    fun startSync(context: String, source: String): Job

    /**
     * Suspends until the claim finishes; a null result means no ReceiveCredits came back.
     */
    suspend fun receiveCredits(source: String): ReceiveCredits?

    fun buildBenefitParams(benefitResources: List<BenefitResource>): Map<String, Any>

    /**
     * The getters from here down expose state as LiveData, so observers are called on the main
     * thread and only while their lifecycle is active.
     */
    fun getVipStateLiveData(): LiveData<VipState>

    fun getSubscriptionLiveData(): LiveData<Boolean>

    fun getDataSourceLiveData(): LiveData<DataSource>

    fun getResourceKeysLiveData(): LiveData<List<BenefitResourceKey>>

    fun getUserLiteInfoLiveData(): LiveData<UserLiteInfo>

    /**
     * Credit balance as an observable stream; compare fetchCredits, which suspends and returns a
     * single value.
     */
    fun getCreditsLiveData(): LiveData<Long>

    /**
     * One-shot suspending read of the credit count, tagged with the caller's prev string.
     */
    suspend fun fetchCredits(prev: String): Long

    /**
     * The get* lookups from here on do not suspend; each takes the caller's source string and
     * returns a nullable or plain value.
     */
    fun getUserLiteInfo(source: String): UserLiteInfo?

    fun getUserDetail(source: String): UserDetailInfo?

    fun getUserBenefit(source: String): UserBenefitData?

    fun getCreditDetail(source: String): CreditDetailAmount?

    fun getTotalCredits(source: String, benefitResources: List<BenefitResource>): Long?

    fun getCreditBalance(source: String): Long

    /**
     * Required, available and owned credits are separate queries for one benefit resource, and
     * each returns a Long, never null.
     */
    fun getRequiredCredits(source: String, benefitResource: BenefitResource): Long

    fun getAvailableCredits(source: String, benefitResource: BenefitResource): Long

    fun getOwnedCredits(source: String, benefitResource: BenefitResource): Long

    /**
     * A null result means the resource has no benefit key.
     */
    fun getBenefitKey(benefitResource: BenefitResource): String?

    fun isBenefitAvailable(source: String): Boolean

    /**
     * Single-key form of getPresentations; null means there is no presentation for that key.
     */
    fun getPresentation(key: BenefitResourceKey): BenefitResourcePresentation?

    fun getPresentations(keys: List<BenefitResourceKey>): Map<BenefitResourceKey, BenefitResourcePresentation>

    /**
     * 获取用户当前权益资源的付费策略
     */
    fun getPayStrategy(subSceneKey: String, benefitResource: BenefitResource): PayStrategy?

    fun getUnitPrice(benefitResource: BenefitResource): BenefitUnitPrice?

    fun showVipReminderDialog(params: VipReminderParams)

    /**
     * The three showVipReminder* variants share one signature, and params may be null; the default
     * open* methods below choose which variant each page uses.
     */
    fun showVipReminderFrom(source: String, activity: Context, params: VipReminderParams?)

    fun showVipReminderOn(source: String, activity: Context, params: VipReminderParams?)

    fun showVipReminderAt(source: String, activity: Context, params: VipReminderParams?)

    /** The credits center page, as the agent pages open it. */
    fun openCreditsPage(source: String, activity: Context, params: VipReminderParams?) =
        showVipReminderFrom(source, activity, params)

    /** The subscription page, as the agent pages open it. */
    fun openVipPage(source: String, activity: Context, params: VipReminderParams?) =
        showVipReminderAt(source, activity, params)

    /** The credits recharge page, as the agent pages open it. */
    fun openRecharge(source: String, activity: Context, params: VipReminderParams?) =
        showVipReminderOn(source, activity, params)

    /**
     * Both callbacks default to null, so callers can leave out either one or both.
     */
    fun showExportCompleteDialogIfNeeded(onConfirm: (() -> Unit)? = null, onCancel: (() -> Unit)? = null)

    /**
     * Takes a list of feature queries and returns the total cost as a Long.
     */
    fun calculateCreditCost(source: String, queryFeatures: List<QueryFeatureCredit>): Long

    /**
     * hasBenefit gives a plain yes or no, while findBenefit returns the matching Benefit for a
     * resource, or null.
     */
    fun hasBenefit(source: String): Boolean
    fun findBenefit(source: String, benefitResource: BenefitResource): Benefit?
    fun getVipState(source: String): String?
    fun getBenefitJson(source: String, benefitResource: BenefitResource): JsonObject?


    // 检查应对的会员权益
    fun checkBenefitResource(source: String, activity: FragmentActivity, enterFrom: String, benefitResources: List<BenefitResource>)
}

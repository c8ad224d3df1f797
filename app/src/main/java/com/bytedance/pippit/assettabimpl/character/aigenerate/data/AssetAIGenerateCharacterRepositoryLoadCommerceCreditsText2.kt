/*
 * Works out the credit-cost text for character generation. It takes the default commerce config
 * and turns it into a benefit resource through the repository. It then gets the BusinessApi from
 * Broker, queries the pay strategy and finally asks for the required credits. A missing config,
 * resource or API ends in null. Failed API calls are logged instead of thrown.
 */
package com.bytedance.pippit.assettabimpl.character.aigenerate.data

import com.bytedance.android.broker.Broker
import com.bytedance.dreamina.businessapi.BusinessApi
import com.lemon.lv.clipmonetize.wrapper.BenefitResource
import com.mimenix.log.BLog
import kotlinx.coroutines.CoroutineScope

class AssetAIGenerateCharacterRepositoryLoadCommerceCreditsText2(
    private val createConfig: AssetAICharacterCreateConfig?,
    private val source: String,
    private val repository: AssetAIGenerateCharacterRepository
) : suspend (CoroutineScope) -> String? {

    override suspend fun invoke(scope: CoroutineScope): String? {
        val commerceConfig = createConfig?.getDefaultCommerceConfig()
        if (commerceConfig == null) {
            BLog.d(
                "AssetAIGenerateCharacter",
                "load commerce credits skipped, source=$source, commerceKey=${createConfig?.getResolvedCommerceKey()}, hasConfig=${createConfig != null}"
            )
            // With no commerce config there is nothing to price, so no credits text is produced.
            return null
        }
        val resource: BenefitResource = repository.toBenefitResource(commerceConfig) ?: return null
        val api = runCatching {
            // An empty agent list from first() or a failed cast is caught by runCatching, logged,
            // and ends the call with null.
            Broker.get().createAgent(BusinessApi::class.java).first() as BusinessApi
        }.onFailure {
            BLog.logThrowableWithMessage("AssetAIGenerateCharacter", "get BusinessApi failed", it)
        }.getOrNull() ?: return null
        // The strategy result is discarded, and a failure here is only logged, so the credit query
        // below still runs.
        runCatching {
            api.getPayStrategy("asset_tab_ai_generate_character", resource)
        }.onFailure {
            BLog.logThrowableWithMessage("AssetAIGenerateCharacter", "load commerce strategy failed, source=$source, resource=$resource", it)
        }
        val credits = runCatching {
            api.getRequiredCredits("asset_tab_ai_generate_character", resource)
        }.onFailure {
            BLog.logThrowableWithMessage("AssetAIGenerateCharacter", "calculate commerce credits failed, source=$source, resource=$resource", it)
        }.getOrDefault(0L)
        // Only positive credit amounts are shown.
        return credits.takeIf { it > 0L }?.toString()
    }
}

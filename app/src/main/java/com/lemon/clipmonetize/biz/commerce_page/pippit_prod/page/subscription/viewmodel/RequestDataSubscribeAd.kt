/*
 * Fetches the subscribe toolbar banner resource position and stores its decoded ad data in the
 * subscription state. The service comes from the Koin container. The position's material is
 * decoded as SubscribeActivityAdData with the source position data attached. The result, or null,
 * then replaces the state's ad data.
 */
package com.lemon.clipmonetize.biz.commerce_page.pippit_prod.page.subscription.viewmodel

import com.lemon.clipmonetize.biz.commerce_page.pippit_main.api.IPippitResourcePositionService
import com.lemon.clipmonetize.biz.commerce_page.pippit_prod.data.SubscribeActivityAdData
import com.lemon.clipmonetize.biz.resource_position_service.data.data.ResourcePositionData
import com.lemon.clipmonetize.infra.di.GlobalDIContainer
import com.lemon.clipmonetize.infra.json.json
import kotlinx.coroutines.CoroutineScope
import kotlinx.serialization.json.decodeFromJsonElement

public final class RequestDataSubscribeAd internal constructor(
    private val model: SubscriptionViewModel
) {
    public suspend operator fun invoke(scope: CoroutineScope) {
        // Resolved from Koin on each call rather than held as a field.
        val resourcePositionService = GlobalDIContainer.getKoin().get<IPippitResourcePositionService>()
        val resourcePositionData: ResourcePositionData? =
            resourcePositionService.fetchResourcePositionData("subscribe_toolbar_banner")
        val material = resourcePositionData?.material
        // A material that fails to decode leaves no ad data.
        val data: SubscribeActivityAdData? = if (material != null) {
            runCatching {
                json.decodeFromJsonElement<SubscribeActivityAdData>(material)
                    .also { it.positionData = resourcePositionData }
            }.getOrNull()
        } else {
            null
        }
        // A null result still overwrites the state, clearing any earlier ad.
        model.updateState { state -> applySubscribeAdData(data, state) }
    }

    private fun applySubscribeAdData(data: SubscribeActivityAdData?, state: SubscriptionState): SubscriptionState {
        return state.copy(subscribeActivityAdData = data)
    }
}

/*
 * Holds optional hooks that the host supplies for feature checks and enterprise brand data. Both
 * start as null and stay null until something assigns them, so every caller has to handle their
 * absence.
 */
package com.mimenix.effectplatform

import com.mimenix.effectplatform.brand.BrandResourceType
import com.mimenix.effectplatform.brand.EnterpriseBrandListResponseDataProxy

object EffectInjectModule {
    var businessService: BusinessService? = null

    interface BusinessService {
        fun isFeatureEnabled(featureId: Int): Boolean
    }

    var enterpriseService: EnterpriseService? = null

    interface EnterpriseService {
        /**
         * Suspends while loading the brand list for a category id and resource type.
         */
        suspend fun fetchBrandList(
            categoryId: String?,
            categoryKey: BrandResourceType,
            sourceFriendlyName: String?,
            panelInfo: Int
        ): EnterpriseBrandListResponseDataProxy

        fun isBrandEnabled(): Boolean
        fun getEnterpriseId(): String
        fun isEnterpriseActive(): Boolean
    }

}

/*
 * Maps a raw agent name and generation mode to a CommerceAuthQuoteIdentity, and supplies related
 * checks for model names, asset types and the unit-price promo. Agent names are matched after
 * trimming and upper-casing. buildIdentity returns an identity only when isUnifiedAgentName is
 * true and HomeCatalogScene.isMediaMode accepts the mode. The other helpers are independent pure
 * functions with no shared state.
 */
package com.bytedance.pippit.inputbox.widget

import com.bytedance.pippit.inputbox.model.GenerationMode
import com.bytedance.pippit.inputbox.repository.HomeCatalogScene

object CommerceAuthQuote {
    fun isUnifiedAgentName(agentName: String?): Boolean {
        // Matching ignores case and surrounding whitespace, so " nest_agent " is true, while null
        // or any other name is false.
        return when (agentName?.trim()?.uppercase()) {
            "UNIFIED_AGENT",
            "NESTAGENT",
            "NEST",
            "NEST_AGENT",
            "UNIFIEDAGENT" -> true
            else -> false
        }
    }

    fun resolveSceneName(agentName: String?): String? {
        // NEST_DRAMA has its own scene, but isUnifiedAgentName rejects it, so buildIdentity
        // returns null for it.
        return when (agentName?.trim()?.uppercase()) {
            "NEST_DRAMA" -> "marketing_commerce_block"
            "UNIFIED_AGENT",
            "NESTAGENT",
            "NEST",
            "NEST_AGENT",
            "UNIFIEDAGENT" -> "unified_agent"
            else -> null
        }
    }

    fun isSeedAudioModel(modelName: String?): Boolean {
        // Separators are stripped, so "Seed_Audio_10" becomes "seedaudio10". "Seed-Audio 1.0"
        // becomes "seedaudio1.0", which differs from "seedaudio10". A null name becomes empty and
        // yields false.
        val normalized = modelName
            ?.trim()
            ?.lowercase()
            ?.replace("-", "")
            ?.replace("_", "")
            ?.replace(" ", "")
            .orEmpty()
        // Only names beyond the two plain forms pass. "seed_audio_2" gives true, while
        // "seedaudio", "seed-audio-10" or anything containing "seedance" gives false.
        return normalized.contains("seedaudio") &&
            !normalized.contains("seedance") &&
            normalized != "seedaudio" &&
            normalized != "seedaudio10"
    }

    fun isVideoAssetType(assetType: Int?): Boolean {
        // Matches asset type 2, which buildIdentity assigns to video and multi-reference image
        // identities. Null gives false.
        return assetType == 2
    }

    fun buildIdentity(
        nestDramaAgentName: String?,
        mode: GenerationMode?,
        nestImageMultiRef: Boolean,
    ): CommerceAuthQuoteIdentity? {
        val isUnifiedAgent = isUnifiedAgentName(nestDramaAgentName)
        if (!isUnifiedAgent || !HomeCatalogScene.isMediaMode(mode)) return null
        return when {
            // Multi-reference image generation is checked first, so it overrides the plain
            // IMAGE_GEN identity and is quoted with asset type 2.
            mode == GenerationMode.IMAGE_GEN && nestImageMultiRef -> {
                CommerceAuthQuoteIdentity(
                    agentName = "pippit_nest_agent",
                    scene = "agent_commerce_block",
                    assetType = 2,
                )
            }
            else -> when (mode) {
                GenerationMode.VIDEO_GEN -> CommerceAuthQuoteIdentity(
                    agentName = "pippit_video_part_agent",
                    scene = "app_video_direct",
                    assetType = 2,
                )
                GenerationMode.IMAGE_GEN -> CommerceAuthQuoteIdentity(
                    agentName = "pippit_image_part_agent",
                    scene = "app_image_direct",
                    assetType = 1,
                )
                GenerationMode.AUDIO_GEN -> CommerceAuthQuoteIdentity(
                    agentName = "pippit_audio_part_agent",
                    scene = "app_audio_direct",
                    assetType = 3,
                )
                // AGENT and null produce no identity. Listing them keeps the when exhaustive
                // without an else branch.
                null,
                GenerationMode.AGENT -> null
            }
        }
    }

    fun shouldShowUnitPricePromo(
        suppressed: Boolean,
        unitPricePromoPlacement: UnitPricePromoPlacement,
        hasExplicitWorkingVideo: Boolean,
        hasReadyVideoPreview: Boolean,
        benefitPromoContentType: BenefitPromoContentType,
        hasUnitPrice: Boolean,
    ): Boolean {
        // The order decides the outcome. Suppression wins first; then fusion placement or an
        // explicit working video forces true. Only after that does a ready preview hide the promo.
        // With both video flags true, the promo shows.
        if (suppressed) return false
        if (unitPricePromoPlacement == UnitPricePromoPlacement.SEND_BUTTON_FUSION) return true
        if (hasExplicitWorkingVideo) return true
        if (hasReadyVideoPreview) return false
        return benefitPromoContentType == BenefitPromoContentType.VIDEO_UNIT_PRICE && hasUnitPrice
    }
}

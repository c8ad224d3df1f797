/*
 * Supplies ConfigSettingExposeRegistry with the setting classes from the input box, main, native,
 * questionnaire, story and ug settings packages. exposeSettings reads these through ServiceLoader
 * and resolves each one's config when APP_LAUNCH is exposed. Apart from the imports, the class
 * holds no state, and each call builds a new list.
 */
package com.mimenix.config

import com.bytedance.dreamina.settings.generate.InputBoxNewUISettings
import com.bytedance.dreamina.settings.inputbox.AlbumOptimizationSettings
import com.bytedance.dreamina.settings.inputbox.InputPanelCommerceConfigSettings
import com.bytedance.dreamina.settings.inputbox.InputPanelDynamicAbSettings
import com.bytedance.dreamina.settings.inputbox.InputPanelFaceMaterialDialogTextSettings
import com.bytedance.dreamina.settings.inputbox.InputPanelGenerateOptSuccessSettings
import com.bytedance.dreamina.settings.inputbox.MarketingAgentExperimentSettings
import com.bytedance.dreamina.settings.inputbox.MaterialReviewSettings
import com.bytedance.dreamina.settings.inputbox.NativeAssetInputBoxSettings
import com.bytedance.dreamina.settings.inputbox.NativeInspirationInputBoxSettings
import com.bytedance.dreamina.settings.inputbox.NativeUnifiedAgentEmbedSettings
import com.bytedance.dreamina.settings.main.ProductHistoryPageSizeSettings
import com.bytedance.dreamina.settings.nativesettings.HelpCenterAbSettings
import com.bytedance.dreamina.settings.questionnaire.QuestionConfigSetting
import com.bytedance.dreamina.settings.story.ShortDramaCoCreationConfigSettings
import com.bytedance.dreamina.settings.story.TheaterCommentEntryConfigSettings
import com.bytedance.dreamina.settings.ug.PippitPreviewSavePublishAbSettings
import kotlin.reflect.KClass

class ConfigSettingExposeRegistryImpl974347696 : ConfigSettingExposeRegistry {
    /**
     * Because of the else branch, any ExposeTime other than APP_LAUNCH, including values added
     * later, yields no classes.
     */
    override fun getSettingsByExposeTime(time: ExposeTime): List<KClass<*>> = when (time) {
        // There are seventeen classes here, and exposeSettings resolves them in this order. A
        // class listed twice would be resolved and logged twice, and removing a class here means
        // it is no longer resolved at launch.
        ExposeTime.APP_LAUNCH -> listOf(InputBoxNewUISettings::class, AlbumOptimizationSettings::class, InputPanelDynamicAbSettings::class, InputPanelCommerceConfigSettings::class, InputPanelFaceMaterialDialogTextSettings::class, InputPanelGenerateOptSuccessSettings::class, MarketingAgentExperimentSettings::class, MaterialReviewSettings::class, NativeAssetInputBoxSettings::class, NativeInspirationInputBoxSettings::class, NativeUnifiedAgentEmbedSettings::class, ProductHistoryPageSizeSettings::class, HelpCenterAbSettings::class, QuestionConfigSetting::class, ShortDramaCoCreationConfigSettings::class, TheaterCommentEntryConfigSettings::class, PippitPreviewSavePublishAbSettings::class)
        else -> emptyList()
    }
}

/*
 * Maps task-type strings and InputBoxScene values to fully built InputBoxConfig instances for the
 * input box. Callers use getConfigForTask, getConfigForScene or getDefaultConfig, and each one
 * hands off to a private builder. That builder sets the rich-input line limits and hint, toolbar
 * items, upload validation rules, theme and promo options. Every builder call creates a new
 * InputBoxConfig, while the nested material-type override and promo resolver objects are stateless
 * singletons reused on every build.
 */
package com.bytedance.pippit.inputbox.config

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import com.bytedance.dreamina.settings.inputbox.UnifiedAgentComposerConfig
import com.bytedance.dreamina.settings.inputbox.UnifiedAgentComposerSettings
import com.bytedance.pippit.inputbox.richtext.RichInputConfig
import com.bytedance.pippit.inputbox.skill.unifiedAgentSkillMenuConfig
import com.bytedance.pippit.inputbox.skill.withSkillToolbarItem
import com.bytedance.pippit.inputbox.speech.SpeechAsrConfiguration
import com.bytedance.pippit.inputbox.toolbar.ToolbarConfig
import com.bytedance.pippit.inputbox.toolbar.ToolbarItem
import com.bytedance.pippit.inputbox.toolbar.ToolbarItemPosition
import com.bytedance.pippit.inputbox.toolbar.ToolbarItemStyle
import com.bytedance.pippit.inputbox.upload.MaterialType
import com.bytedance.pippit.inputbox.upload.SceneValidateConfig
import com.bytedance.pippit.inputbox.upload.TypeRule
import com.bytedance.pippit.inputbox.model.ModelOption
import com.bytedance.pippit.inputbox.widget.BenefitPromoContentType
import com.bytedance.pippit.inputbox.widget.BenefitPromoDisplayStyle
import com.bytedance.pippit.inputbox.widget.BenefitPromoResourceResolver
import com.bytedance.pippit.inputbox.widget.BenefitPromoVisibilityMode
import com.bytedance.pippit.inputbox.widget.CharacterPanelType
import com.bytedance.pippit.inputbox.widget.GuidanceQueuePresentation
import com.bytedance.pippit.inputbox.widget.InputBoxBorderStyle
import com.bytedance.pippit.inputbox.widget.InputBoxConfig
import com.bytedance.pippit.inputbox.widget.InputBoxTheme
import com.bytedance.pippit.inputbox.widget.InputExpansionMode
import com.bytedance.pippit.inputbox.widget.MaterialTypeOverrideProvider
import com.bytedance.pippit.inputbox.widget.UnitPricePromoPlacement
import com.mimenix.config.obtainConfig
import com.mimenix.core.utils.getString

/**
 * Holds no mutable state, only immutable private values, so its entry points can be called
 * repeatedly and in any order.
 */
object InputBoxSceneConfigs {

    private val defaultInputWidth = 124.dp
    private val defaultPaddingStart = 12.dp
    private val defaultPaddingEnd = 12.dp
    
    /**
     * Returns the agent conversation layout, the same one getConfigForScene gives for
     * InputBoxScene.AGENT, and not defaultHomeConfig, which getConfigForTask uses as its fallback.
     */
    fun getDefaultConfig(): InputBoxConfig {
        return unifiedAgentConversationConfig()
    }

    // Unknown or missing task types fall back to the default home layout.
    fun getConfigForTask(task: String?): InputBoxConfig {
        // Matching is exact string equality against each PromptSugTaskType value; a null task
        // matches no branch and reaches the else case.
        return when (task) {
            // UnifiedAgent and NestAgent both map to nestAgentHomeConfig, so this task gets the
            // home variant, which has no taskType, speech input or guidance queue, unlike
            // unifiedAgentConversationConfig.
            PromptSugTaskType.UnifiedAgent.value -> nestAgentHomeConfig()
            PromptSugTaskType.NestAgent.value -> nestAgentHomeConfig()
            PromptSugTaskType.NestDrama.value -> buildNestDramaConfig()
            PromptSugTaskType.Video.value -> videoAgentHomeConfig()
            PromptSugTaskType.TurboVideoGen.value -> turboVideoHomeConfig()
            else -> defaultHomeConfig()
        }
    }

    fun getConfigForScene(scene: InputBoxScene): InputBoxConfig {
        // The when has no else, so it must cover every InputBoxScene value; adding a scene
        // constant stops compilation until a branch is added here.
        return when (scene) {
            InputBoxScene.HOME -> defaultHomeConfig()
            InputBoxScene.DRAMA -> buildNestDramaConfig()
            InputBoxScene.GUGU -> buildGuguConfig()
            InputBoxScene.EDIT_RECREATE -> buildEditRecreateConfig()
            InputBoxScene.OVERSEA -> buildOverseaConfig()
            InputBoxScene.AGENT -> unifiedAgentConversationConfig()
        }
    }

    /**
     * Builds the agent home layout: a skill menu with its toolbar entry, a placeholder from
     * resources, the @-select character panel, and a light theme with a grey background and white
     * top-only border. The promo banner fields are set, but showsBenefitPromo is false.
     */
    private fun nestAgentHomeConfig(): InputBoxConfig {
        // The same skillMenuConfig instance feeds both the skillMenuConfig field and
        // withSkillToolbarItem, so the menu and its toolbar entry come from one object.
        val skillMenuConfig = unifiedAgentSkillMenuConfig()
        val composerConfig: UnifiedAgentComposerConfig = obtainConfig(UnifiedAgentComposerSettings::class)
        val richInputConfig = RichInputConfig(
            minLines = 1,
            maxLines = 5,
            hint = "输入你的想法，生成视频或图片"
        )
        // Resolved from resources on every build and passed as richInputPlaceholderOverride, next
        // to the hint already held in richInputConfig.
        val defaultPlaceholder = getString(R.string.agent_default_placeholder)

        val promoContentType = BenefitPromoContentType.DISCOUNT_WITH_UNIT_PRICE_FALLBACK

        return InputBoxConfig(
            richInputConfig = richInputConfig,
            skillMenuConfig = skillMenuConfig,
            toolbarConfig = ToolbarConfig.createDefault().withSkillToolbarItem(skillMenuConfig),
            validateConfig = SceneValidateConfig(),
            benefitPromoResourceResolver = NestAgentResourceResolver,
            richInputPlaceholderOverride = defaultPlaceholder,
            benefitPromoContentType = promoContentType,
            benefitPromoDisplayStyle = BenefitPromoDisplayStyle.BANNER,
            materialTypeOverrideProvider = NestAgentMaterialTypeOverride,
            theme = InputBoxTheme.createLight().copy(
                backgroundColor = Color(0xFFF7F7F7),
                borderStyle = InputBoxBorderStyle.TopOnly(
                    color = Color.White
                ),
            ),
            characterPanelType = CharacterPanelType.AT_SELECT,
            scene = "unified_agent",
            showsBenefitPromo = false,
        )
    }
    
    /**
     * Video agent home: one-line minimum, default toolbar and its own override singleton. No theme
     * is passed, so the InputBoxConfig default applies.
     */
    private fun videoAgentHomeConfig(): InputBoxConfig {
        val richInputConfig = RichInputConfig(
            minLines = 1,
            maxLines = 5,
            hint = "输入灵感，一键成片"
        )

        return InputBoxConfig(
            richInputConfig = richInputConfig,
            toolbarConfig = ToolbarConfig.createDefault(),
            scene = "video_agent",
            validateConfig = SceneValidateConfig(),
            benefitPromoContentType = BenefitPromoContentType.VIDEO_UNIT_PRICE,
            benefitPromoDisplayStyle = BenefitPromoDisplayStyle.BANNER,
            materialTypeOverrideProvider = VideoAgentMaterialTypeOverride,
        )
    }

    /**
     * Differs from videoAgentHomeConfig only in its two-line minimum, scene string and override
     * object, plus a light theme with a white top-only border.
     */
    private fun turboVideoHomeConfig(): InputBoxConfig {
        val richInputConfig = RichInputConfig(
            minLines = 2,
            maxLines = 5,
            hint = "输入灵感，一键成片"
        )

        return InputBoxConfig(
            richInputConfig = richInputConfig,
            toolbarConfig = ToolbarConfig.createDefault(),
            scene = "turbo_video_generator",
            validateConfig = SceneValidateConfig(),
            benefitPromoContentType = BenefitPromoContentType.VIDEO_UNIT_PRICE,
            benefitPromoDisplayStyle = BenefitPromoDisplayStyle.BANNER,
            materialTypeOverrideProvider = TurboVideoMaterialTypeOverride,
            theme = InputBoxTheme.createLight().copy(
                borderStyle = InputBoxBorderStyle.TopOnly(
                    color = Color.White
                )
            ),
        )
    }

    /**
     * Serves both the HOME scene and unknown tasks. No scene string is passed, so the
     * InputBoxConfig default scene value applies.
     */
    private fun defaultHomeConfig(): InputBoxConfig {
        val richInputConfig = RichInputConfig(
            minLines = 2,
            maxLines = 5,
            hint = "输入你的想法（暂不支持上传人脸素材）"
        )

        return InputBoxConfig(
            richInputConfig = richInputConfig,
            toolbarConfig = ToolbarConfig.createDefault(),
            validateConfig = SceneValidateConfig(),
            benefitPromoContentType = BenefitPromoContentType.VIDEO_UNIT_PRICE,
            benefitPromoDisplayStyle = BenefitPromoDisplayStyle.BANNER,
            materialTypeOverrideProvider = DefaultHomeMaterialTypeOverride
        )
    }

    /**
     * Drama layout: an explicit toolbar instead of the default one, a maxLength of 4000 on the
     * input, and input that expands to fill the available content. The promo appears only after
     * the first content, with the unit price fused into the send button.
     */
    private fun buildNestDramaConfig(): InputBoxConfig {
        // The toolbar has three START items: a model chip with icon and text, then character and
        // settings chips with icon only. These come before one END circular submit button.
        return InputBoxConfig(
            richInputConfig = RichInputConfig(
                minLines = 1,
                maxLines = 5,
                hint = "输入你的想法（暂不支持上传人脸素材）",
                maxLength = 4000
            ),
            toolbarConfig = ToolbarConfig(
                items = listOf(
                    ToolbarItem("pippit", "1.5", R.drawable.ic_search_stars_line, position = ToolbarItemPosition.START, style = ToolbarItemStyle.CHIP_ICON_TEXT),
                    ToolbarItem("character", "角色", R.drawable.ic_nest_times_line, position = ToolbarItemPosition.START, style = ToolbarItemStyle.CHIP_ICON_ONLY),
                    ToolbarItem("advanced", "设置", R.drawable.ic_settings_options_line, position = ToolbarItemPosition.START, style = ToolbarItemStyle.CHIP_ICON_ONLY),
                    ToolbarItem("confirm", "发送", R.drawable.ic_chat_send_line, position = ToolbarItemPosition.END, style = ToolbarItemStyle.CIRCLE_SUBMIT)
                ),
            ),
            scene = "nest_drama",
            validateConfig = SceneValidateConfig(),
            benefitPromoContentType = BenefitPromoContentType.DISCOUNT_WITH_UNIT_PRICE_FALLBACK,
            benefitPromoDisplayStyle = BenefitPromoDisplayStyle.BANNER,
            characterPanelType = CharacterPanelType.AT_SELECT,
            inputExpansionMode = InputExpansionMode.FILL_AVAILABLE_CONTENT,
            benefitPromoVisibilityMode = BenefitPromoVisibilityMode.SHOW_AFTER_FIRST_CONTENT,
            unitPricePromoPlacement = UnitPricePromoPlacement.SEND_BUTTON_FUSION
        )
    }

    /**
     * Gugu layout: dark theme, two to four lines, and a toolbar with only a character chip and the
     * send button. Validation uses the SceneValidateConfig defaults, and all promo fields keep the
     * InputBoxConfig defaults.
     */
    private fun buildGuguConfig(): InputBoxConfig {
        return InputBoxConfig(
            richInputConfig = RichInputConfig(
                minLines = 2,
                maxLines = 4,
                hint = "试试续写剧情，或者 @你的角色 来做主演"
            ),
            toolbarConfig = ToolbarConfig(
                items = listOf(
                    ToolbarItem("character", "角色", R.drawable.ic_nest_times_line, position = ToolbarItemPosition.START, style = ToolbarItemStyle.CHIP_ICON_TEXT),
                    ToolbarItem("confirm", "发送", R.drawable.ic_chat_send_line, position = ToolbarItemPosition.END, style = ToolbarItemStyle.CIRCLE_SUBMIT)
                )
            ),
            validateConfig = SceneValidateConfig(
            ),
            theme = InputBoxTheme.createDark()
        )
    }

    /**
     * Edit-recreate layout: dark theme, at least three input lines, and a single confirm button
     * from createConfirmOnly in place of the default toolbar.
     */
    private fun buildEditRecreateConfig(): InputBoxConfig {
        // Videos must run 3 to 15 seconds, with at most 3 of them; images are capped at 9, with
        // maxSizeMB of 30. The per-type caps add up to 12, below the maxTotalCount of 15.
        return InputBoxConfig(
            richInputConfig = RichInputConfig(
                minLines = 3,
                maxLines = 5,
                hint = "描述你想要的效果..."
            ),
            toolbarConfig = ToolbarConfig.createConfirmOnly(
                confirmLabel = "确定"
            ),
            validateConfig = SceneValidateConfig(
                maxTotalCount = 15,
                typeRules = mapOf(
                    MaterialType.VIDEO to TypeRule(
                        maxCount = 3,
                        maxDurationSec = 15,
                        minDurationSec = 3
                    ),
                    MaterialType.IMAGE to TypeRule(
                        maxCount = 9,
                        maxSizeMB = 30
                    )
                )
            ),
            theme = InputBoxTheme.createDark()
        )
    }

    /**
     * Uses the same type rules as edit-recreate but sets no maxTotalCount, so the
     * SceneValidateConfig default total applies; it pairs the default toolbar with a light theme
     * and an English hint.
     */
    private fun buildOverseaConfig(): InputBoxConfig {
        return InputBoxConfig(
            richInputConfig = RichInputConfig(
                minLines = 3,
                maxLines = 5,
                hint = "Describe what you want to create..."
            ),
            toolbarConfig = ToolbarConfig.createDefault(),
            validateConfig = SceneValidateConfig(
                typeRules = mapOf(
                    MaterialType.VIDEO to TypeRule(
                        maxCount = 3,
                        maxDurationSec = 15,
                        minDurationSec = 3
                    ),
                    MaterialType.IMAGE to TypeRule(
                        maxCount = 9,
                        maxSizeMB = 30
                    )
                )
            ),
            theme = InputBoxTheme.createLight()
        )
    }

    /**
     * Declares no members of its own and relies entirely on what BenefitPromoResourceResolver
     * provides.
     */
    private object NestAgentResourceResolver : BenefitPromoResourceResolver

    /**
     * Returns the same fixed value for every ModelOption, never null, and ignores the option. The
     * other override objects behave the same but remain separate singletons, one per layout.
     */
    private object NestAgentMaterialTypeOverride : MaterialTypeOverrideProvider {
        override fun resolveOverrideType(option: ModelOption): Int? {
            return 2
        }
    }

    /**
     * Used only by defaultHomeConfig; its result is identical to the other overrides.
     */
    private object DefaultHomeMaterialTypeOverride : MaterialTypeOverrideProvider {
        override fun resolveOverrideType(option: ModelOption): Int? {
            return 2
        }
    }

    /**
     * Used only by videoAgentHomeConfig; same fixed result for every option.
     */
    private object VideoAgentMaterialTypeOverride : MaterialTypeOverrideProvider {
        override fun resolveOverrideType(option: ModelOption): Int? {
            return 2
        }
    }

    /**
     * Used only by turboVideoHomeConfig; same fixed result for every option.
     */
    private object TurboVideoMaterialTypeOverride : MaterialTypeOverrideProvider {
        override fun resolveOverrideType(option: ModelOption): Int? {
            return 2
        }
    }

    /**
     * Agent conversation layout used by getDefaultConfig and InputBoxScene.AGENT. Compared with
     * nestAgentHomeConfig, it also sets taskType to the UnifiedAgent value, turns on speech
     * recognition for the agent input panel, and enables the guidance queue.
     */
    private fun unifiedAgentConversationConfig(): InputBoxConfig {
        val skillMenuConfig = unifiedAgentSkillMenuConfig()
        val composerConfig: UnifiedAgentComposerConfig = obtainConfig(UnifiedAgentComposerSettings::class)
        val richInputConfig = RichInputConfig(
            minLines = 1,
            maxLines = 5,
            hint = "输入你的想法，生成视频或图片"
        )
        val defaultPlaceholder = getString(R.string.agent_default_placeholder)
        val promptTaskType = PromptSugTaskType.UnifiedAgent.value
        val composerHintText = getString(R.string.input_box_montage_hint)
        // The guidance queue is switched on, and a header string from resources serves as the
        // placeholder for queued items.
        val guidanceQueuePresentation = GuidanceQueuePresentation(
            enabled = true,
            queuedPlaceholder = getString(R.string.guidance_queue_header)
        )
        val composerSubHintText = getString(R.string.input_box_montage_hint_desc)

        val promoContentType = BenefitPromoContentType.DISCOUNT_WITH_UNIT_PRICE_FALLBACK

        // Unlike nestAgentHomeConfig, the theme keeps the light background and replaces only the
        // border. The promo banner is configured but stays hidden while showsBenefitPromo is
        // false.
        return InputBoxConfig(
            richInputConfig = richInputConfig,
            skillMenuConfig = skillMenuConfig,
            toolbarConfig = ToolbarConfig.createDefault().withSkillToolbarItem(skillMenuConfig),
            validateConfig = SceneValidateConfig(),
            scene = "unified_agent",
            taskType = promptTaskType,
            materialTypeOverrideProvider = UnifiedAgentConversationMaterialTypeOverride,
            benefitPromoResourceResolver = UnifiedAgentConversationResourceResolver,
            showsBenefitPromo = false,
            richInputPlaceholderOverride = defaultPlaceholder,
            speechASRConfig = SpeechAsrConfiguration(
                isEnabled = true,
                scene = "agent_input_panel",
                entryId = "UNIFIED_AGENT",
            ),
            guidanceQueuePresentation = guidanceQueuePresentation,
            theme = InputBoxTheme.createLight().copy(
                borderStyle = InputBoxBorderStyle.TopOnly(
                    color = Color.White
                )
            ),
            benefitPromoContentType = promoContentType,
            benefitPromoDisplayStyle = BenefitPromoDisplayStyle.BANNER
        )
    }

    /**
     * Same empty resolver shape as NestAgentResourceResolver, kept as a distinct object for the
     * conversation layout.
     */
    private object UnifiedAgentConversationResourceResolver : BenefitPromoResourceResolver

    /**
     * Returns the same fixed value for every option, matching the other override objects.
     */
    private object UnifiedAgentConversationMaterialTypeOverride : MaterialTypeOverrideProvider {
        override fun resolveOverrideType(option: ModelOption): Int? {
            return 2
        }
    }
}

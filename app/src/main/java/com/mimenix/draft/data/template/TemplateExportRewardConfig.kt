package com.mimenix.draft.data.template

import kotlinx.serialization.Serializable

/**
 * The reward-unlock settings of one kind of template export, as the server sends them inside
 * RewardUnlockConfig; nothing here reads its keys yet, so none are kept.
 */
@Serializable
class TemplateExportRewardConfig : java.io.Serializable

package com.bytedance.dreamina.settings.profile

import com.mimenix.config.obtainConfig

/** Whether the personal page's follow feature is on ("app_personal_page_follow_config"). */
fun isPersonalPageFollowEnabled(): Boolean = PersonalPageFollowConfigSettings::class.obtainConfig().enabled

/** The profile tab shows for users assigned to profile phase 2. */
fun isProfileTabEnabled(): Boolean = ProfilePhase2Assignment.isAssigned

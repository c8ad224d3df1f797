package com.bytedance.dreamina.report.pippit

import com.lemon.clipmonetize.biz.commerce_page.pippit_prod.utils.getTeamState
import com.lemon.clipmonetize.biz.commerce_page.pippit_prod.utils.getVipLevelName

/**
 * The user's subscription level under its report name ("free", "standard", "artisan", ...).
 */
fun getUserSubscribeType(): String = getVipLevelName()

/**
 * Whether the user belongs to a team, under its report name ("teams" or "no_teams").
 */
fun getUserTeamsSubscribeType(): String = getTeamState()

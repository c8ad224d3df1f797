package com.lemon.clipmonetize.biz.commerce_page.pippit_prod.page.continuous_sign_in.ui

/** A calendar day's check-in state: already claimed, today's, or still to come. */
internal enum class CheckInState { Completed, Active, Future }

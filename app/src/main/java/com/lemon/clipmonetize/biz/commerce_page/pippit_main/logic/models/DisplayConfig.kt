package com.lemon.clipmonetize.biz.commerce_page.pippit_main.logic.models

import kotlinx.serialization.Serializable

/**
 * How the red packet is shown (display_config of the pre-consult answer). Nothing reads its
 * fields yet, so they are skipped on decoding.
 */
@Serializable
class DisplayConfig

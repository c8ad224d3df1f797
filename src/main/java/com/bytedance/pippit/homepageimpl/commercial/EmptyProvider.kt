package com.bytedance.pippit.homepageimpl.commercial

import kotlin.jvm.functions.Function0

/**
 * Always yields null, since Void? has no other possible value.
 */
object EmptyProvider : Function0<Void?> by { null }

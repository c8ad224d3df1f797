package com.ralmedor.edit.component.shots

/**
 * The suppression allows the capitalized name; it returns ShotsUtils.defaultShots.
 */
@Suppress("FunctionName")
fun FakeShotsProvider() = ShotsUtils.defaultShots

package com.ralmedor.edit.component.shots

/**
 * The suppression allows the capitalized name; it returns ShotsUtils.getDefaultShots().
 */
@Suppress("FunctionName")
fun FakeShotsProvider() = ShotsUtils.getDefaultShots()

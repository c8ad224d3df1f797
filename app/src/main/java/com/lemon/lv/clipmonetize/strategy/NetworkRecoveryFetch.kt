/*
 * Exposes the view model's network-recovery fetch of missing strategies as a suspend extension.
 */
package com.lemon.lv.clipmonetize.strategy

suspend fun StrategyViewModel.networkRecoveryFetch(): Unit =
    fetchMissingStrategiesOnNetworkRecovery()

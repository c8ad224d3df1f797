/*
 * Fetches the daily login gift by resolving IUserAssetService from the global DI container and
 * suspending on its fetch; a null result passes through unchanged.
 */
package com.lemon.clipmonetize.biz.commerce_page.pippit_prod.page.credits_collection.viewmodel

import com.lemon.clipmonetize.biz.user_asset.DailyLoginGiftReceiveResult
import com.lemon.clipmonetize.biz.user_asset.IUserAssetService
import com.lemon.clipmonetize.infra.di.GlobalDIContainer
import org.koin.core.component.get

suspend fun requestDailyLoginGift(): DailyLoginGiftReceiveResult? {
    return GlobalDIContainer.get<IUserAssetService>().fetchDailyLoginGift()
}

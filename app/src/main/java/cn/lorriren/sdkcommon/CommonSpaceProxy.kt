/*
 * Starts the shared component's stores and then its core initialisation off the calling thread.
 */
package cn.lorriren.sdkcommon

import cn.lorriren.sdkcommon.di.SdkCommonComponent
import cn.lorriren.utils.concurrent.EpSchedulers

import io.reactivex.Observable

import java.util.concurrent.TimeUnit

class CommonSpaceProxy(val sdkCommonComponent: SdkCommonComponent) {
    // Stores are initialised first; the core init runs two seconds later.
    fun triggerDelayedInit() {
        Observable.just(0).doOnNext { sdkCommonComponent.assetStore.triggerInit() }
                .doOnNext { sdkCommonComponent.assetEntryMgr.triggerInit() }
                .doOnNext { sdkCommonComponent.tagStore }
                .delay(2L, TimeUnit.SECONDS).doOnNext { sdkCommonComponent.coreInit.start() }
                .subscribeOn(EpSchedulers.scheduler()).subscribe()
    }
}

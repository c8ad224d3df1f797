package cn.lorriren.sdkcommon

import cn.lorriren.sdkcommon.di.SdkCommonComponent
import cn.lorriren.utils.concurrent.EpSchedulers

import io.reactivex.Observable

import java.util.concurrent.TimeUnit

/**
 * Holds the component whose stores and core init triggerDelayedInit starts.
 */
class CommonSpaceProxy(val sdkCommonComponent: SdkCommonComponent) {
    // Stores are initialised first; the core init runs two seconds later.
    fun triggerDelayedInit() {
        Observable.a(0).b { sdkCommonComponent.assetStore.triggerInit() }
                .b { sdkCommonComponent.assetEntryMgr.triggerInit() }
                .b { sdkCommonComponent.tagStore }
                .d(2L, TimeUnit.SECONDS).b { sdkCommonComponent.coreInit.start() }
                .b(EpSchedulers.scheduler).i()
    }
}

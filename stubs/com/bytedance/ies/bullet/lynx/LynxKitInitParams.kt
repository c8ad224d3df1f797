// Stand-in for the Bullet Lynx kit's LynxKitInitParams (com.bytedance.ies.bullet.lynx), which no registry
// serves: what a Lynx view is built with (init data, sizes, layout, group, clients, render callback).
package com.bytedance.ies.bullet.lynx

import com.bytedance.ies.bullet.lynx.model.LynxInitData
import com.zenlafen.tasm.LynxViewClient

class LynxKitInitParams {
    var initData: LynxInitData? = null
        private set
    var syncRender = true
        private set
    var asyncLayoutParam: LynxAsyncLayoutParam? = null
        private set
    var presetWidth = 0
        private set
    var presetHeight = 0
        private set
    private var cardId: String? = null
    var groupName: String? = null
        private set
    var shareGroup = false
        private set
    var enableCanvas = false
        private set
    var enableDynamicV8 = false
        private set
    val clients = mutableListOf<LynxViewClient>()
    var renderResultCallback: Function1<*, Unit>? = null
        private set

    fun a(initData: LynxInitData) {
        this.initData = initData
    }

    fun e(syncRender: Boolean) {
        this.syncRender = syncRender
    }

    fun a(param: LynxAsyncLayoutParam) {
        asyncLayoutParam = param
    }

    fun a(width: Int) {
        presetWidth = width
    }

    fun b(height: Int) {
        presetHeight = height
    }

    fun f(): String? = cardId

    fun c(cardId: String) {
        this.cardId = cardId
    }

    fun a(groupName: String?, share: Boolean, enableCanvas: Boolean, extra: Any?, enableDynamicV8: Boolean) {
        this.groupName = groupName
        this.shareGroup = share
        this.enableCanvas = enableCanvas
        this.enableDynamicV8 = enableDynamicV8
    }

    fun a(client: LynxViewClient) {
        clients.add(client)
    }

    fun a(callback: Function1<*, Unit>) {
        renderResultCallback = callback
    }

    /** The init data (x) and the async layout param (a), as the monitor reads them. */
    fun x(): LynxInitData? = initData

    fun a(): LynxAsyncLayoutParam? = asyncLayoutParam

    /** Whether the page's data is read on the main thread: unless its layout is async. */
    fun r(): Boolean = asyncLayoutParam?.async != true

    /** Whether it renders on the main thread: the sync render flag. */
    fun s(): Boolean = syncRender
}

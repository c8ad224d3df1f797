/*
 * Contract for the sample demo: a get and set slot for an IEditorDebugApi whose getter may return
 * null, and two factories that build the editor and KMP debug pages as Views from a context, a
 * page delegate and two maps.
 */
package com.lemon.clipmonetize.biz.sampledemo.page.api

import android.content.Context
import android.view.View
import com.lemon.clipmonetize.biz.commerce_page.pippit_main.api.ICommercePageDelegate

interface ISampleDemoService {

    fun getEditorApi(): IEditorDebugApi?

    fun setEditorApi(editorApi: IEditorDebugApi)

    fun getEditDebugPage(
        context: Context,
        delegate: ICommercePageDelegate,
        queryItem: Map<String, Any?>,
        extraData: Map<String, Any?>,
    ): View

    fun getKmpDebugPage(
        context: Context,
        delegate: ICommercePageDelegate,
        queryItem: Map<String, Any?>,
        extraData: Map<String, Any?>,
    ): View
}

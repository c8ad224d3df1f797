/*
 * Implements ISampleDemoService. It keeps one settable editor debug API and builds two debug
 * screens as Android Views that wrap Compose content. Both page methods pass their delegate and
 * maps, unchanged, to their composable inside createComposeView.
 */
package com.lemon.clipmonetize.biz.sampledemo

import android.content.Context
import android.view.View
import com.lemon.clipmonetize.biz.commerce_page.pippit_main.api.ICommercePageDelegate
import com.lemon.clipmonetize.biz.sampledemo.page.api.IEditorDebugApi
import com.lemon.clipmonetize.biz.sampledemo.page.api.ISampleDemoService
import com.lemon.clipmonetize.biz.sampledemo.page.ui.EditorDebugPage
import com.lemon.clipmonetize.biz.sampledemo.page.ui.KmpDebugPage
import com.lemon.clipmonetize.biz.sampledemo.utils.createComposeView

class SampleDemoImpl: ISampleDemoService {

    /**
     * Null until setEditorApi runs, so getEditorApi returns null before then; each later set
     * replaces the previous value.
     */
    private var editorApi: IEditorDebugApi? = null

    override fun getEditorApi(): IEditorDebugApi? {
        return editorApi
    }

    override fun setEditorApi(editorApi: IEditorDebugApi) {
        this.editorApi = editorApi
    }

    override fun getEditDebugPage(
        context: Context,
        delegate: ICommercePageDelegate,
        queryItem: Map<String, Any?>,
        extraData: Map<String, Any?>
    ): View {
        return createComposeView(context) {
            EditorDebugPage(
                delegate,
                queryItem,
                extraData,
            )
        }
    }

    override fun getKmpDebugPage(
        context: Context,
        delegate: ICommercePageDelegate,
        queryItem: Map<String, Any?>,
        extraData: Map<String, Any?>
    ): View {
        // Same wiring as the editor page; only the composable shown differs.
        return createComposeView(context) {
            KmpDebugPage(
                delegate,
                queryItem,
                extraData,
            )
        }
    }
}

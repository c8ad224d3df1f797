/*
 * Declares a latch service for URLs: detect latch URIs, prefetch them, open them, and create a
 * Process per URL. A Process can be disposed, supplies Lynx module registrations as name, class
 * and params, and attaches to a LynxView.
 */
package com.bytedance.android.anniex.utils

import android.content.Context
import android.net.Uri

import com.bytedance.android.anniex.base.service.IAnnieXService
import com.zenlafen.jsbridge.LynxModule
import com.zenlafen.tasm.LynxView

import io.reactivex.disposables.Disposable

interface IAnnieXLatchService : IAnnieXService {
    fun prefetch(url: String)

    fun isLatchUri(uri: Uri): Boolean

    fun open(context: Context, uri: Uri, bid: String, directly: Boolean): Unit

    /**
     * prepared 实例
     */
    fun createProcess(url: String): Process

    interface Process : Disposable {

        fun getModuleCreations() : List<LynxModuleCreation>

        fun attach(view: LynxView)
    }

    interface LynxModuleCreation {
        fun getModuleName(): String

        fun getModuleClass(): Class<out LynxModule>

        fun getModuleParams(): Any?
    }
}

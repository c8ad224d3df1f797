/*
 * Module wrapping any string-producing lambda: each computeResult call invokes the provider anew
 * and returns its string as a Success, so nothing is cached.
 */
package com.bytedance.badger.module

import android.content.Context
import com.bytedance.badger.data.BadgerResult
import com.bytedance.badger.data.toBadgerData

class SimpleStringFeature(private val provider: () -> String) : BadgerInternalModuleBase() {


    override fun computeResult(context: Context, config: String): BadgerResult {
        return BadgerResult.Success(provider().toBadgerData())
    }

}

package com.bytedance.upc.common

import android.content.Context
import com.bytedance.upc.Configuration

/**
 * Business state that any UPC unit can read.
 */
interface ICommonBusinessService {
    fun getContext(): Context

    fun getConfiguration(): Configuration?
}

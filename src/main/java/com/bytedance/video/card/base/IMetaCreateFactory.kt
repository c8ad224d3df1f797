/*
 * Factory contract the video agent uses to build a play item inside a given container for a given
 * business model, once per startPlay call.
 */
package com.bytedance.video.card.base

import android.content.Context
import android.widget.FrameLayout
import com.bytedance.metasdk.api.IMetaPlayItem

interface IMetaCreateFactory {

    /**
     * 创建PlayItem的统一接口
     */
    fun createPlayItem(context: Context, attachView: FrameLayout, model: MetaBaseVideoBusinessModel<*>): IMetaPlayItem
}

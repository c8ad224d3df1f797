/*
 * Groups the contracts a host implements to supply a container's title bar. One provider builds
 * the title view from the page URI and model, and wires title text and the back and close
 * listeners. A separate handle exposes the bar's icon.
 */
package com.bytedance.ies.bullet.ui.common

import android.content.Context
import android.net.Uri
import android.view.View
import android.widget.ImageView

import com.bytedance.ies.bullet.service.schema.model.BDXPageModel

interface IBulletViewProvider {
    /**
     * 创建标题栏view提供者
     */
    interface IBulletTitleBarProvider {
        /**
         * 获取标题栏操作者
         */
        val titleBar: IBulletTitleBar?

        /**
         * 设置标题
         */
        fun setTitle(title: CharSequence?)

        /**
         * 设置统一后退监听
         */
        fun setOnBackClickListener(listener: View.OnClickListener?)

        /**
         * 设置统一返回会首页监听
         */
        fun setOnCloseClickListener(listener: View.OnClickListener?)

        /**
         * 创建标题栏view
         */
        fun createTitleView(context: Context, uri: Uri, pageModel: BDXPageModel?): View?
    }

    /**
     * 可用于设置标题点击事件和展示的icon
     */
    interface IBulletTitleBar {
        /**
         * Declared non-null, so every title bar must supply an icon view.
         */
        val iconView: ImageView
    }
}

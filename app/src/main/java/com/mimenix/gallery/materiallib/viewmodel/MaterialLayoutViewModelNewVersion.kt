package com.mimenix.gallery.materiallib.viewmodel

import com.bytedance.android.broker.Broker
import com.mimenix.gallery.api.GallerySettings

/**
 * 素材布局配置值为 v2 时使用新版本
 */
internal val newVersion by lazy(LazyThreadSafetyMode.NONE) {
  (Broker.b.a().a(GallerySettings::class.java).e() as GallerySettings)
    .materialLayoutVersionConfig()
    .version() == "v2"
}

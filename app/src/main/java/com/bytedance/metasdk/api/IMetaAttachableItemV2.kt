package com.bytedance.metasdk.api

import com.bytedance.metasdk.auto.ext.IMetaAttachableExt

/**
 *
 * attach扩展
 */
interface IMetaAttachableItemV2 : IMetaAttachableItem, IMetaAttachableExt

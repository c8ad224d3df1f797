package com.bytedance.metasdk.api

import com.bytedance.metaautoplay.pinterface.IAttachableItem

/**
 * attach扩展，基础能力
 */
interface IMetaAttachableItem: IAttachableItem

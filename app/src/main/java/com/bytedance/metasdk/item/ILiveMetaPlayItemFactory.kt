/*
 * Service contract that builds a play item from a MetaSDK play builder.
 */
package com.bytedance.metasdk.item

import com.bytedance.metasdk.MetaSDK
import com.bytedance.metasdk.api.IMetaPlayItem
import com.bytedance.news.common.service.manager.IService

interface ILiveMetaPlayItemFactory: IService {
    fun create(playBuilder: MetaSDK.PlayBuilder): IMetaPlayItem
}

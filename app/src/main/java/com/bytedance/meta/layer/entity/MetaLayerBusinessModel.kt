/*
 * Business model that also exposes a LayerCommonInfo.
 */
package com.bytedance.meta.layer.entity

import com.bytedance.metaapi.controller.data.IBusinessModel

interface MetaLayerBusinessModel : IBusinessModel {
    val layerCommonInfo: LayerCommonInfo
}

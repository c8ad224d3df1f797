package com.bytedance.sdk.xbridge.cn.registry.core.model.idl

/** The result model of an IDL bridge method. */
interface XBaseResultModel : XBaseModel

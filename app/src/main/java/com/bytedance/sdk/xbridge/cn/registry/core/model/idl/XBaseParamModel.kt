package com.bytedance.sdk.xbridge.cn.registry.core.model.idl

/** The params model of an IDL bridge method. */
interface XBaseParamModel : XBaseModel

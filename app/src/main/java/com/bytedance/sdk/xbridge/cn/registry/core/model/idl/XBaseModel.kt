package com.bytedance.sdk.xbridge.cn.registry.core.model.idl

/** A bridge model: an interface whose properties are read and written by their IDL keys. */
interface XBaseModel

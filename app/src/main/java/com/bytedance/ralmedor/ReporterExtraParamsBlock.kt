package com.bytedance.ralmedor

import org.json.JSONObject

/** 图片上报附加参数的空 json 块 */
internal val ProducerFragment.ReporterExtraParamsBlock
    get(): JSONObject.() -> Unit = {}

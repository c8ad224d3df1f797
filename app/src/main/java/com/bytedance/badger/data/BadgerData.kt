package com.bytedance.badger.data

import org.json.JSONObject

// 扩展函数，将 Number 类型的数据转换成 IBadgerData
fun Long.toBadgerData(): IBadgerData {
    // Negative values wrap to unsigned, so -1L becomes 18446744073709551615.
    return DataULong(this.toULong())
}

// 扩展函数，将 String 类型的数据转换成 IBadgerData
fun String.toBadgerData(): IBadgerData {
    return DataString(this)
}

// 扩展函数，将 JSONObject 类型的数据转换成 IBadgerData
fun JSONObject.toBadgerData(): IBadgerData {
    return DataJson(this)
}

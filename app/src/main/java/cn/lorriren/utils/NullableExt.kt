package cn.lorriren.utils

/**
 * Only true counts as true; null and false do not.
 */
fun Boolean?.isTrue(): Boolean = this == true

fun Int?.orDefault(): Int = this ?: 0

fun Float?.orDefault(): Float = this ?: 0f

fun String?.orDefault(): String = this ?: ""

/**
 * The server's Double as Float; null gives 0.
 */
fun toFloatValue(value: Double?): Float = value?.toFloat() ?: 0f

/**
 * The value's text, "" for null.
 */
fun Any?.primitiveToString(): String = this?.toString() ?: ""

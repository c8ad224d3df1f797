/*
 * Extensions that turn null into a default of 0, 0F, false or an empty string.
 */
package cn.lorriren.utils

fun Double?.floatOrZero(): Float{
    return this?.toFloat() ?: 0F
}

fun Float?.floatOrZero(): Float{
    return this ?: 0F
}

fun Int?.intOrZero(): Int{
    return this ?: 0
}

fun Boolean?.booleanOrFalse(): Boolean{
    return this ?: false
}

fun String?.stringOrEmpty(): String{
    return this ?: ""
}

package com.bytedance.express.parser.util

import kotlin.text.Regex

object IdentifierUtil {
    fun isIdentifier(identifier:String):Boolean{
        return Regex("").matches(identifier)
    }
}

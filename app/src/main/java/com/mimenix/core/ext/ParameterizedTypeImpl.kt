/*
 * A hand-built reflection ParameterizedType. raw defaults to List, so passing only types describes
 * a list of those arguments, and the owner type is always null.
 */
package com.mimenix.core.ext

import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

class ParameterizedTypeImpl(private var raw: Class<*> = List::class.java, private var types: Array<Type>) : ParameterizedType {

    override fun getActualTypeArguments(): Array<Type> {
        return types
    }

    override fun getOwnerType(): Type? {
        return null
    }

    override fun getRawType(): Type {
        return raw
    }
}

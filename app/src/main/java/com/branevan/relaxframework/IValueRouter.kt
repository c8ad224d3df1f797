/*
 * Binds one CSSModifierProperty at construction; applyStyle and resetStyle do nothing here, so any
 * style effect comes from an override.
 */
package com.branevan.relaxframework

open class IValueRouter {
    lateinit var property: CSSModifierProperty


    constructor(property: CSSModifierProperty) {
        this.property = property
    }

    open fun applyStyle(style: IStyleRecorder) {
        
    }

    open fun resetStyle(style: IStyleRecorder) {
        
    }
}

/*
 * Describes a page width as a value plus a unit, defaulting to 100 percent; both setters mutate in
 * place and return this instance, so calls chain.
 */
package com.bytedance.salamander.anniex

open class AnnieXPageModel {
    private var pageWidthValue: Int = 100
    private var pageWidthType: DistanceUnitType = DistanceUnitType.PERCENT

    open fun getPageWidthValue(): Int {
        return pageWidthValue
    }

    open fun getPageWidthType(): DistanceUnitType {
        return pageWidthType
    }

    /**
     * Builds a separate instance with the same two fields, so changes to the result leave this one
     * untouched.
     */
    open fun copy(): AnnieXPageModel {
        return AnnieXPageModel().setPageWidthType(pageWidthType).setPageWidthValue(pageWidthValue)
    }

    open infix fun setPageWidthValue(value: Int): AnnieXPageModel {
        this.apply { this.pageWidthValue = value }
        return this
    }

    open infix fun setPageWidthType(pageWidthType: DistanceUnitType): AnnieXPageModel {
        this.apply { this.pageWidthType = pageWidthType }
        return this
    }
}

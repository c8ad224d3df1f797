/*
 * Declares a page schema type that adds nothing to the common UI schema.
 */
package com.bytedance.salamander.anniex

open class AnnieXPageSchema(
) : AnnieXCommonUISchema() {

}

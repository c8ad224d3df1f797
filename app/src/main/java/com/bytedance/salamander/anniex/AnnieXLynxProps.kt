/*
 * Carries width and height size modes, both defaulting to exact.
 */
package com.bytedance.salamander.anniex

open class AnnieXLynxProps(val layoutWidthMode : AnnieXLynxSizeMode = AnnieXLynxSizeMode.exact,val layoutHeightMode : AnnieXLynxSizeMode = AnnieXLynxSizeMode.exact){

}

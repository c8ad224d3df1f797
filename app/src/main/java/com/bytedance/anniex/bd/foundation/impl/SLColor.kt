/*
 * Subclass of SLBaseColor adding nothing; both constructors pass straight to the parent.
 */
package com.bytedance.anniex.bd.foundation.impl

open class SLColor: SLBaseColor {

  constructor(rgba: String): super(rgba)

  constructor(red: Int, green: Int, blue: Int, alpha: Int): super(red, green, blue, alpha)

}

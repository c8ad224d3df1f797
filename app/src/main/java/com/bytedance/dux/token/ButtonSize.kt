/*
 * Lists button sizes from largest to smallest, each with a lowercase desc; fromIndex maps 0 to 3
 * in that order.
 */
package com.bytedance.dux.token

 /**
  * 按钮大小
  */
 enum class ButtonSize(val desc: String) {
     LARGE("large"), // 大按钮
     MIDDLE("middle"), // 中等按钮
     SMALL("small"), // 小按钮
     TINY("tiny"); // 微型按钮
     companion object{
         /**
          * Any other index, negatives included, gives null.
          */
         fun fromIndex(i: Int): ButtonSize? {
             return when (i) {
                 0 -> LARGE
                 1 -> MIDDLE
                 2 -> SMALL
                 3 -> TINY
                 else -> null
             }
         }
     }
 }

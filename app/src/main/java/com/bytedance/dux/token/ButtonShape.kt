/*
 * Lists the button shapes, each with a lowercase desc string; fromIndex maps 0 to 3 onto them in
 * declaration order.
 */
package com.bytedance.dux.token

 /**
  * 按钮形状
  */
 enum class ButtonShape(val desc: String) {
     RECTANGLE("rectangle"),// 长方形
     FLOATING("floating"),// 悬浮按钮
     // 胶囊形状
     CAPSULE("capsule"),
     // 仅文字
     TEXT("text");

     companion object {
         /**
          * Any index outside 0 to 3 gives null.
          */
         fun fromIndex(i: Int): ButtonShape? {
             return when (i) {
                 0 -> RECTANGLE
                 1 -> FLOATING
                 2 -> CAPSULE
                 3 -> TEXT
                 else -> null
             }
         }
     }
 }

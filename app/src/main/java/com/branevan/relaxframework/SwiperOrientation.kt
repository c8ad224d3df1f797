/*
 * Swiper orientations, each with an integer code: Horizontal is 0 and Vertical is 1.
 */
package com.branevan.relaxframework

enum class SwiperOrientation(val value: Int) {
  Horizontal(0),
  Vertical(1)
}

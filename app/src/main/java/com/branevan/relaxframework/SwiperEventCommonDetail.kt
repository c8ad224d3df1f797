/*
 * Detail for common swiper events, holding a single mutable current value.
 */
package com.branevan.relaxframework

class SwiperEventCommonDetail(
  var current: Int
)

/*
 * Holds a rectangle's size and its four edge positions as mutable doubles.
 */
package com.branevan.runtime.gen

data class BoundingClientRect(
  var width: Double,
  var height: Double,
  var left: Double,
  var top: Double,
  var right: Double,
  var bottom: Double,
)

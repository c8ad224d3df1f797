/*
 * Props with an optional fallback that builds an RxElement; null means no fallback was given.
 */
package com.branevan.relaxframework

class SwitchProps(
  val fallback: (() -> RxElement)? = null
)

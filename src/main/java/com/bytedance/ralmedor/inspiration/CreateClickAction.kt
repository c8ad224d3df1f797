/*
 * Click handler whose only effect is recording a go_create action through the fragment.
 */
package com.bytedance.ralmedor.inspiration

internal class CreateClickAction(
  private val fragment: InspirationVideoFragment
) : () -> Unit {
  override fun invoke() {
    fragment.trackAction("go_create")
  }
}

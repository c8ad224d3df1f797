/*
 * Wraps the page view model so pageViewRenderer can receive it as its props.
 */
package com.bytedance.salamander.anniex

class AnnieXPageViewProps(
  val viewModel: AnnieXPageViewModel
)

/*
 * Wraps an AnnieXPopupViewModel in a props object.
 */
package com.bytedance.salamander.anniex

class AnnieXPopupViewProps(val viewModel: AnnieXPopupViewModel)

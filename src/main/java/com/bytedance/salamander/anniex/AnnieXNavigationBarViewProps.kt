/*
 * Wraps a nav bar view model as props for a navigation bar view.
 */
package com.bytedance.salamander.anniex

class AnnieXNavigationBarViewProps(val viewModel: AnnieXNavBarViewModel)

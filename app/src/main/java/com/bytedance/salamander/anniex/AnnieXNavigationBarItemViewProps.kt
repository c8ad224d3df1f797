/*
 * Wraps one bar item model as the props handed to its view.
 */
package com.bytedance.salamander.anniex

class AnnieXNavigationBarItemViewProps(val barItemModel: AnnieXNavigationBarItemModel)

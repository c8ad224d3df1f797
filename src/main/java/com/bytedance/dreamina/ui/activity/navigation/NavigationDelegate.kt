/*
 * Abstract delegate base whose protected constructor passes null to BaseDelegate.
 */
package com.bytedance.dreamina.ui.activity.navigation

import com.bytedance.dreamina.ui.delegate.fragment.BaseDelegate

abstract class NavigationDelegate protected constructor() : BaseDelegate(null)

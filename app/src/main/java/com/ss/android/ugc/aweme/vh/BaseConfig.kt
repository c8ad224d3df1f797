/*
 * Pairs a component's group with its priority; the defaults are OTHER and UNSHOW.
 */
package com.ss.android.ugc.aweme.vh

class BaseConfig(val group: ComponentGroup = ComponentGroup.OTHER, val priority: ComponentPriority = ComponentPriority.UNSHOW)

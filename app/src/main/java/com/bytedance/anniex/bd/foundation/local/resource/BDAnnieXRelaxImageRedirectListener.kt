package com.bytedance.anniex.bd.foundation.local.resource

/**
 * Marks local resource references. Its length is cut off before the rest is split into type and
 * name.
 */
public val scheme:String = "sl://"

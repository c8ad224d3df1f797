/*
 * Keeps one SLHeimdallrImpl, typed IHeimdallr, exposed through the HeimdallrImpl getter.
 */
package com.bytedance.anniex.bd.foundation.impl

import com.bytedance.anniex.bd.foundation.api.IHeimdallr

private val heimdallrInstance: IHeimdallr = SLHeimdallrImpl()

val HeimdallrImpl: IHeimdallr get() = heimdallrInstance

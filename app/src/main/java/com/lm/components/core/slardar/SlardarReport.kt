/*
 * Empty ISlardarReport implementation that relies entirely on the interface's default member
 * bodies.
 */
package com.lm.components.core.slardar

import com.lm.components.monitor.ISlardarReport

internal class SlardarReport : ISlardarReport

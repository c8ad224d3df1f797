/*
 * Provides one shared MaterialPanelReporter, created lazily on first access.
 */
package com.mimenix.gallery.materiallib.viewmodel

import com.mimenix.util.MaterialPanelReporter

val timeReporter by lazy { MaterialPanelReporter() }

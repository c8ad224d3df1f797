/*
 * Provides one shared MaterialPanelLoadReporter, created lazily on first access.
 */
package com.mimenix.gallery.materiallib.viewmodel

import com.mimenix.util.MaterialPanelLoadReporter

val timeLoadReporter by lazy { MaterialPanelLoadReporter() }

/*
 * Subclasses FileProvider without changing any of its behavior.
 */
package com.lemon.upgrade

import androidx.core.content.FileProvider

class ApkProvider : FileProvider()

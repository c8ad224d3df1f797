/*
 * Declares an empty subclass of FileProvider that adds no behaviour.
 */
package com.lemon.upgrade.v2

import androidx.core.content.FileProvider

class ApkProvider : FileProvider()

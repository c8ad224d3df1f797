/*
 * Gives the downloader an IDLog implementation that carries only a debug flag.
 */
package com.lm.components.core.downloader

import com.lm.components.downloader.IDLog

class DownloaderLog(private val debug: Boolean): IDLog

package com.lm.components.downloader

/**
 * The log the host hands the downloader at init; the downloader writes nothing through it yet.
 */
interface IDLog

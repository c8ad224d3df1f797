package com.lm.components.downloader

/**
 * The reporter the host hands the downloader at init; the downloader reports nothing through it
 * yet.
 */
interface IDownloaderReport

// Stand-in for the socialbase downloader SDK's IDownloadMonitorListener
// (com.ss.android.socialbase.downloader.monitor), which no registry serves: the listener a host may
// hand the downloader for its monitor events. The app hands none, so it declares no events.
package com.ss.android.socialbase.downloader.monitor

interface IDownloadMonitorListener

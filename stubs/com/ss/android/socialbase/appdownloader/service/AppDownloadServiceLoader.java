// Stand-in for the downloader SDK's AppDownloadServiceLoader
// (com.ss.android.socialbase.appdownloader.service), which no registry serves: the loader of the app
// downloader's services, handed to Downloader.loadService.
package com.ss.android.socialbase.appdownloader.service;

public class AppDownloadServiceLoader {
}

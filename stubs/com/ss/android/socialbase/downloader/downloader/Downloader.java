// Stand-in for the downloader SDK's Downloader (com.ss.android.socialbase.downloader.downloader),
// which no registry serves: holds the builder the downloader was set up with and the service loader
// the app hands it.
package com.ss.android.socialbase.downloader.downloader;

public class Downloader {
    private static volatile DownloaderBuilder builder;
    private static volatile Object serviceLoader;

    public static void loadService(Object loader) {
        serviceLoader = loader;
    }

    /** Sets the downloader up with builder; a later call replaces the earlier one only when cover is true. */
    public static synchronized void initOrCover(DownloaderBuilder downloaderBuilder, boolean cover) {
        if (builder == null || cover) {
            builder = downloaderBuilder;
        }
    }
}

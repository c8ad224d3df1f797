// Stand-in for the Lynx renderer SDK's ImagePrefetchHelper (not served by any registry); prefetches images for pages.
package com.zenlafen.imageloader;

public abstract class ImagePrefetchHelper {
}

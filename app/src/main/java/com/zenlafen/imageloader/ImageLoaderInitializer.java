/*
 * Creates an ImagePrefetchHelper by reflection from the Fresco prefetch class on first request and
 * caches it for later calls. Class loading or instantiation failures propagate as the declared
 * checked exceptions.
 */
package com.zenlafen.imageloader;

public class ImageLoaderInitializer {
    static private ImagePrefetchHelper sPrefetchHelper;

    public static ImagePrefetchHelper getPrefetchHelper() throws InstantiationException, IllegalAccessException, ClassNotFoundException {
        if (sPrefetchHelper != null) {
            return sPrefetchHelper;
        }

        sPrefetchHelper = (ImagePrefetchHelper) Class.forName("com.zenlafen.fresco.FrescoImagePrefetchHelper").newInstance();
        return sPrefetchHelper;
    }
}

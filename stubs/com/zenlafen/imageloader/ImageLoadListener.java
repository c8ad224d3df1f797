// Stand-in for the Lynx renderer SDK's ImageLoadListener (not served by any registry); renders nothing.
package com.zenlafen.imageloader;

public interface ImageLoadListener {
}

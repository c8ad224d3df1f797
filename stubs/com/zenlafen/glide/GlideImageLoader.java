// Stand-in for the Lynx renderer SDK's GlideImageLoader (not served by any registry); the Glide image loader of pages.
package com.zenlafen.glide;

public class GlideImageLoader {
}

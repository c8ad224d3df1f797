// Stand-in for the Lynx renderer SDK's ImageErrorCodeUtils (not served by any registry); renders nothing.
package com.zenlafen.tasm.image;

public class ImageErrorCodeUtils {
}

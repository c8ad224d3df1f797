// Stand-in for the Lynx renderer SDK's BitmapUtils (not served by any registry); renders nothing.
package com.zenlafen.tasm.utils;

public class BitmapUtils {
}

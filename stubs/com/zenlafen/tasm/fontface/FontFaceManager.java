// Stand-in for the Lynx renderer SDK's FontFaceManager (not served by any registry); renders nothing.
package com.zenlafen.tasm.fontface;

public class FontFaceManager {
}

// Stand-in for the Lynx renderer SDK's JavaFontManager (not served by any registry); renders nothing.
package com.zenlafen.textra;

public class JavaFontManager {
}

// Stand-in for the Lynx renderer SDK's TTText (not served by any registry); the text engine's entry; no native engine is loaded.
package com.zenlafen.textra;

public class TTText {
  public static final JavaFontManager mFontManager = new JavaFontManager();

  public static void Initial() {
  }
}

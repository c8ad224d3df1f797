// Stand-in for the Lynx renderer SDK's JavaFontManager (not served by any registry); the typefaces of the text engine, by key.
package com.zenlafen.textra;

import android.graphics.Paint;
import android.graphics.Typeface;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class JavaFontManager {
  private final Map<String, JavaTypeface> mByKey = new HashMap<>();
  private final List<JavaTypeface> mTypefaces = new ArrayList<>();

  public synchronized JavaTypeface CreateOrRegisterTypeface(Typeface typeface, String key, int weight, boolean italic) {
    String fullKey = key + "/" + weight + "/" + italic;
    JavaTypeface known = mByKey.get(fullKey);
    if (known == null) {
      known = new JavaTypeface(mTypefaces.size(), typeface);
      mTypefaces.add(known);
      mByKey.put(fullKey, known);
    }
    return known;
  }

  /** Sets the paint's weight and slant; the font index picks no face here, the paint keeps its own. */
  public static void ApplyFont(Paint paint, int font, TTTextDefinition.FontWeight weight, TTTextDefinition.FontStyle style) {
    boolean bold = weight == TTTextDefinition.FontWeight.kBold_700;
    boolean italic = style == TTTextDefinition.FontStyle.kItalic;
    int typefaceStyle = bold ? (italic ? Typeface.BOLD_ITALIC : Typeface.BOLD) : (italic ? Typeface.ITALIC : Typeface.NORMAL);
    paint.setTypeface(Typeface.create(paint.getTypeface(), typefaceStyle));
  }
}

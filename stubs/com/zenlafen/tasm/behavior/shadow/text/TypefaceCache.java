// Stand-in for the Lynx renderer SDK's TypefaceCache (not served by any registry); finds typefaces by family and style.
package com.zenlafen.tasm.behavior.shadow.text;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Typeface;
import java.util.concurrent.CopyOnWriteArrayList;

public class TypefaceCache {
  public interface TypefaceListener {
    void onTypefaceUpdate(Typeface typeface, int style);
  }

  public interface LazyProvider {
    Typeface getTypeface(String fontFamilyName, int style);
  }

  private static final CopyOnWriteArrayList<LazyProvider> sProviders = new CopyOnWriteArrayList<>();

  public static void addLazyProvider(LazyProvider provider) {
    sProviders.add(provider);
  }

  public static Typeface getTypeface(Context context, String fontFamilyName, int style) {
    for (LazyProvider provider : sProviders) {
      Typeface typeface = provider.getTypeface(fontFamilyName, style);
      if (typeface != null) {
        return typeface;
      }
    }
    return null;
  }

  public static Typeface getTypefaceFromAssets(AssetManager assets, String fontFamilyName, int style, String root) {
    String[] extensions = {".ttf", ".otf"};
    for (String extension : extensions) {
      try {
        return Typeface.create(Typeface.createFromAsset(assets, root + fontFamilyName + extension), style);
      } catch (RuntimeException ignored) {
        // not there under this extension
      }
    }
    return null;
  }
}

/*
 * Gives run delegates stable integer indices so draw commands can refer to them by number, and
 * creates typefaces through the shared TTText font manager. addRunDelegate returns the existing
 * index for a delegate already registered and otherwise appends it. getRunDelegate maps an index
 * back to its delegate. Slot 0 holds null, so 0 doubles as the index for "no delegate".
 */
package com.bytedance.xelement.markdown.tttext;

import android.graphics.Typeface;

import com.zenlafen.textra.JavaFontManager;
import com.zenlafen.textra.JavaTypeface;
import com.zenlafen.textra.TTText;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Map;

public class JavaResourceManager {

  private final ArrayList<IRunDelegate> delegates;
  private JavaFontManager fontManager;
  /**
   * A Hashtable rejects null keys, so findIndex and addRunDelegate screen out null before touching
   * it.
   */
  private final Map<Object, Integer> indexMap;

  // try to get view Index, -1 represents not have.
  private int findIndex(Object key){
    if(key == null) return -1;
    Integer v = indexMap.get(key);
    if(v == null) return -1;
    return v;
  };

  public int addRunDelegate(IRunDelegate delegate){
    // A null delegate maps to the reserved slot 0, which getRunDelegate turns back into null.
    if (delegate == null) return 0;
    int index = findIndex(delegate);
    if(index != -1) return index;
    delegates.add(delegate);
    index = delegates.size() - 1;
    indexMap.put(delegate, index);
    return index;
  }

  public int registerRunDelegate(IRunDelegate delegate){
    return addRunDelegate(delegate);
  }

  public IRunDelegate getRunDelegate(int index){
    if (index >= 0 && index < delegates.size()){
      return delegates.get(index);
    }
    return null;
  }

  public JavaTypeface createTypeface(Typeface typeface, String key){
    if (typeface == null) key = "";
    return fontManager.CreateOrRegisterTypeface(typeface, key, 400, false);
  }

  public JavaResourceManager(){
    delegates = new ArrayList<>();
    // index 0 is reserved for "no delegate"
    delegates.add(null);
    indexMap = new Hashtable<>();
    fontManager = TTText.mFontManager;
  }
}

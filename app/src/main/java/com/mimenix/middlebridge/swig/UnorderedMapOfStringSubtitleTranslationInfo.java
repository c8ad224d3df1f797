/*
 * Presents a native unordered map from String keys to SubtitleTranslationInfo values as a
 * java.util.Map, and every read and write goes to native code through AddMultiTextModuleJNI.
 * Lookups, removals and updates run through a native Iterator: find() returns one, and comparing
 * it with end() using isNot decides whether the key is present. The map and each Iterator hold a
 * handle and an owned flag. Owned handles get a CustomCleanupWrapper, passed to registerCleaner,
 * that frees the native object at most once. entrySet() copies the current contents into a Java
 * HashSet of iterator-backed entries.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import java.util.AbstractMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Extends the raw AbstractMap, so get, put and remove take Object, and the typed methods getByKey,
 * putValue and removeByKey do the real work.
 */
public class UnorderedMapOfStringSubtitleTranslationInfo extends AbstractMap {
  public static ChangeQuickRedirect quickRedirect;
  private transient long nativeHandle;
  private transient CustomCleanupWrapper cleanupWrapper;
  /**
   * True when this object owns the native map; only then is a cleanup wrapper created.
   */
  protected transient boolean owned ;

  /**
   * Allocates a new native map and takes ownership of it. The hook check runs only after the
   * delegated constructor has already allocated it and set up its cleaner.
   */
  public UnorderedMapOfStringSubtitleTranslationInfo() {
    this(AddMultiTextModuleJNI.new_UnorderedMapOfStringSubtitleTranslationInfo__SWIG_0(), true);
    if(quickRedirect != null && PatchProxy.a(this, quickRedirect, false, 267718).a) {
      return;
    }

  }

  /**
   * Asks native code for the entry count; size() delegates here.
   */
  private int nativeSize() {
    if(quickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(this, quickRedirect, false, 267709);
      if(proxy.a) {
        return proxy.g;
      }
    }
    return AddMultiTextModuleJNI.UnorderedMapOfStringSubtitleTranslationInfo_sizeImpl(nativeHandle, this);
  }

  @Override
  public void clear() {
    if(quickRedirect != null && PatchProxy.a(this, quickRedirect, false, 267707).a) {
      return;
    }

    // Empties the native map in place, since no contents are cached on the Java side.
    AddMultiTextModuleJNI.UnorderedMapOfStringSubtitleTranslationInfo_clear(nativeHandle, this);
  }

  @Override
  public boolean isEmpty() {
    if(quickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(this, quickRedirect, false, 267715);
      if(proxy.a) {
        return proxy.e;
      }
    }
    // Answered by native code rather than by comparing size() with 0.
    return AddMultiTextModuleJNI.UnorderedMapOfStringSubtitleTranslationInfo_isEmpty(nativeHandle, this);
  }

  @Override
  public int size() {
    if(quickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(this, quickRedirect, false, 267714);
      if(proxy.a) {
        return proxy.g;
      }
    }
    return UnorderedMapOfStringSubtitleTranslationInfo.this.nativeSize();
  }

  private Iterator begin() {
    if(quickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(this, quickRedirect, false, 267710);
      if(proxy.a) {
        return ((Iterator) proxy.b);
      }
    }
    // Each call wraps a new native iterator with owned set, so every iterator made here gets its
    // own cleanup wrapper.
    return new Iterator(AddMultiTextModuleJNI.UnorderedMapOfStringSubtitleTranslationInfo_begin(nativeHandle, this), true);
  }

  private Iterator end() {
    if(quickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(this, quickRedirect, false, 267705);
      if(proxy.a) {
        return ((Iterator) proxy.b);
      }
    }
    // Used as the sentinel: an iterator that does not differ from this one under isNot marks "no
    // entry".
    return new Iterator(AddMultiTextModuleJNI.UnorderedMapOfStringSubtitleTranslationInfo_end(nativeHandle, this), true);
  }

  @Override
  public Set<Map.Entry<String, SubtitleTranslationInfo>> entrySet() {
    if(quickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(this, quickRedirect, false, 267719);
      if(proxy.a) {
        return ((Set) proxy.b);
      }
    }

    // The set is a snapshot taken on each call, so keys added or removed later do not appear in
    // it. Calling setValue on an entry still writes through its iterator to the native map.
    Set<Map.Entry<String, SubtitleTranslationInfo>> set = new HashSet<Map.Entry<String, SubtitleTranslationInfo>>();
    Iterator iter = begin();
    Iterator end = end();
    // next() returns a new Iterator instead of moving iter, so each entry keeps the iterator it
    // was bound to. For a map with three keys, this adds three entries that each hold a different
    // iterator.
    for (; iter.isNot(end); iter = iter.next()) {
      // The entry copies no key or value and reads through its iterator on every call. It keeps
      // Object's identity equals and hashCode, so the HashSet keeps every entry.
      set.add(new Map.Entry<String, SubtitleTranslationInfo>() {
        public static ChangeQuickRedirect quickRedirect;
        private Iterator iterator;

        {
          // Hotfix hook on entry creation; no local effect.
          if(quickRedirect != null && PatchProxy.a(UnorderedMapOfStringSubtitleTranslationInfo.this, this, quickRedirect, false, 267680).a) {
          }
        }

        // Stores the iterator and returns this, so the entry can be built and bound in one
        // expression inside set.add.
        public Map.Entry<String, SubtitleTranslationInfo> bind(Iterator iterator) {
          this.iterator = iterator;
          return this;
        }

        @Override
        public String getKey() {
          if(quickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(this, quickRedirect, false, 267682);
            if(proxy.a) {
              return ((String) proxy.b);
            }
          }
          return iterator.getKey();
        }

        @Override
        public SubtitleTranslationInfo getValue() {
          if(quickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(this, quickRedirect, false, 267681);
            if(proxy.a) {
              return ((SubtitleTranslationInfo) proxy.b);
            }
          }
          // Iterator.getValue builds a new SubtitleTranslationInfo wrapper each time, so two calls
          // return different Java objects.
          return iterator.getValue();
        }

        @Override
        public SubtitleTranslationInfo setValue(SubtitleTranslationInfo value) {
          if(quickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(value, this, quickRedirect, false, 267679);
            if(proxy.a) {
              return ((SubtitleTranslationInfo) proxy.b);
            }
          }
          // Reads the old value before overwriting it so it can be returned, as Map.Entry.setValue
          // requires.
          SubtitleTranslationInfo old = iterator.getValue();
          iterator.setValue(value);
          return old;
        }
      }.bind(iter));
    }
    return set;
  }

  
  @Override
  public Object get(Object key) {
    // Returns null both for a missing key and for a key that is not a String.
    return getByKey(key);
  }

  
  @Override
  public Object remove(Object key) {
    // Delegates to removeByKey, which removes nothing when the key is not a String.
    return removeByKey(key);
  }

  
  /**
   * Static, so the cleanup wrapper can free the native map using only the handle.
   */
  public static void deleteNative(long handle) {
    if(quickRedirect != null && PatchProxy.a(handle, null, quickRedirect, true, 267700).a) {
      return;
    }

    AddMultiTextModuleJNI.delete_UnorderedMapOfStringSubtitleTranslationInfo(handle);
  }

  
  /**
   * Keeps its own copy of the handle and owned flag instead of a reference to the map object.
   */
  private final static class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect quickRedirect;
    protected transient boolean owned;
    public transient long nativePtr;

    @Override
    public final void run() {
      if(quickRedirect != null && PatchProxy.a(this, quickRedirect, false, 267684).a) {
        return;
      }

      // Clearing owned before the free and zeroing nativePtr afterwards make any repeat run do
      // nothing; a pointer that is not owned is only zeroed.
      if(nativePtr != 0) {
        if (owned) {
          owned = false;
          UnorderedMapOfStringSubtitleTranslationInfo.deleteNative(nativePtr);
        }
        nativePtr = 0;
      }
    }

    public CustomCleanupWrapper(long nativePtr, boolean owned) {
      if(quickRedirect != null && PatchProxy.a(nativePtr, owned, this, quickRedirect, false, 267683).a) {
        return;
      }

      this.owned = owned;
      this.nativePtr = nativePtr;
    }
  }

  private boolean containsImpl(String key) {
    if(quickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(key, this, quickRedirect, false, 267706);
      if(proxy.a) {
        return proxy.e;
      }
    }
    return AddMultiTextModuleJNI.UnorderedMapOfStringSubtitleTranslationInfo_containsImpl(nativeHandle, this, key);
  }
  
  @Override
  public boolean containsKey(Object key) {
    if(quickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(key, this, quickRedirect, false, 267699);
      if(proxy.a) {
        return proxy.e;
      }
    }
    // Any key that is not a String, including null, returns false without a native call.
    if(key instanceof String){
      return containsImpl((String) key);
    }else{
      return false;
    }
  }

  private Iterator find(String key) {
    if(quickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(key, this, quickRedirect, false, 267712);
      if(proxy.a) {
        return ((Iterator) proxy.b);
      }
    }
    // When the key is absent, the returned iterator does not differ from end().
    return new Iterator(AddMultiTextModuleJNI.UnorderedMapOfStringSubtitleTranslationInfo_find(nativeHandle, this, key), true);
  }

  private void removeIterator(Iterator iter) {
    if(quickRedirect != null && PatchProxy.a(iter, this, quickRedirect, false, 267708).a) {
      return;
    }

    // Passes the iterator's pointer through getCPtr, together with the iterator object itself.
    AddMultiTextModuleJNI.UnorderedMapOfStringSubtitleTranslationInfo_removeUnchecked(nativeHandle, this, Iterator.getCPtr(iter), iter);
  }
  
  public SubtitleTranslationInfo removeByKey(Object key) {
    if(quickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(key, this, quickRedirect, false, 267704);
      if(proxy.a) {
        return ((SubtitleTranslationInfo) proxy.b);
      }
    }
    // Looks the key up once, reads the value, then removes the entry. For example,
    // removeByKey("en") on a map holding "en" returns its info and size() drops by one, while a
    // missing or non-String key returns null.
    if(key instanceof String){
      Iterator iter = find((String) key);
      if (iter.isNot(end())){
        // Read before removeIterator runs, so the value can still be returned.
        SubtitleTranslationInfo value = iter.getValue();
        removeIterator(iter);
        return value;
      }else
        return null;
    }else{
      return null;
    }
  }

  public SubtitleTranslationInfo getByKey(Object key) {
    if(quickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(key, this, quickRedirect, false, 267702);
      if(proxy.a) {
        return ((SubtitleTranslationInfo) proxy.b);
      }
    }
    if(key instanceof String){
      // One find() plus a comparison with end(); it reads the value without changing the map.
      Iterator iter = find((String) key);
      if (iter.isNot(end())){
        SubtitleTranslationInfo value = iter.getValue();
        return value;
      }else
        return null;
    }else{
      return null;
    }
  }
  
  @Override
  public Object put(Object key, Object value) {
    // The casts are unchecked: a key that is not a String, or a value that is not a
    // SubtitleTranslationInfo, throws ClassCastException here.
    return putValue((String) key, (SubtitleTranslationInfo) value);
  }

  /**
   * Wraps a native map iterator. Each navigation call returns a new owned Iterator instead of
   * changing this one.
   */
  protected static class Iterator{
    public static ChangeQuickRedirect quickRedirect;
    private transient CustomCleanupWrapper cleanupWrapper;
    private transient long nativeHandle;
    protected transient boolean owned;
    public Iterator(long nativeHandle, boolean owned) {
      if(quickRedirect != null && PatchProxy.a(nativeHandle, owned, this, quickRedirect, false, 267687).a) {
        return;
      }

      this.nativeHandle = nativeHandle;
      this.owned = owned;
      if (this.owned) {
        cleanupWrapper = new CustomCleanupWrapper(this.nativeHandle, this.owned);
        AddMultiTextModuleJNI.registerCleaner(this, cleanupWrapper);
      } else {
        cleanupWrapper = null;
      }
      
    }

    public String getKey() {
      if(quickRedirect != null) {
        PatchProxyResult proxy = PatchProxy.a(this, quickRedirect, false, 267696);
        if(proxy.a) {
          return ((String) proxy.b);
        }
      }
      return AddMultiTextModuleJNI.UnorderedMapOfStringSubtitleTranslationInfo_Iterator_getKey(nativeHandle, this);
    }

    public Iterator next() {
      if(quickRedirect != null) {
        PatchProxyResult proxy = PatchProxy.a(this, quickRedirect, false, 267695);
        if(proxy.a) {
          return ((Iterator) proxy.b);
        }
      }
      // Unchecked: the caller must already know this iterator is not at end(), as the entrySet
      // loop does by testing isNot before calling next().
      return new Iterator(AddMultiTextModuleJNI.UnorderedMapOfStringSubtitleTranslationInfo_Iterator_getNextUnchecked(nativeHandle, this), true);
    }

    public SubtitleTranslationInfo getValue() {
      if(quickRedirect != null) {
        PatchProxyResult proxy = PatchProxy.a(this, quickRedirect, false, 267693);
        if(proxy.a) {
          return ((SubtitleTranslationInfo) proxy.b);
        }
      }
      // Wraps the returned handle with owned set to true, so the value object takes care of that
      // handle's lifetime.
      return new SubtitleTranslationInfo(AddMultiTextModuleJNI.UnorderedMapOfStringSubtitleTranslationInfo_Iterator_getValue(nativeHandle, this), true);
    }

    // Prefers the cleanup wrapper's pointer, which is zeroed once the native object is freed.
    public static long getCPtr(Iterator obj) {
      return (obj == null) ? 0 : ((obj.cleanupWrapper!=null?obj.cleanupWrapper.nativePtr:obj.nativeHandle));
    }

    /**
     * Static, so the iterator's cleanup wrapper can free the native iterator using only its
     * handle.
     */
    public static void deleteNative(long handle) {
      if(quickRedirect != null && PatchProxy.a(handle, null, quickRedirect, true, 267691).a) {
        return;
      }

      AddMultiTextModuleJNI.delete_UnorderedMapOfStringSubtitleTranslationInfo_Iterator(handle);
    }
    
    private final static class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect quickRedirect;
      protected transient boolean owned;
      public transient long nativePtr;

      @Override
      public final void run() {
        if(quickRedirect != null && PatchProxy.a(this, quickRedirect, false, 267686).a) {
          return;
        }

        // Follows the same free-once rule as the map's wrapper, but releases the native iterator.
        if(nativePtr != 0) {
          if (owned) {
            owned = false;
            Iterator.deleteNative(nativePtr);
          }
          nativePtr = 0;
        }
      }

      public CustomCleanupWrapper(long nativePtr, boolean owned) {
        if(quickRedirect != null && PatchProxy.a(nativePtr, owned, this, quickRedirect, false, 267685).a) {
          return;
        }

        this.owned = owned;
        this.nativePtr = nativePtr;
      }
    }

    /**
     * getCPtr maps a null argument to a 0 pointer instead of throwing on the Java side.
     */
    public boolean isNot(Iterator other) {
      if(quickRedirect != null) {
        PatchProxyResult proxy = PatchProxy.a(other, this, quickRedirect, false, 267697);
        if(proxy.a) {
          return proxy.e;
        }
      }
      return AddMultiTextModuleJNI.UnorderedMapOfStringSubtitleTranslationInfo_Iterator_isNot(nativeHandle, this, Iterator.getCPtr(other), other);
    }

    public void setValue(SubtitleTranslationInfo value) {
      if(quickRedirect != null && PatchProxy.a(value, this, quickRedirect, false, 267688).a) {
        return;
      }

      // Passes the value's pointer and the value object to native code, which writes at this
      // iterator's position.
      AddMultiTextModuleJNI.UnorderedMapOfStringSubtitleTranslationInfo_Iterator_setValue(nativeHandle, this, SubtitleTranslationInfo.getCPtr(value), value);
    }

    
  }

  /**
   * Adopts an existing native map handle. A cleanup wrapper is built and registered only when
   * owned is true, so a map that is not owned is never freed through this object.
   */
  public UnorderedMapOfStringSubtitleTranslationInfo(long nativeHandle, boolean owned ) {
    if(quickRedirect != null && PatchProxy.a(nativeHandle, owned, this, quickRedirect, false, 267698).a) {
      return;
    }

    this.nativeHandle = nativeHandle;
    this.owned = owned;
    if(owned) {
      this.cleanupWrapper = new CustomCleanupWrapper(this.nativeHandle, this.owned);
      AddMultiTextModuleJNI.registerCleaner(this, this.cleanupWrapper);
    } else {
      this.cleanupWrapper = null;
    }
    
  }

  /**
   * Inserts without checking for an existing key; putValue calls it only after find() has shown
   * the key is absent.
   */
  private void putUnchecked(String key, SubtitleTranslationInfo value) {
    if(quickRedirect != null && PatchProxy.a(key, value, this, quickRedirect, false, 267716).a) {
      return;
    }

    AddMultiTextModuleJNI.UnorderedMapOfStringSubtitleTranslationInfo_putUnchecked(nativeHandle, this, key, SubtitleTranslationInfo.getCPtr(value), value);
  }

  /**
   * Replaces the value in place and returns the old one when the key exists; otherwise it inserts
   * and returns null. For example, with "fr" present, the old info comes back and size() stays the
   * same; with a new key, size() grows by one and the result is null.
   */
  public SubtitleTranslationInfo putValue(String key, SubtitleTranslationInfo value) {
    if(quickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(key, value, this, quickRedirect, false, 267720);
      if(proxy.a) {
        return ((SubtitleTranslationInfo) proxy.b);
      }
    }
    Iterator iter = find(key);
    if (iter.isNot(end())) {
      SubtitleTranslationInfo old = iter.getValue();
      iter.setValue(value);
      return old;
    } else {
      UnorderedMapOfStringSubtitleTranslationInfo.this.putUnchecked(key, value);
    }
    return null;
  }

}

/*
 * Exposes a native string-to-VideoCropParam map as a java.util.Map by sending every lookup,
 * insert, removal and traversal through native calls in InitSinglePlayerWithDraftModuleJNI. Keyed
 * operations first ask findIterator for a native iterator and compare it against endIterator: if
 * they differ, the key exists, and its value is then read, overwritten or erased through that
 * iterator. entrySet walks from begin to end and wraps each position in an entry that reads and
 * writes through its live native iterator. Both the map and each iterator can carry a cleanup
 * wrapper that frees the native object only when the Java side owns it. Most methods first offer
 * the call to PatchProxy when the static quickRedirect hook is set, and return the proxy's result
 * if it reports the call handled.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import java.util.AbstractMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class MapOfStringVideoCropParam extends AbstractMap<String, VideoCropParam> {
  /**
   * Hook checked at the top of most methods below; while it is null, every call goes straight to
   * its normal body.
   */
  public static ChangeQuickRedirect quickRedirect;
  /**
   * Native map address passed as the first argument to every JNI call this map makes; only the
   * constructor sets it, and it is never cleared, not even after cleanup has run.
   */
  private transient long nativeHandle;
  /**
   * True when this Java object is responsible for deleting the native map; it decides whether a
   * cleanup wrapper is created at all.
   */
  protected transient boolean owned;
  /**
   * Null when the map is not owned; otherwise holds the wrapper whose own pointer copy is zeroed
   * when cleanup runs.
   */
  private transient CustomCleanupWrapper cleanup;

  /**
   * Runnable that frees the native map at most once; it keeps its own copy of the pointer and
   * ownership flag and holds no reference back to the map object.
   */
  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect quickRedirect;
    protected transient boolean owned;
    public transient long pointer;

    public CustomCleanupWrapper(long pointer, boolean owned) {
      ChangeQuickRedirect cQR = MapOfStringVideoCropParam.CustomCleanupWrapper.quickRedirect;
      if (cQR != null && PatchProxy.a(pointer, owned, this, cQR, false, 230699).a)
        return; 
      this.owned = owned;
      this.pointer = pointer;
    }

    public final void run() {
      ChangeQuickRedirect changeQuickRedirect = quickRedirect;
      if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 230700).a)
        return; 
      // A zero pointer means cleanup already ran or nothing was set, so a repeated run does
      // nothing.
      if (this.pointer != 0L) {
        if (this.owned) {
          // Ownership is cleared before the delete call, so this wrapper never deletes the same
          // pointer twice.
          this.owned = false;
          MapOfStringVideoCropParam.deleteNative(this.pointer);
        } 
        // Zeroing the pointer turns every later run into a no-op.
        this.pointer = 0L;
      } 
    }
  }

  /**
   * Java handle for one position in the native map, used like a C++ iterator: compare it against
   * the end position, read or write the entry there, or step to the next one. Each instance may
   * own its native iterator and free it through its own cleanup wrapper.
   */
  protected static class Iterator {
    public static ChangeQuickRedirect quickRedirect;
    
    private transient long nativeHandle;
    
    protected transient boolean owned;
    
    private transient MapOfStringVideoCropParam.Iterator.CustomCleanupWrapper cleanup;
    
    public Iterator(long nativeHandle, boolean owned) {
      super();
      ChangeQuickRedirect changeQuickRedirect = quickRedirect;
      // If the patch hook handles construction, the fields keep their defaults: handle 0, not
      // owned, no cleanup.
      if (changeQuickRedirect != null && PatchProxy.a(nativeHandle, owned, this, changeQuickRedirect, false, 230704).a)
        return; 
      this.nativeHandle = nativeHandle;
      this.owned = owned;
      // Only owned iterators get a cleanup wrapper; every iterator this map creates passes true,
      // so each is released on its own, apart from the map.
      if (owned) {
        this.cleanup = new MapOfStringVideoCropParam.Iterator.CustomCleanupWrapper(nativeHandle, owned);
        // registerCleaner receives the wrapper, not the iterator, so the release logic depends
        // only on the wrapper's pointer and owned flag.
        InitSinglePlayerWithDraftModuleJNI.registerCleaner(this, this.cleanup);
      } else {
        this.cleanup = null;
      } 
    }
    
    // Native pointer of the iterator, 0 for null.
    public static long getHandle(MapOfStringVideoCropParam.Iterator obj) {
      long l;
      if (obj == null) {
        l = 0L;
      } else {
        MapOfStringVideoCropParam.Iterator.CustomCleanupWrapper customCleanupWrapper = obj.cleanup;
        // The wrapper's pointer wins because run() zeroes it: an owned iterator whose cleanup has
        // run reports 0 here, while nativeHandle still holds the old address.
        l = (customCleanupWrapper != null) ? customCleanupWrapper.pointer : obj.nativeHandle;
      } 
      return l;
    }
    
    /**
     * Frees a native iterator by address; the iterator's cleanup wrapper calls it when it owns the
     * pointer.
     */
    public static void deleteNative(long nativeHandle) {
      ChangeQuickRedirect changeQuickRedirect = quickRedirect;
      if (changeQuickRedirect != null && PatchProxy.a(nativeHandle, null, changeQuickRedirect, true, 230709).a)
        return; 
      InitSinglePlayerWithDraftModuleJNI.delete_MapOfStringVideoCropParam_Iterator(nativeHandle);
    }
    
    /**
     * Returns a new owned iterator at the next position and leaves this one unchanged, so callers
     * must reassign, as entrySet does with iterator = iterator.advance(); there is no end check
     * here, so callers compare against endIterator first.
     */
    public MapOfStringVideoCropParam.Iterator advance() {
      ChangeQuickRedirect changeQuickRedirect = quickRedirect;
      if (changeQuickRedirect != null) {
        PatchProxyResult patchProxyResult = PatchProxy.a(this, changeQuickRedirect, false, 230703);
        if (patchProxyResult.a)
          return (MapOfStringVideoCropParam.Iterator)patchProxyResult.b; 
      } 
      return new MapOfStringVideoCropParam.Iterator(
          InitSinglePlayerWithDraftModuleJNI.MapOfStringVideoCropParam_Iterator_getNextUnchecked(this.nativeHandle, this), true);
    }
    
    /**
     * True while the two iterators sit at different positions, which is the test every lookup and
     * loop makes against endIterator; a null argument reaches native code as address 0 through
     * getHandle.
     */
    public boolean notEquals(MapOfStringVideoCropParam.Iterator an) {
      ChangeQuickRedirect changeQuickRedirect = quickRedirect;
      if (changeQuickRedirect != null) {
        PatchProxyResult patchProxyResult = PatchProxy.a(an, this, changeQuickRedirect, false, 230705);
        if (patchProxyResult.a)
          return patchProxyResult.e;
      } 
      return InitSinglePlayerWithDraftModuleJNI.MapOfStringVideoCropParam_Iterator_isNot(this.nativeHandle, this, 
          getHandle(an), an);
    }
    
    public String getKey() {
      ChangeQuickRedirect changeQuickRedirect = quickRedirect;
      if (changeQuickRedirect != null) {
        PatchProxyResult patchProxyResult = PatchProxy.a(this, changeQuickRedirect, false, 230712);
        if (patchProxyResult.a)
          return (String)patchProxyResult.b; 
      } 
      return InitSinglePlayerWithDraftModuleJNI.MapOfStringVideoCropParam_Iterator_getKey(this.nativeHandle, this);
    }
    
    public VideoCropParam getValue() {
      ChangeQuickRedirect changeQuickRedirect = quickRedirect;
      if (changeQuickRedirect != null) {
        PatchProxyResult patchProxyResult = PatchProxy.a(this, changeQuickRedirect, false, 230706);
        if (patchProxyResult.a)
          return (VideoCropParam)patchProxyResult.b; 
      } 
      // Each call wraps the native value in a new VideoCropParam built as owning its pointer, so
      // two calls return two distinct Java objects.
      return new VideoCropParam(
          InitSinglePlayerWithDraftModuleJNI.MapOfStringVideoCropParam_Iterator_getValue(this.nativeHandle, this), true);
    }
    
    public void setValue(VideoCropParam value) {
      ChangeQuickRedirect changeQuickRedirect = quickRedirect;
      if (changeQuickRedirect != null && PatchProxy.a(value, this, changeQuickRedirect, false, 230713).a)
        return; 
      // Passes both the value's native address from VideoCropParam.getCPtr and the Java object
      // itself to the native setter.
      InitSinglePlayerWithDraftModuleJNI.MapOfStringVideoCropParam_Iterator_setValue(this.nativeHandle, this, 
          VideoCropParam.getCPtr(value), value);
    }
    
    /**
     * Same once-only release as the map's wrapper, but it frees through Iterator.deleteNative.
     */
    private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect quickRedirect;
      
      protected transient boolean owned;
      
      public transient long pointer;
      
      public CustomCleanupWrapper(long pointer, boolean owned) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(pointer, owned, this, changeQuickRedirect, false, 230701).a)
          return; 
        this.owned = owned;
        this.pointer = pointer;
      }
      
      public final void run() {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 230702).a)
          return; 
        if (this.pointer != 0L) {
          if (this.owned) {
            this.owned = false;
            MapOfStringVideoCropParam.Iterator.deleteNative(this.pointer);
          } 
          this.pointer = 0L;
        } 
      }
    }
  }
  
  /**
   * Overrides AbstractMap.get so that lookups use the native find instead of AbstractMap's scan
   * over entrySet.
   */
  public VideoCropParam get(Object obj1) {
    return lookupParam(obj1);
  }
  
  /**
   * Overrides AbstractMap.put, which would otherwise throw UnsupportedOperationException.
   */
  public VideoCropParam put(String obj1, VideoCropParam obj2) {
    return putParam(obj1, obj2);
  }
  
  /**
   * Overrides AbstractMap.remove so that removal erases the native entry through an iterator.
   */
  public VideoCropParam remove(Object obj1) {
    return removeParam(obj1);
  }
  
  /**
   * Wraps an existing native map address; owned decides whether this object sets up cleanup to
   * free it, and false leaves the native map's lifetime to whoever created it.
   */
  public MapOfStringVideoCropParam(long nativeHandle, boolean owned) {
    ChangeQuickRedirect changeQuickRedirect = quickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(nativeHandle, owned, this, changeQuickRedirect, false, 230715).a)
      return; 
    this.nativeHandle = nativeHandle;
    this.owned = owned;
    if (owned) {
      this.cleanup = new CustomCleanupWrapper(nativeHandle, owned);
      // registerCleaner receives the wrapper rather than this map, so the release logic holds only
      // the raw pointer.
      InitSinglePlayerWithDraftModuleJNI.registerCleaner(this, this.cleanup);
    } else {
      this.cleanup = null;
    } 
  }
  
  /**
   * Frees a native map by address; the cleanup wrapper calls it when it owns the pointer.
   */
  public static void deleteNative(long nativeHandle) {
    ChangeQuickRedirect changeQuickRedirect = quickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(nativeHandle, null, changeQuickRedirect, true, 230720).a)
      return; 
    InitSinglePlayerWithDraftModuleJNI.delete_MapOfStringVideoCropParam(nativeHandle);
  }
  
  /**
   * The count comes from native sizeImpl, and the hook is checked both here and again inside
   * sizeImpl.
   */
  public int size() {
    ChangeQuickRedirect changeQuickRedirect = quickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult patchProxyResult = PatchProxy.a(this, changeQuickRedirect, false, 230731);
      if (patchProxyResult.a)
        return patchProxyResult.g; 
    } 
    return sizeImpl();
  }
  
  public boolean containsKey(Object obj) {
    ChangeQuickRedirect changeQuickRedirect = quickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult patchProxyResult = PatchProxy.a(obj, this, changeQuickRedirect, false, 230718);
      if (patchProxyResult.a)
        return patchProxyResult.e;
    } 
    // Non-String keys, null included since instanceof fails on null, get false without any native
    // call.
    return !(obj instanceof String) ? false : containsKeyImpl((String)obj);
  }
  
  /**
   * Map.get logic: a non-String key returns null; otherwise the key is found and its value
   * returned only if the iterator differs from end. Example: in a map holding only "a",
   * lookupParam("b") gets find's end position, notEquals is false, and null comes back.
   */
  public VideoCropParam lookupParam(Object obj) {
    ChangeQuickRedirect changeQuickRedirect = quickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult patchProxyResult = PatchProxy.a(obj, this, changeQuickRedirect, false, 230734);
      if (patchProxyResult.a)
        return (VideoCropParam)patchProxyResult.b; 
    } 
    if (!(obj instanceof String))
      return null; 
    // findIterator yields the end position when the key is absent, which is why the result is
    // compared before anything is read.
    MapOfStringVideoCropParam.Iterator iterator = findIterator((String)obj);
    if (iterator.notEquals(endIterator())) {
      obj = iterator.getValue();
    } else {
      obj = null;
    } 
    return (VideoCropParam)obj;
  }
  
  /**
   * Map.put logic: if the key exists, the value is replaced in place and the previous one
   * returned; otherwise the pair is inserted and null returned.
   */
  public VideoCropParam putParam(String obj1, VideoCropParam obj2) {
    ChangeQuickRedirect changeQuickRedirect = quickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult patchProxyResult = PatchProxy.a(obj1, obj2, this, changeQuickRedirect, false, 230719);
      if (patchProxyResult.a)
        return (VideoCropParam)patchProxyResult.b; 
    } 
    MapOfStringVideoCropParam.Iterator iterator = findIterator(obj1);
    VideoCropParam videoCropParam;
    if (iterator.notEquals(endIterator())) {
      // The old value is read before setValue overwrites the slot, so it can be returned.
      videoCropParam = iterator.getValue();
      iterator.setValue(obj2);
    } else {
      // putUnchecked is reached only after find reported the key absent, so it never has to deal
      // with an existing key.
      putUnchecked(obj1, obj2);
      videoCropParam = null;
    } 
    return videoCropParam;
  }
  
  /**
   * Map.remove logic: a non-String or missing key returns null; otherwise the removed value is
   * returned.
   */
  public VideoCropParam removeParam(Object obj) {
    ChangeQuickRedirect changeQuickRedirect = quickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult patchProxyResult = PatchProxy.a(obj, this, changeQuickRedirect, false, 230724);
      if (patchProxyResult.a)
        return (VideoCropParam)patchProxyResult.b; 
    } 
    if (!(obj instanceof String))
      return null; 
    MapOfStringVideoCropParam.Iterator iterator = findIterator((String)obj);
    if (iterator.notEquals(endIterator())) {
      // The value is read before removeIterator erases the entry, so it can still be returned.
      VideoCropParam videoCropParam = iterator.getValue();
      removeIterator(iterator);
      return videoCropParam;
    } 
    return null;
  }
  
  /**
   * Builds a new HashSet on each call by stepping from begin to end. The set is a snapshot, so
   * adding to it or removing from it leaves the map unchanged, but each entry reads and writes
   * through its bound native iterator. AbstractMap derives keySet, values, equals and hashCode
   * from entrySet, so each of those pays for this walk.
   */
  public Set<Map.Entry<String, VideoCropParam>> entrySet() {
    boolean bool;
    ChangeQuickRedirect changeQuickRedirect = quickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult patchProxyResult = PatchProxy.a(this, changeQuickRedirect, false, 230736);
      if (patchProxyResult.a)
        return (Set<Map.Entry<String, VideoCropParam>>)patchProxyResult.b; 
    } 
    Set<Map.Entry<String, VideoCropParam>> entries = new HashSet<>();
    MapOfStringVideoCropParam.Iterator iterator = beginIterator();
    // The end iterator is fetched once before the loop and reused for every comparison.
    MapOfStringVideoCropParam.Iterator iterator1 = endIterator();
    while (true) {
      bool = iterator.notEquals(iterator1);
      if (bool) {
        // Entries come from an anonymous class that overrides neither equals nor hashCode, so the
        // HashSet holds them by identity and never merges two entries.
        entries.add((new Map.Entry<String, VideoCropParam>() {
              public static ChangeQuickRedirect quickRedirect;
              
              // Set once by bind; every accessor below reads through it, so entry values are never
              // cached in Java.
              private MapOfStringVideoCropParam.Iterator iterator;
              
              {
                ChangeQuickRedirect changeQuickRedirect = quickRedirect;
                if (changeQuickRedirect != null && PatchProxy.a(MapOfStringVideoCropParam.this, this, changeQuickRedirect, false, 230695).a) {}
              }
              
              public String getKey() {
                return readKey();
              }
              
              public VideoCropParam getValue() {
                return readValue();
              }
              
              public VideoCropParam setValue(VideoCropParam param) {
                return writeValue(param);
              }
              
              // Stores the iterator and returns this, so an entry can be built and added in one
              // expression; it must run before any accessor, or iterator is still null.
              public Map.Entry<String, VideoCropParam> bind(MapOfStringVideoCropParam.Iterator it) {
                this.iterator = it;
                return this;
              }
              
              public String readKey() {
                ChangeQuickRedirect changeQuickRedirect = quickRedirect;
                if (changeQuickRedirect != null) {
                  PatchProxyResult patchProxyResult = PatchProxy.a(this, changeQuickRedirect, false, 230697);
                  if (patchProxyResult.a)
                    return (String)patchProxyResult.b; 
                } 
                return this.iterator.getKey();
              }
              
              public VideoCropParam readValue() {
                ChangeQuickRedirect changeQuickRedirect = quickRedirect;
                if (changeQuickRedirect != null) {
                  PatchProxyResult patchProxyResult = PatchProxy.a(this, changeQuickRedirect, false, 230696);
                  if (patchProxyResult.a)
                    return (VideoCropParam)patchProxyResult.b; 
                } 
                return this.iterator.getValue();
              }
              
              // Returns the value held before the write, as Map.Entry.setValue requires, by
              // reading through the iterator before setting the new one.
              public VideoCropParam writeValue(VideoCropParam param) {
                ChangeQuickRedirect changeQuickRedirect = quickRedirect;
                if (changeQuickRedirect != null) {
                  PatchProxyResult patchProxyResult = PatchProxy.a(param, this, changeQuickRedirect, false, 230698);
                  if (patchProxyResult.a)
                    return (VideoCropParam)patchProxyResult.b; 
                } 
                VideoCropParam videoCropParam = this.iterator.getValue();
                this.iterator.setValue(param);
                return videoCropParam;
              }
            }).bind(iterator));
        // advance returns a new iterator, and the old one stays referenced by the entry just
        // added, so each entry keeps its own position.
        iterator = iterator.advance();
        continue;
      } 
      break;
    } 
    return entries;
  }
  
  /**
   * Allocates a new native map through the JNI and takes ownership of it.
   */
  public MapOfStringVideoCropParam() {
    this(InitSinglePlayerWithDraftModuleJNI.new_MapOfStringVideoCropParam__SWIG_0(), true);
    // The hook check runs only after this(...) has allocated the native map and registered its
    // cleanup, so a handled patch cannot skip that allocation.
    ChangeQuickRedirect changeQuickRedirect = quickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 230735).a)
      return; 
  }
  
  /**
   * Asks native code directly rather than comparing size() with 0.
   */
  public boolean isEmpty() {
    ChangeQuickRedirect changeQuickRedirect = quickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult patchProxyResult = PatchProxy.a(this, changeQuickRedirect, false, 230732);
      if (patchProxyResult.a)
        return patchProxyResult.e;
    } 
    return InitSinglePlayerWithDraftModuleJNI.MapOfStringVideoCropParam_isEmpty(this.nativeHandle, this);
  }
  
  public void clear() {
    ChangeQuickRedirect changeQuickRedirect = quickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 230727).a)
      return; 
    InitSinglePlayerWithDraftModuleJNI.MapOfStringVideoCropParam_clear(this.nativeHandle, this);
  }
  
  /**
   * Returns an owned iterator at the key's entry, or one equal to endIterator when the key is
   * absent.
   */
  private MapOfStringVideoCropParam.Iterator findIterator(String obj) {
    ChangeQuickRedirect changeQuickRedirect = quickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult patchProxyResult = PatchProxy.a(obj, this, changeQuickRedirect, false, 230717);
      if (patchProxyResult.a)
        return (MapOfStringVideoCropParam.Iterator)patchProxyResult.b; 
    } 
    return new MapOfStringVideoCropParam.Iterator(
        InitSinglePlayerWithDraftModuleJNI.MapOfStringVideoCropParam_find(this.nativeHandle, this, obj), true);
  }
  
  /**
   * Owned iterator at the first position, where entrySet starts its walk.
   */
  private MapOfStringVideoCropParam.Iterator beginIterator() {
    ChangeQuickRedirect changeQuickRedirect = quickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult patchProxyResult = PatchProxy.a(this, changeQuickRedirect, false, 230723);
      if (patchProxyResult.a)
        return (MapOfStringVideoCropParam.Iterator)patchProxyResult.b; 
    } 
    return new MapOfStringVideoCropParam.Iterator(
        InitSinglePlayerWithDraftModuleJNI.MapOfStringVideoCropParam_begin(this.nativeHandle, this), true);
  }
  
  /**
   * Owned end position; each keyed lookup makes a fresh one, so a single get, put or remove
   * allocates two native iterators.
   */
  private MapOfStringVideoCropParam.Iterator endIterator() {
    ChangeQuickRedirect changeQuickRedirect = quickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult patchProxyResult = PatchProxy.a(this, changeQuickRedirect, false, 230716);
      if (patchProxyResult.a)
        return (MapOfStringVideoCropParam.Iterator)patchProxyResult.b; 
    } 
    return new MapOfStringVideoCropParam.Iterator(
        InitSinglePlayerWithDraftModuleJNI.MapOfStringVideoCropParam_end(this.nativeHandle, this), true);
  }
  
  private int sizeImpl() {
    ChangeQuickRedirect changeQuickRedirect = quickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult patchProxyResult = PatchProxy.a(this, changeQuickRedirect, false, 230728);
      if (patchProxyResult.a)
        return patchProxyResult.g; 
    } 
    return InitSinglePlayerWithDraftModuleJNI.MapOfStringVideoCropParam_sizeImpl(this.nativeHandle, this);
  }
  
  private boolean containsKeyImpl(String paramString) {
    ChangeQuickRedirect changeQuickRedirect = quickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult patchProxyResult = PatchProxy.a(paramString, this, changeQuickRedirect, false, 230725);
      if (patchProxyResult.a)
        return patchProxyResult.e; 
    } 
    return InitSinglePlayerWithDraftModuleJNI.MapOfStringVideoCropParam_containsImpl(this.nativeHandle, this, paramString);
  }
  
  /**
   * Inserts without checking for an existing key; only putParam calls it, after confirming the key
   * is missing.
   */
  private void putUnchecked(String paramString, VideoCropParam paramVideoCropParam) {
    ChangeQuickRedirect changeQuickRedirect = quickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(paramString, paramVideoCropParam, this, changeQuickRedirect, false, 230726).a)
      return; 
    InitSinglePlayerWithDraftModuleJNI.MapOfStringVideoCropParam_putUnchecked(this.nativeHandle, this, paramString, 
        VideoCropParam.getCPtr(paramVideoCropParam), paramVideoCropParam);
  }
  
  /**
   * Erases the entry at the iterator's position, passing the iterator's address through getHandle.
   */
  private void removeIterator(MapOfStringVideoCropParam.Iterator paramIterator) {
    ChangeQuickRedirect changeQuickRedirect = quickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(paramIterator, this, changeQuickRedirect, false, 230733).a)
      return; 
    InitSinglePlayerWithDraftModuleJNI.MapOfStringVideoCropParam_removeUnchecked(this.nativeHandle, this, 
        MapOfStringVideoCropParam.Iterator.getHandle(paramIterator), paramIterator);
  }
}

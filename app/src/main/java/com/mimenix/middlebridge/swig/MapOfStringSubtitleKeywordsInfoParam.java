/*
 * Exposes a native string-to-SubtitleKeywordsInfoParam map as a java.util.Map through JNI calls in
 * UpdateSubtitleKeywordsModuleJNI, holding only a native address and an ownership flag. Lookups,
 * inserts and removals go through native iterators: findIterator locates a key, comparing it with
 * endIterator decides whether the key was found, and Iterator's getValue and setValue or removeAt
 * then act on that position. entrySet walks from beginIterator to endIterator, and the Map methods
 * not overridden here come from AbstractMap. Most methods first let a non-null changeQuickRedirect
 * handle the call through PatchProxy, returning the proxy's result when proxy.a is true.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import java.util.AbstractMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class MapOfStringSubtitleKeywordsInfoParam extends AbstractMap<String, SubtitleKeywordsInfoParam> {
  /**
   * Static and shared by every instance; while it is null the PatchProxy checks are skipped and
   * each method runs its own body.
   */
  public static ChangeQuickRedirect changeQuickRedirect;
  /**
   * Set only for owned maps; once its run() has zeroed its pointer, getCPtr reports 0 for this
   * map.
   */
  private transient CustomCleanupWrapper cleanupWrapper;

  @Override
  public SubtitleKeywordsInfoParam get(Object obj) {
    // Delegates to findValue, so a key that is not a String yields null without any native call.
    return findValue(obj);
  }

  @Override
  public SubtitleKeywordsInfoParam put(String str, SubtitleKeywordsInfoParam pVar) {
    // Follows the Map.put contract through putValue: it returns the replaced value, or null when
    // the key was new.
    return putValue(str, pVar);
  }

  @Override
  public SubtitleKeywordsInfoParam remove(Object obj) {
    // Delegates to removeValue; non-String keys return null.
    return removeValue(obj);
  }

  /**
   * Read directly by the instance methods for every native call, while getCPtr prefers the cleanup
   * wrapper's copy when one exists.
   */
  private transient long nativePointer;
  protected transient boolean owned;

  /**
   * Wraps an existing native map. With cMemoryOwn true the map is registered together with a
   * CustomCleanupWrapper that deletes it; with false no wrapper exists and nothing here deletes
   * the native map. If the redirect handles the call, the fields keep their defaults: address 0
   * and no wrapper.
   */
  public MapOfStringSubtitleKeywordsInfoParam(long cPtr, boolean cMemoryOwn) {
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 230672);
      if (proxy.a) {
        return;
      }
    }
    nativePointer = cPtr;
    owned = cMemoryOwn;
    if (cMemoryOwn) {
      UpdateSubtitleKeywordsModuleJNI.register(this, cleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn));
    } else {
      cleanupWrapper = null;
    }
  }

  /**
   * Returns 0 for null and for an owned map whose wrapper has already run; a map without a wrapper
   * returns nativePointer.
   */
  public static long getCPtr(MapOfStringSubtitleKeywordsInfoParam obj) {
    if (obj == null) {
      return 0;
    } else {
      final var cleanupWrapper = obj.cleanupWrapper;
      if (cleanupWrapper != null) {
        return cleanupWrapper.pointer;
      }
      return obj.nativePointer;
    }
  }

  /**
   * Called from CustomCleanupWrapper.run; the guard against deleting the same address twice lives
   * in run, not here.
   */
  public static void deleteNative(long cPtr) {
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(cPtr, null, changeQuickRedirect, true, 230675);
      if (proxy.a) {
        return;
      }
    }
    UpdateSubtitleKeywordsModuleJNI.delete_MapOfStringSubtitleKeywordsInfoParam(cPtr);
  }

  public MapOfStringSubtitleKeywordsInfoParam() {
    // The native map is created and registered as owned before the redirect check below runs, so
    // that check cannot stop the allocation.
    this(UpdateSubtitleKeywordsModuleJNI.new_MapOfStringSubtitleKeywordsInfoParam__SWIG_0(), true);
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 230693);
      if (proxy.a) {
        return;
      }
    }
  }

  @Override
  public boolean isEmpty() {
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 230690);
      if (proxy.a) {
        return proxy.e;
      }
    }
    return UpdateSubtitleKeywordsModuleJNI.MapOfStringSubtitleKeywordsInfoParam_isEmpty(nativePointer, this);
  }

  @Override
  public void clear() {
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 230683);
      if (proxy.a) {
        return;
      }
    }
    UpdateSubtitleKeywordsModuleJNI.MapOfStringSubtitleKeywordsInfoParam_clear(nativePointer, this);
  }

  /**
   * The returned Iterator owns its native iterator and frees it through its own wrapper; callers
   * treat an iterator equal to endIterator() as a missing key.
   */
  private Iterator findIterator(String k) {
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(k, this, changeQuickRedirect, false, 230674);
      if (proxy.a) {
        return (Iterator) proxy.b;
      }
    }
    return new Iterator(UpdateSubtitleKeywordsModuleJNI.MapOfStringSubtitleKeywordsInfoParam_find(nativePointer, this, k), true);
  }

  private Iterator beginIterator() {
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 230684);
      if (proxy.a) {
        return (Iterator) proxy.b;
      }
    }
    return new Iterator(UpdateSubtitleKeywordsModuleJNI.MapOfStringSubtitleKeywordsInfoParam_begin(nativePointer, this), true);
  }

  /**
   * Builds a fresh end iterator on every call; iterators are compared natively by isNotEqual, not
   * by Java identity.
   */
  private Iterator endIterator() {
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 230680);
      if (proxy.a) {
        return (Iterator) proxy.b;
      }
    }
    return new Iterator(UpdateSubtitleKeywordsModuleJNI.MapOfStringSubtitleKeywordsInfoParam_end(nativePointer, this), true);
  }

  private int countEntries() {
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 230685);
      if (proxy.a) {
        return proxy.g;
      }
    }
    return UpdateSubtitleKeywordsModuleJNI.MapOfStringSubtitleKeywordsInfoParam_sizeImpl(nativePointer, this);
  }

  private boolean hasKey(String k) {
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(k, this, changeQuickRedirect, false, 230682);
      if (proxy.a) {
        return proxy.e;
      }
    }
    return UpdateSubtitleKeywordsModuleJNI.MapOfStringSubtitleKeywordsInfoParam_containsImpl(nativePointer, this, k);
  }

  /**
   * Inserts without checking for an existing key; putValue calls it only after findIterator has
   * reached the end, so a duplicate key is never passed from here.
   */
  private void putUnchecked(String k, SubtitleKeywordsInfoParam v) {
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(k, v, this, changeQuickRedirect, false, 230677);
      if (proxy.a) {
        return;
      }
    }
    UpdateSubtitleKeywordsModuleJNI.MapOfStringSubtitleKeywordsInfoParam_putUnchecked(nativePointer, this, k, SubtitleKeywordsInfoParam.getCPtr(v), v);
  }

  /**
   * Removes the entry at the iterator's position; removeValue calls it only for an iterator not
   * equal to end.
   */
  private void removeAt(Iterator iter) {
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(iter, this, changeQuickRedirect, false, 230681);
      if (proxy.a) {
        return;
      }
    }
    UpdateSubtitleKeywordsModuleJNI.MapOfStringSubtitleKeywordsInfoParam_removeUnchecked(nativePointer, this, Iterator.getCPtr(iter), iter);
  }

  @Override
  public int size() {
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 230689);
      if (proxy.a) {
        return proxy.g;
      }
    }
    return countEntries();
  }

  @Override
  public boolean containsKey(Object key) {
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(key, this, changeQuickRedirect, false, 230673);
      if (proxy.a) {
        return proxy.e;
      }
    }
    // A non-String key cannot be stored in this map, so false is returned without crossing into
    // native code.
    if (!(key instanceof String)) return false;
    return hasKey((String) key);
  }

  public SubtitleKeywordsInfoParam findValue(Object key) {
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(key, this, changeQuickRedirect, false, 230686);
      if (proxy.a) {
        return (SubtitleKeywordsInfoParam) proxy.b;
      }
    }
    if (!(key instanceof String)) return null;
    Iterator iter = findIterator((String) key);
    // Example: for a map holding only "a", findValue("a") returns the value and findValue("b")
    // gets an end iterator and returns null. Each getValue call builds a new wrapper, so two
    // lookups of one key give different Java objects.
    return iter.isNotEqual(endIterator()) ? iter.getValue() : null;
  }

  public SubtitleKeywordsInfoParam putValue(String key, SubtitleKeywordsInfoParam value) {
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(key, value, this, changeQuickRedirect, false, 230679);
      if (proxy.a) {
        return (SubtitleKeywordsInfoParam) proxy.b;
      }
    }
    // Example: with "a" already mapped to x, putValue("a", y) overwrites through the iterator and
    // returns x; putValue("b", z) misses, inserts and returns null.
    Iterator iter = findIterator(key);
    if (iter.isNotEqual(endIterator())) {
      SubtitleKeywordsInfoParam oldValue = iter.getValue();
      iter.setValue(value);
      return oldValue;
    } else {
      putUnchecked(key, value);
      return null;
    }
  }

  public SubtitleKeywordsInfoParam removeValue(Object key) {
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(key, this, changeQuickRedirect, false, 230691);
      if (proxy.a) {
        return (SubtitleKeywordsInfoParam) proxy.b;
      }
    }
    if (!(key instanceof String)) return null;
    Iterator iter = findIterator((String) key);
    if (iter.isNotEqual(endIterator())) {
      // The value is read while the entry is still in the map, so it can be returned after
      // removeAt deletes that entry.
      SubtitleKeywordsInfoParam oldValue = iter.getValue();
      removeAt(iter);
      return oldValue;
    }
    return null;
  }

  @Override
  public Set<Map.Entry<String, SubtitleKeywordsInfoParam>> entrySet() {
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 230694);
      if (proxy.a) {
        return (Set) proxy.b;
      }
    }
    // The anonymous entries do not override equals or hashCode, so the set compares them by
    // identity and its iteration order has no relation to the native order.
    Set<Map.Entry<String, SubtitleKeywordsInfoParam>> results = new HashSet<Map.Entry<String, SubtitleKeywordsInfoParam>>();
    Iterator iter = beginIterator();
    final Iterator end = endIterator();
    // Stops when the walking iterator equals the end iterator fetched once before the loop; an
    // empty map adds nothing and returns an empty set.
    while (iter.isNotEqual(end)) {
      results.add(new Map.Entry<String, SubtitleKeywordsInfoParam>() {
        {
          // Runs for each entry created, passing the outer map and the entry to PatchProxy and
          // ignoring the result.
          if (changeQuickRedirect != null) {
            PatchProxy.a(MapOfStringSubtitleKeywordsInfoParam.this, this, changeQuickRedirect, false, 230654);
          }
        }

        @Override
        public String getKey() {
          return keyOf();
        }

        @Override
        public SubtitleKeywordsInfoParam getValue() {
          return valueOf();
        }

        @Override
        public SubtitleKeywordsInfoParam setValue(SubtitleKeywordsInfoParam newValue) {
          return replaceValue(newValue);
        }

        // Anonymous classes take no constructor arguments, so the iterator is attached after
        // creation and the entry returned for results.add.
        public Map.Entry<String, SubtitleKeywordsInfoParam> withIterator(Iterator iter) {
          this.iterator = iter;
          return this;
        }

        public String keyOf() {
          if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 230655);
            if (proxy.a) {
              return (String) proxy.b;
            }
          }
          // Reads the key live from the native map through this entry's own iterator.
          return iterator.getKey();
        }

        public SubtitleKeywordsInfoParam valueOf() {
          if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 230656);
            if (proxy.a) {
              return (SubtitleKeywordsInfoParam) proxy.b;
            }
          }
          return iterator.getValue();
        }

        // Writes through the iterator into the native map, so setValue on an entry changes the map
        // itself and returns the earlier value.
        public SubtitleKeywordsInfoParam replaceValue(SubtitleKeywordsInfoParam v) {
          if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(v, this, changeQuickRedirect, false, 230653);
            if (proxy.a) {
              return (SubtitleKeywordsInfoParam) proxy.b;
            }
          }
          SubtitleKeywordsInfoParam old = iterator.getValue();
          iterator.setValue(v);
          return old;
        }

        private Iterator iterator;
        public static ChangeQuickRedirect changeQuickRedirect;
      }.withIterator(iter));
      // next() returns a new Iterator instead of moving this one, so each entry keeps the iterator
      // of its own element.
      iter = iter.next();
    }
    return results;
  }

  /**
   * Wraps one native iterator position, with the same ownership scheme as the map: owned iterators
   * are freed through their own CustomCleanupWrapper.
   */
  protected static class Iterator {
    private transient CustomCleanupWrapper cleanupWrapper;
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * If the redirect handles the call, the address stays 0 and no wrapper is registered.
     */
    public Iterator(long cPtr, boolean cMemoryOwn) {
      if (changeQuickRedirect != null) {
        PatchProxyResult proxy = PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 230661);
        if (proxy.a) {
          return;
        }
      }
      nativePointer = cPtr;
      owned = cMemoryOwn;
      if (cMemoryOwn) {
        UpdateSubtitleKeywordsModuleJNI.register(this, cleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn));
      } else {
        cleanupWrapper = null;
      }
    }

    /**
     * Returns 0 for null or for an owned iterator whose wrapper has already run, otherwise the
     * wrapper's or the field's address.
     */
    public static long getCPtr(Iterator obj) {
      if (obj == null) {
        return 0;
      } else {
        final var cleanupWrapper = obj.cleanupWrapper;
        if (cleanupWrapper != null) {
          return cleanupWrapper.pointer;
        }
        return obj.nativePointer;
      }
    }

    public static void deleteNative(long cPtr) {
      if (changeQuickRedirect != null) {
        PatchProxyResult proxy = PatchProxy.a(cPtr, null, changeQuickRedirect, true, 230667);
        if (proxy.a) {
          return;
        }
      }
      UpdateSubtitleKeywordsModuleJNI.delete_MapOfStringSubtitleKeywordsInfoParam_Iterator(cPtr);
    }

    public Iterator next() {
      if (changeQuickRedirect != null) {
        PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 230664);
        if (proxy.a) {
          return (Iterator) proxy.b;
        }
      }
      // Leaves this iterator unchanged; the result is a separately owned iterator for the next
      // position.
      return new Iterator(UpdateSubtitleKeywordsModuleJNI.MapOfStringSubtitleKeywordsInfoParam_Iterator_getNextUnchecked(nativePointer, this), true);
    }

    public boolean isNotEqual(Iterator other) {
      if (changeQuickRedirect != null) {
        PatchProxyResult proxy = PatchProxy.a(other, this, changeQuickRedirect, false, 230662);
        if (proxy.a) {
          return proxy.e;
        }
      }
      // Passes getCPtr(other), so a null other is sent as address 0.
      return UpdateSubtitleKeywordsModuleJNI.MapOfStringSubtitleKeywordsInfoParam_Iterator_isNot(nativePointer, this, Iterator.getCPtr(other), other);
    }

    public String getKey() {
      if (changeQuickRedirect != null) {
        PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 230670);
        if (proxy.a) {
          return (String) proxy.b;
        }
      }
      return UpdateSubtitleKeywordsModuleJNI.MapOfStringSubtitleKeywordsInfoParam_Iterator_getKey(nativePointer, this);
    }

    public SubtitleKeywordsInfoParam getValue() {
      if (changeQuickRedirect != null) {
        PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 230671);
        if (proxy.a) {
          return (SubtitleKeywordsInfoParam) proxy.b;
        }
      }
      // Wraps the native value as owned, so every call yields a new Java object responsible for
      // its own native value.
      return new SubtitleKeywordsInfoParam(UpdateSubtitleKeywordsModuleJNI.MapOfStringSubtitleKeywordsInfoParam_Iterator_getValue(nativePointer, this), true);
    }

    public void setValue(SubtitleKeywordsInfoParam v) {
      if (changeQuickRedirect != null) {
        PatchProxyResult proxy = PatchProxy.a(v, this, changeQuickRedirect, false, 230663);
        if (proxy.a) {
          return;
        }
      }
      // Sends the value's address from SubtitleKeywordsInfoParam.getCPtr and the object itself to
      // the native setter.
      UpdateSubtitleKeywordsModuleJNI.MapOfStringSubtitleKeywordsInfoParam_Iterator_setValue(nativePointer, this, SubtitleKeywordsInfoParam.getCPtr(v), v);
    }

    // Frees the owned native iterator once.
    private static final class CustomCleanupWrapper implements Runnable {
      /**
       * Cleared to 0 by run(), which getCPtr then reports.
       */
      public transient long pointer;
      protected transient boolean owned;
      public static ChangeQuickRedirect changeQuickRedirect;

      public CustomCleanupWrapper(long pointer, boolean owned) {
        if (changeQuickRedirect != null) {
          PatchProxyResult proxy = PatchProxy.a(pointer, owned, this, changeQuickRedirect, false, 230659);
          if (proxy.a) {
            return;
          }
        }
        this.owned = owned;
        this.pointer = pointer;
      }

      @Override
      public final void run() {
        if (changeQuickRedirect != null) {
          PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 230660);
          if (proxy.a) {
            return;
          }
        }
        // Zeroing pointer and clearing owned makes a second run() do nothing, so the native
        // iterator is deleted at most once.
        if (pointer != 0) {
          if (owned) {
            owned = false;
            // Resolves to Iterator.deleteNative, the nearest enclosing static method of that name,
            // not the map's.
            deleteNative(pointer);
          }
          pointer = 0;
        }
      }
    }

    /**
     * Used by every native call on this iterator; getCPtr prefers the wrapper's copy when one
     * exists.
     */
    private transient long nativePointer;
    protected transient boolean owned;
  }

  // Frees the owned native map once.
  private static final class CustomCleanupWrapper implements Runnable {
    /**
     * Holds the map's native address until run() clears it.
     */
    public transient long pointer;
    protected transient boolean owned;
    public static ChangeQuickRedirect changeQuickRedirect;

    public CustomCleanupWrapper(long pointer, boolean owned) {
      if (changeQuickRedirect != null) {
        PatchProxyResult proxy = PatchProxy.a(pointer, owned, this, changeQuickRedirect, false, 230657);
        if (proxy.a) {
          return;
        }
      }
      this.owned = owned;
      this.pointer = pointer;
    }

    @Override
    public final void run() {
      if (changeQuickRedirect != null) {
        PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 230658);
        if (proxy.a) {
          return;
        }
      }
      // Only a nonzero, owned address is deleted; an unowned one is just forgotten, and later
      // calls do nothing.
      if (pointer != 0) {
        if (owned) {
          owned = false;
          // Resolves to the map's static deleteNative, which deletes the native map itself.
          deleteNative(pointer);
        }
        pointer = 0;
      }
    }
  }
}

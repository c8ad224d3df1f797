/*
 * Wraps a native map from strings to 64-bit integers, reached through JNI calls on a raw pointer,
 * so it can be used as a java.util.Map. Lookups, puts and removals first get a native iterator
 * from find and compare it with end() to tell whether the key is present. entrySet walks from
 * begin() to end() with next(). The map and each Iterator that own native memory register a
 * cleanup runnable, which deletes the native object once and then zeroes its stored pointer. Most
 * methods first consult the static patchRedirect hook, and when the proxy reports the call as
 * handled they return its result instead of taking the native path.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import java.util.AbstractMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public class MapOfStringLongLong extends AbstractMap {
  // Hotfix hook: when set, a patch may take over the body of the methods below.
  public static ChangeQuickRedirect patchRedirect;
  /**
   * Address of the native map; every JNI call in this class passes it along with this wrapper.
   */
  private transient long swigCPtr;
  /**
   * True when this wrapper is responsible for freeing the native map.
   */
  protected transient boolean swigCMemOwn;

  @Override
  public Object get(Object key) {
    // Skips the hook and goes straight to getLong. A non-String key or a missing key both yield
    // null, and since stored values are primitive longs, null always means absent.
    return getLong(key);
  }

  @Override
  public Object put(Object key, Object value) {
    // The casts throw ClassCastException for a non-String key or a non-Long value. A null value
    // throws NullPointerException inside putLong when it is unboxed.
    return putLong((String) key, (Long) value);
  }

  @Override
  public Object remove(Object key) {
    return removeLong(key);
  }

  /**
   * With cMemoryOwn true the native map is freed by a registered cleanup runnable. With false no
   * cleaner is registered, and freeing it is left to whoever owns it.
   */
  public MapOfStringLongLong(long cPtr, boolean cMemoryOwn) {
    ChangeQuickRedirect redirect = patchRedirect;
    if (redirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 230420).a) {
      return;
    }

    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;

    if (cMemoryOwn) {
      // The cleanup wrapper is a static nested class holding only the pointer and flag, so it
      // keeps no reference to this map alive.
      CropTimeIntervalModuleJNI.registerCleaner(this, cleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn));
    } else {
      cleanupWrapper = null;
    }
  }

  /**
   * Frees the native map at the given address. In this file it is called only from the map's
   * cleanup wrapper, which zeroes its pointer afterwards so the call happens at most once.
   */
  public static void delete(long pointer) {
    ChangeQuickRedirect redirect = patchRedirect;
    if (redirect != null && PatchProxy.a(pointer, null, redirect, true, 230422).a) {
      return;
    }

    CropTimeIntervalModuleJNI.delete_MapOfStringLongLong(pointer);
  }

  @Override
  public int size() {
    ChangeQuickRedirect redirect = patchRedirect;
    if (redirect != null) {
      PatchProxyResult redirectResult = PatchProxy.a(this, redirect, false, 230435);
      if (redirectResult.a) {
        // On a handled call the proxy carries an int result in field g.
        return redirectResult.g;
      }
    }
    return sizeImpl();
  }

  @Override
  public boolean containsKey(Object key) {
    ChangeQuickRedirect redirect = patchRedirect;
    if (redirect != null) {
      PatchProxyResult redirectResult = PatchProxy.a(key, this, redirect, false, 230421);
      if (redirectResult.a) {
        return redirectResult.e;
      }
    }

    // Only String keys can be stored, so any other key, including null, returns false without a
    // native call.
    if (!(key instanceof String)) {
      return false;
    }
    return containsStringKey((String)key);
  }

  public Long getLong(Object key) {
    ChangeQuickRedirect redirect = patchRedirect;
    if (redirect != null) {
      PatchProxyResult redirectResult = PatchProxy.a(key, this, redirect, false, 230427);
      if (redirectResult.a) {
        return (Long)redirectResult.b;
      }
    }

    if (!(key instanceof String)) {
      return null;
    }
    // find yields an iterator equal to end() when the key is absent; otherwise getValue reads the
    // stored long, which is boxed on return.
    Iterator it = find((String)key);
    if (it.notEquals(end())) {
      return it.getValue();
    } else {
      return null;
    }
  }

  public Long putLong(String key, Long value) {
    ChangeQuickRedirect redirect = patchRedirect;
    if (redirect != null) {
      PatchProxyResult redirectResult = PatchProxy.a(key, value, this, redirect, false, 230425);
      if (redirectResult.a) {
        return (Long)redirectResult.b;
      }
    }

    // An existing key is overwritten in place through the iterator, and its old value is returned.
    // For example, with {"a"=1}, putLong("a", 5) returns 1 and leaves 5. A new key goes through
    // putUnchecked, which is safe only because find has just shown the key is absent, so
    // putLong("b", 2) returns null.
    Iterator it = find(key);
    if (it.notEquals(end())) {
      Long ret = it.getValue();
      it.setValue(value.longValue());
      return ret;
    } else {
      putUnchecked(key, value.longValue());
      return null;
    }
  }

  public Long removeLong(Object key) {
    ChangeQuickRedirect redirect = patchRedirect;
    if (redirect != null) {
      PatchProxyResult redirectResult = PatchProxy.a(key, this, redirect, false, 230431);
      if (redirectResult.a) {
        return (Long)redirectResult.b;
      }
    }

    if (!(key instanceof String)) {
      return null;
    }
    Iterator it = find((String)key);
    if (it.notEquals(end())) {
      // The value is read before removeAt because the entry is gone afterwards.
      Long ret = it.getValue();
      removeAt(it);
      return ret;
    } else {
      return null;
    }
  }

  @Override
  public Set<Map.Entry<String, Long>> entrySet() {
    ChangeQuickRedirect redirect = patchRedirect;
    if (redirect != null) {
      PatchProxyResult redirectResult = PatchProxy.a(this, redirect, false, 230442);
      if (redirectResult.a) {
        return (Set)redirectResult.b;
      }
    }

    // The set is a one-time snapshot: adding or removing elements here never changes the map. Each
    // entry keeps its own native iterator, so getValue and setValue read and write the live map.
    // Keys are unique, so each entry stays a distinct set member. AbstractMap's
    // keySet, values and lookups build on this, so every call walks the whole native map.
    Set<Map.Entry<String, Long>> set = new HashSet<Map.Entry<String, Long>>();
    // end is fetched once and compared against on every step; begin equals end when the map is
    // empty, which gives an empty set.
    Iterator iter = begin();
    Iterator end = end();
    while (iter.notEquals(end)) {
      // Each entry is bound to the iterator current at this step. next() returns a new Iterator
      // rather than moving this one, so every entry keeps pointing at its own element.
      Map.Entry<String, Long> iterEntry = new Map.Entry() {

        public static ChangeQuickRedirect patchRedirect;
        // Set once through bind before the entry is added to the set; all three accessors read
        // through it.
        private Iterator iterator;

        {
          ChangeQuickRedirect redirect = patchRedirect;
          if (redirect != null && PatchProxy.a(MapOfStringLongLong.this, this, redirect, false, 230404).a) {
          }
        }

        @Override
        public Object getKey() {
          return currentKey();
        }

        @Override
        public Object getValue() {
          return currentValue();
        }

        @Override
        public Object setValue(Object value) {
          return setCurrentValue((Long) value);
        }

        @Override
        public boolean equals(Object o) {
            // Equality follows the Map.Entry contract by key and value, so an entry equals any
            // other Map.Entry holding the same pair, including one from a plain Java map.
            return o instanceof Map.Entry
                    && Objects.equals(getKey(), ((Map.Entry<?, ?>) o).getKey())
                    && Objects.equals(getValue(), ((Map.Entry<?, ?>) o).getValue());
        }

        @Override
        public int hashCode() {
            // Uses the Map.Entry hash formula. Because the value is read live from native memory,
            // the hash changes after setValue.
            return Objects.hashCode(getKey()) ^ Objects.hashCode(getValue());
        }

        public Map.Entry<String, Long> bind(Iterator it) {
          this.iterator = it;
          return this;
        }

        public String currentKey() {
          ChangeQuickRedirect redirect = patchRedirect;
          if (redirect != null) {
            PatchProxyResult redirectResult = PatchProxy.a(this, redirect, false, 230402);
            if (redirectResult.a) {
              return (String)redirectResult.b;
            }
          }

          return iterator.getKey();
        }

        public Long currentValue() {
          ChangeQuickRedirect redirect = patchRedirect;
          if (redirect != null) {
            PatchProxyResult redirectResult = PatchProxy.a(this, redirect, false, 230403);
            if (redirectResult.a) {
              return (Long)redirectResult.b;
            }
          }

          return iterator.getValue();
        }

        public Long setCurrentValue(Long value) {
          ChangeQuickRedirect redirect = patchRedirect;
          if (redirect != null) {
            PatchProxyResult redirectResult = PatchProxy.a(value, this, redirect, false, 230401);
            if (redirectResult.a) {
              return (Long)redirectResult.b;
            }
          }

          // The old value is read first so it can be returned, as Map.Entry.setValue requires.
          Long ret = iterator.getValue();
          iterator.setValue(value.longValue());
          return ret;
        }

      }.bind(iter);
      set.add(iterEntry);
      // Advances to a fresh wrapper for the next position; the previous iterator stays bound to
      // its entry.
      iter = iter.next();
    }
    return set;
  }

  public MapOfStringLongLong() {
    // Allocates a new, empty native map and takes ownership of it, so a cleaner is registered.
    this(CropTimeIntervalModuleJNI.new_MapOfStringLongLong__SWIG_0(), true);
    ChangeQuickRedirect redirect = patchRedirect;
    if (redirect != null && PatchProxy.a(this, redirect, false, 230440).a) {
    }
  }

  @Override
  public boolean isEmpty() {
    ChangeQuickRedirect redirect = patchRedirect;
    if (redirect != null) {
      PatchProxyResult redirectResult = PatchProxy.a(this, redirect, false, 230436);
      if (redirectResult.a) {
        return redirectResult.e;
      }
    }

    // Asks the native side directly instead of comparing size() with zero.
    return CropTimeIntervalModuleJNI.MapOfStringLongLong_isEmpty(swigCPtr, this);
  }

  @Override
  public void clear() {
    ChangeQuickRedirect redirect = patchRedirect;
    if (redirect != null && PatchProxy.a(this, redirect, false, 230429).a) {
      return;
    }

    CropTimeIntervalModuleJNI.MapOfStringLongLong_clear(swigCPtr, this);
  }

  private Iterator find(String key) {
    ChangeQuickRedirect redirect = patchRedirect;
    if (redirect != null) {
      PatchProxyResult redirectResult = PatchProxy.a(key, this, redirect, false, 230441);
      if (redirectResult.a) {
        return (Iterator)redirectResult.b;
      }
    }

    // The returned wrapper owns its native iterator (true), so each call allocates a native object
    // that its own cleaner frees.
    return new Iterator(CropTimeIntervalModuleJNI.MapOfStringLongLong_find(swigCPtr, this, key), true);
  }

  private Iterator begin() {
    ChangeQuickRedirect redirect = patchRedirect;
    if (redirect != null) {
      PatchProxyResult redirectResult = PatchProxy.a(this, redirect, false, 230437);
      if (redirectResult.a) {
        return (Iterator)redirectResult.b;
      }
    }

    return new Iterator(CropTimeIntervalModuleJNI.MapOfStringLongLong_begin(swigCPtr, this), true);
  }

  private Iterator end() {
    ChangeQuickRedirect redirect = patchRedirect;
    if (redirect != null) {
      PatchProxyResult redirectResult = PatchProxy.a(this, redirect, false, 230430);
      if (redirectResult.a) {
        return (Iterator)redirectResult.b;
      }
    }

    return new Iterator(CropTimeIntervalModuleJNI.MapOfStringLongLong_end(swigCPtr, this), true);
  }

  private int sizeImpl() {
    ChangeQuickRedirect redirect = patchRedirect;
    if (redirect != null) {
      PatchProxyResult redirectResult = PatchProxy.a(this, redirect, false, 230432);
      if (redirectResult.a) {
        return redirectResult.g;
      }
    }

    // The int result comes straight from the native side.
    return CropTimeIntervalModuleJNI.MapOfStringLongLong_sizeImpl(swigCPtr, this);
  }

  private boolean containsStringKey(String key) {
    ChangeQuickRedirect redirect = patchRedirect;
    if (redirect != null) {
      PatchProxyResult redirectResult = PatchProxy.a(key, this, redirect, false, 230428);
      if (redirectResult.a) {
        return redirectResult.e;
      }
    }

    return CropTimeIntervalModuleJNI.MapOfStringLongLong_containsImpl(swigCPtr, this, key);
  }

  /**
   * Inserts without looking for an existing key; callers must first confirm the key is absent, as
   * putLong does.
   */
  private void putUnchecked(String key, long value) {
    ChangeQuickRedirect redirect = patchRedirect;
    if (redirect != null && PatchProxy.a(key, value, this, redirect, false, 230439).a) {
      return;
    }

    CropTimeIntervalModuleJNI.MapOfStringLongLong_putUnchecked(swigCPtr, this, key, value);
  }

  private void removeAt(Iterator pos) {
    ChangeQuickRedirect redirect = patchRedirect;
    if (redirect != null && PatchProxy.a(pos, this, redirect, false, 230438).a) {
      return;
    }

    // Passes the iterator's address through getCPtr, which reads 0 once that iterator has been
    // cleaned up.
    CropTimeIntervalModuleJNI.MapOfStringLongLong_removeUnchecked(swigCPtr, this, Iterator.getCPtr(pos), pos);
  }

  /**
   * Java handle for one native iterator position; it is compared with notEquals and advanced by
   * next.
   */
  protected static class Iterator {
    public static ChangeQuickRedirect patchRedirect;
    private transient long swigCPtr;
    protected transient boolean swigCMemOwn;
    /**
     * Non-null only when this handle owns its native iterator.
     */
    private transient CustomCleanupWrapper cleanupWrapper;
    
    public Iterator(long cPtr, boolean cMemoryOwn) {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 230409).a) {
        return;
      }

      swigCMemOwn = cMemoryOwn;
      swigCPtr = cPtr;
      
      if (cMemoryOwn) {
        CropTimeIntervalModuleJNI.registerCleaner(this, cleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn));
      } else {
        cleanupWrapper = null;
      }
    }
  
    // Prefers the pointer held by the cleanup wrapper, since it is zeroed once freed.
    public static long getCPtr(Iterator obj) {
      long cPtr;
      // A null iterator maps to address 0.
      if (obj == null) {
        cPtr = 0L;
      } else {
        CustomCleanupWrapper wrapper = obj.cleanupWrapper;
        if (wrapper != null) {
          cPtr = wrapper.swigCPtr;
        } else {
          cPtr = obj.swigCPtr;
        }
      }
      return cPtr;
    }
  
    public static void delete(long pointer) {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect != null && PatchProxy.a(pointer, null, redirect, true, 230414).a) {
        return;
      } else {
        // Frees the native iterator. In this file it is called only from the iterator's cleanup
        // wrapper.
        CropTimeIntervalModuleJNI.delete_MapOfStringLongLong_Iterator(pointer);
      }
    }
  
    public Iterator next() {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect != null) {
        PatchProxyResult redirectResult = PatchProxy.a(this, redirect, false, 230416);
        if (redirectResult.a) {
          return (Iterator)redirectResult.b;
        }
      }
      // Returns a new owning wrapper for the following position and leaves this one unchanged.
      // entrySet calls it only after notEquals(end) is true.
      return new Iterator(CropTimeIntervalModuleJNI.MapOfStringLongLong_Iterator_getNextUnchecked(swigCPtr, this), true);
    }
  
    public boolean notEquals(Iterator another) {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect != null) {
        PatchProxyResult redirectResult = PatchProxy.a(another, this, redirect, false, 230419);
        if (redirectResult.a) {
          return redirectResult.e;
        }
      }
      // The other side is passed as its address through getCPtr, so a null argument becomes 0.
      return CropTimeIntervalModuleJNI.MapOfStringLongLong_Iterator_isNot(swigCPtr, this, getCPtr(another), another);
    }
  
    public String getKey() {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect != null) {
        PatchProxyResult redirectResult = PatchProxy.a(this, redirect, false, 230418);
        if (redirectResult.a) {
          return (String)redirectResult.b;
        }
      }
      return CropTimeIntervalModuleJNI.MapOfStringLongLong_Iterator_getKey(swigCPtr, this);
    }
  
    public long getValue() {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect != null) {
        PatchProxyResult redirectResult = PatchProxy.a(this, redirect, false, 230410);
        if (redirectResult.a) {
          // A handled long result comes back in field h.
          return redirectResult.h;
        }
      }
      return CropTimeIntervalModuleJNI.MapOfStringLongLong_Iterator_getValue(swigCPtr, this);
    }
  
    public void setValue(long val) {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect != null && PatchProxy.a(val, this, redirect, false, 230411).a) {
      } else {
        // Writes through to the map entry this iterator points at, so the change is visible to
        // later lookups.
        CropTimeIntervalModuleJNI.MapOfStringLongLong_Iterator_setValue(swigCPtr, this, val);
      }
    }
  
    /**
     * Static nested class, so it holds no reference to the Iterator it cleans up.
     */
    private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect patchRedirect;
      
      public transient long swigCPtr;
      protected transient boolean swigCMemOwn;
  
      public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
        ChangeQuickRedirect redirect = patchRedirect;
        if (redirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 230407).a) {
        } else {
          swigCMemOwn = cMemoryOwn;
          swigCPtr = cPtr;
        }
      }
  
      @Override
      public final void run() {
        ChangeQuickRedirect redirect = patchRedirect;
        if (redirect != null && PatchProxy.a(this, redirect, false, 230408).a) {
          return;
        }

        // A zero pointer means cleanup has already run, so a second run does nothing.
        if (swigCPtr != 0L) {
          if (swigCMemOwn) {
            // The flag is cleared before delete, so ownership is given up even if run is reached
            // again.
            swigCMemOwn = false;
            Iterator.delete(swigCPtr);
          }
  
          // Zeroed even when not owned, so getCPtr reports 0 from then on.
          swigCPtr = 0L;
        }
      }
    }
  }

  /**
   * Set in the constructor only when this wrapper owns the native map; otherwise null.
   */
  private transient CustomCleanupWrapper cleanupWrapper;
  /**
   * Frees the native map when run, following the same once-only rules as the iterator's wrapper.
   */
  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect patchRedirect;
    
    public transient long swigCPtr;
    protected transient boolean swigCMemOwn;

    public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 230405).a) {
      } else {
        swigCMemOwn = cMemoryOwn;
        swigCPtr = cPtr;
      }
    }
  
    @Override
    public final void run() {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect != null && PatchProxy.a(this, redirect, false, 230406).a) {
        return;
      }

      // Same guard as the iterator wrapper: a zero pointer makes repeated runs do nothing.
      if (swigCPtr != 0L) {
        if (swigCMemOwn) {
          swigCMemOwn = false;
          MapOfStringLongLong.delete(swigCPtr);
        }
    
        swigCPtr = 0L;
      }
    }
  }

}

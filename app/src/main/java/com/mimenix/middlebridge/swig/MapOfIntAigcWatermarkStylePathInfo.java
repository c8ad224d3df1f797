/*
 * Presents a native map from int keys to AigcWatermarkStylePathInfo values as a java.util.Map,
 * forwarding each operation through AigcWatermarkInitInfoModuleJNI with the handle held in
 * nativePointer. Lookups, inserts and removals all start with find, whose native Iterator wrapper
 * is compared with a fresh end() iterator to tell a hit from a miss. The map and each owned
 * Iterator register a CustomCleanupWrapper as a cleaner that frees their native object at most
 * once. Most methods first offer the call to the static quickRedirect hook and run their own body
 * only when no hook is set or the hook does not handle it.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import java.util.AbstractMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class MapOfIntAigcWatermarkStylePathInfo extends AbstractMap<Integer, AigcWatermarkStylePathInfo> {
  /**
   * Static hook consulted at the start of most methods; while it is null every call runs the local
   * body.
   */
  public static ChangeQuickRedirect quickRedirect;
  @Override
  public AigcWatermarkStylePathInfo get(Object obj) {
    // A key that is not an Integer yields null through findValue rather than a ClassCastException.
    return findValue(obj);
    
  }

  @Override
  public AigcWatermarkStylePathInfo put(Integer key, AigcWatermarkStylePathInfo value) {
    // Returns the value previously stored under key, or null when the key was new.
    return swapValue(key, value);
    
  }

  @Override
  public AigcWatermarkStylePathInfo remove(Object obj) {
    return removeValue(obj);
    
  }

  /**
   * True when this wrapper is responsible for deleting the native map; only then is a cleaner
   * registered.
   */
  protected transient boolean ownsNative;
  /**
   * Cleaner registered for this map, or null when the map is not owned.
   */
  private transient CustomCleanupWrapper cleanupWrapper;
  public MapOfIntAigcWatermarkStylePathInfo(long nativePointer, boolean ownsNative) {
    // When the hook handles construction the body is skipped, so the fields keep their defaults
    // and nativePointer stays 0.
    if (quickRedirect == null || !PatchProxy.a(nativePointer, ownsNative, this, quickRedirect, false, 230126).a) {
            this .nativePointer = nativePointer;
        this .ownsNative = ownsNative;
        if (ownsNative)
            AigcWatermarkInitInfoModuleJNI.registerCleaner(this , cleanupWrapper = new CustomCleanupWrapper (nativePointer, ownsNative));
        else
            cleanupWrapper = null ;
    }
  }

  /**
   * Deletes the native map behind the given handle; reached through the cleaner, not through any
   * map operation.
   */
  public static void freeNative(long nativePointer) {
    if (quickRedirect == null || !PatchProxy.a(nativePointer, null, quickRedirect, true, 230129).a) {
            AigcWatermarkInitInfoModuleJNI.delete_MapOfIntAigcWatermarkStylePathInfo (nativePointer);
    }
  }

  /**
   * Native handle passed as the first argument of every JNI call made for this map.
   */
  private transient long nativePointer;

  // Releases the native map once, when it is owned by this wrapper.
  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect quickRedirect;
    protected transient boolean owned;

    public transient long pointer;

    public CustomCleanupWrapper(long pointer, boolean owned) {
      if (quickRedirect == null || !PatchProxy.a(pointer, owned, this, quickRedirect, false, 230111).a) {
                this.owned = owned;
        this.pointer = pointer;
      }
    
    }

    @Override
    public final void run() {
      if (quickRedirect == null || !PatchProxy.a(this, quickRedirect, false, 230112).a) {
                // owned is cleared before freeNative so a second run cannot free the same handle
                // again; zeroing pointer afterwards makes any later run stop at the 0 check.
                long nativePointer = pointer;
        if (nativePointer != 0) {
          if (owned) {
            owned = false;
            freeNative(nativePointer);
          }

          pointer = 0;
        }
      }
    }
  }

  
  @Override
  public int size() {
    if (quickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(this, quickRedirect, false, 230142);
            if (proxy.a) {
                return proxy.g;
            }
        }

    // The count comes from the native map on each call; nothing is cached on the Java side.
    return countEntries();
    
  }

  @Override
  public boolean containsKey(Object obj) {
    if (quickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(obj, this, quickRedirect, false, 230128);
            if (proxy.a) {
                return proxy.e;
            }
        }

    // Only Integer keys can be stored, so any other type, null included, reports false without a
    // native call.
    if (!(obj instanceof Integer)) {
            return false;
        }
    return hasKey(((Integer) obj).intValue());
    
  }

  public AigcWatermarkStylePathInfo findValue(Object obj) {
    if (quickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(obj, this, quickRedirect, false, 230127);
            if (proxy.a) {
                return (AigcWatermarkStylePathInfo) proxy.b;
            }
        }

    if (!(obj instanceof Integer)) {
            return null;
        }
    // find returns an owned iterator; matching end() means absent. Example: with keys {1, 3},
    // findValue(2) gets an iterator equal to end() and returns null, while findValue(3) returns a
    // new wrapper for the stored value.
    Iterator iter = find(((Integer) obj).intValue());
    return iter.isNotEqual(end()) ? iter.getValue() : null;
    
  }

  /**
   * Inserts or replaces: an existing key has its value overwritten in place through the iterator
   * and the old value is returned; otherwise the pair is inserted and null returned. A null key
   * throws NullPointerException when it is unboxed for find.
   */
  public AigcWatermarkStylePathInfo swapValue(Integer key, AigcWatermarkStylePathInfo value) {
    if (quickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(key, value, this, quickRedirect, false, 230134);
            if (proxy.a) {
                return (AigcWatermarkStylePathInfo) proxy.b;
            }
        }

    Iterator iter = find(key);
    if (iter.isNotEqual(end())) {
            AigcWatermarkStylePathInfo val = iter.getValue();
      iter.setValue(value);
      return val;
    }

    // putUnchecked is reached only after find has shown the key is absent, so it never overwrites.
    putUnchecked(key, value);
    return null;
    
  }

  public AigcWatermarkStylePathInfo removeValue(Object obj) {
    if (quickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(obj, this, quickRedirect, false, 230138);
            if (proxy.a) {
                return (AigcWatermarkStylePathInfo) proxy.b;
            }
        }

    // Non-Integer and null keys cannot match any entry, so they return null and leave the map
    // unchanged.
    if (!(obj instanceof Integer)) {
            return null;
        }
    Iterator iter = find(((Integer) obj).intValue());
    if (iter.isNotEqual(end())) {
            // The old value is read before removeAt, since the iterator points at the entry being
            // erased.
            AigcWatermarkStylePathInfo val = iter.getValue();
      removeAt(iter);
      return val;
    }

    return null;
    
  }

  @Override
  public Set<Map.Entry<Integer, AigcWatermarkStylePathInfo>> entrySet() {
    if (quickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(this, quickRedirect, false, 230147);
            if (proxy.a) {
                return (Set) proxy.b;
            }
        }

    // A new snapshot is built on each call, so entries added to the native map later do not appear
    // in it, while setValue on an entry writes through to the native element.
    Set<Map.Entry<Integer, AigcWatermarkStylePathInfo>> entrySet = new HashSet<Map.Entry<Integer, AigcWatermarkStylePathInfo>>();
    Iterator iIter = begin();
    // end is fetched once before the loop rather than in each condition check.
    Iterator end = end();
    // next() returns a new Iterator, so each entry keeps its own position after iIter moves on.
    // Example: with two native entries, begin gives the first position, which is attached; next
    // gives the second, which is attached; the following next equals end and stops the loop.
    for (; iIter.isNotEqual(end); iIter = iIter.next()) {
            // The anonymous entry does not override equals or hashCode, so the HashSet holds one
            // element per position by identity.
            entrySet.add(new Map.Entry<Integer, AigcWatermarkStylePathInfo>() {

        public static ChangeQuickRedirect quickRedirect;
        // Set once by attach right after construction; key, value and replaceValue all read
        // through it.
        private Iterator iterator;

        {
        // The hook's result is not used here; the initializer has no other effect.
        if (quickRedirect != null && PatchProxy.a(MapOfIntAigcWatermarkStylePathInfo.this, this, quickRedirect, false, 230108).a) {
        }
      }

        @Override
        public Integer getKey() {
            return key();
        }

        @Override
        public AigcWatermarkStylePathInfo getValue() {
            return value();
        }

        @Override
        public AigcWatermarkStylePathInfo setValue(AigcWatermarkStylePathInfo value) {
            return replaceValue(value);
        }

        public Map.Entry<Integer, AigcWatermarkStylePathInfo> attach(Iterator it) {
            iterator = it;
            return this;
        }

        public Integer key() {
            if (quickRedirect != null) {
                PatchProxyResult proxy = PatchProxy.a(this, quickRedirect, false, 230109);
                if (proxy.a) {
                    return (Integer) proxy.b;
                }
            }

            return iterator.getKey();
        }

        public AigcWatermarkStylePathInfo value() {
            if (quickRedirect != null) {
                PatchProxyResult proxy = PatchProxy.a(this, quickRedirect, false, 230107);
                if (proxy.a) {
                    return (AigcWatermarkStylePathInfo) proxy.b;
                }
            }

            return iterator.getValue();
        }

        // Returns the value read before the write, as Map.Entry.setValue requires.
        public AigcWatermarkStylePathInfo replaceValue(AigcWatermarkStylePathInfo value) {
            if (quickRedirect != null) {
                PatchProxyResult proxy = PatchProxy.a(value, this, quickRedirect, false, 230110);
                if (proxy.a) {
                    return (AigcWatermarkStylePathInfo) proxy.b;
                }
            }

            AigcWatermarkStylePathInfo val = iterator.getValue();
            iterator.setValue(value);
            return val;
        }
    }.attach(iIter));
    }

    return entrySet;
    
  }

  /**
   * Allocates a new native map and marks it owned, so the other constructor registers its cleaner.
   */
  public MapOfIntAigcWatermarkStylePathInfo() {
    this(AigcWatermarkInitInfoModuleJNI.new_MapOfIntAigcWatermarkStylePathInfo__SWIG_0(), true);
    if (quickRedirect != null && PatchProxy.a(this, quickRedirect, false, 230144).a) {
        }
  }

  @Override
  public boolean isEmpty() {
    if (quickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(this, quickRedirect, false, 230143);
            if (proxy.a) {
                return proxy.e;
            }
        }

    // Asks the native map directly instead of comparing countEntries with zero.
    return AigcWatermarkInitInfoModuleJNI.MapOfIntAigcWatermarkStylePathInfo_isEmpty (nativePointer, this);
    
  }

  @Override
  public void clear() {
    if (quickRedirect != null && PatchProxy.a(this, quickRedirect, false, 230136).a) {
            return;
        }
    // Empties the native map; iterators and entry sets taken earlier still hold their own native
    // handles.
    AigcWatermarkInitInfoModuleJNI.MapOfIntAigcWatermarkStylePathInfo_clear (nativePointer, this);
    
  }

  /**
   * Wraps a native iterator handle; every instance created in this class is owned, so each
   * registers its own cleaner.
   */
  protected static class Iterator {
    public static ChangeQuickRedirect quickRedirect;
    protected transient boolean owned;

    private transient long pointer;

    public Iterator(long pointer, boolean owned) {
      if (quickRedirect == null || !PatchProxy.a(pointer, owned, this, quickRedirect, false, 230116).a) {
                this.pointer = pointer;
        this.owned = owned;
        if (owned)
            AigcWatermarkInitInfoModuleJNI.registerCleaner(this, cleanupWrapper = new CustomCleanupWrapper(pointer, owned));
        else
            cleanupWrapper = null;
      }

    }

    private transient CustomCleanupWrapper cleanupWrapper;
    /**
     * Returns the handle to pass to JNI: 0 for null, otherwise the cleaner's pointer when one
     * exists, which reads 0 once that cleaner has run, or else the raw field.
     */
    public static long getPointer(Iterator obj) {
      return obj == null ? 0 :(obj.cleanupWrapper != null ? obj.cleanupWrapper.pointer : obj.pointer);
    }
    public static void freeNative(long nativePointer) {
      if (quickRedirect == null || !PatchProxy.a(nativePointer, null, quickRedirect, true, 230121).a) {
                AigcWatermarkInitInfoModuleJNI.delete_MapOfIntAigcWatermarkStylePathInfo_Iterator (nativePointer);
      }

    }

    // Releases the native iterator once, when it is owned by this wrapper.
    private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect quickRedirect;
      protected transient boolean owned;

      public transient long pointer;

      public CustomCleanupWrapper(long pointer, boolean owned) {
        if (quickRedirect == null || !PatchProxy.a(pointer, owned, this, quickRedirect, false, 230113).a) {
                    this.owned = owned;
          this.pointer = pointer;
        }
      
      }

      @Override
      public final void run() {
        if (quickRedirect == null || !PatchProxy.a(this, quickRedirect, false, 230114).a) {
                    long nativePointer = pointer;
          if (nativePointer != 0) {
            if (owned) {
              owned = false;
              freeNative(nativePointer);
            }

            pointer = 0;
          }
        }

      }
    }
    
    public Iterator next() {
      if (quickRedirect != null) {
                PatchProxyResult proxy = PatchProxy.a(this, quickRedirect, false, 230115);
                if (proxy.a) {
                    return (Iterator) proxy.b;
                }
            }

      // Leaves this iterator unchanged and returns a new owned wrapper; entrySet calls it only on
      // an iterator it has just compared with end().
      return new Iterator(AigcWatermarkInitInfoModuleJNI.MapOfIntAigcWatermarkStylePathInfo_Iterator_getNextUnchecked (pointer, this), true);
      
    }

    public boolean isNotEqual(Iterator other) {
      if (quickRedirect != null) {
                PatchProxyResult proxy = PatchProxy.a(other, this, quickRedirect, false, 230125);
                if (proxy.a) {
                    return proxy.e;
                }
            }

      // Compares native positions, not Java identity, because find, begin and end each return a
      // fresh wrapper.
      return AigcWatermarkInitInfoModuleJNI.MapOfIntAigcWatermarkStylePathInfo_Iterator_isNot (pointer, this, Iterator.getPointer(other), other);
      
    }

    public int getKey() {
      if (quickRedirect != null) {
                PatchProxyResult proxy = PatchProxy.a(this, quickRedirect, false, 230123);
                if (proxy.a) {
                    return proxy.g;
                }
            }

      // Returns the key as a primitive int; entry getKey boxes it to Integer.
      return AigcWatermarkInitInfoModuleJNI.MapOfIntAigcWatermarkStylePathInfo_Iterator_getKey (pointer, this);
      
    }

    public AigcWatermarkStylePathInfo getValue() {
      if (quickRedirect != null) {
                PatchProxyResult proxy = PatchProxy.a(this, quickRedirect, false, 230120);
                if (proxy.a) {
                    return (AigcWatermarkStylePathInfo) proxy.b;
                }
            }

      // Each call wraps the native result in a new AigcWatermarkStylePathInfo marked as owning it,
      // so repeated calls give distinct Java objects.
      return new AigcWatermarkStylePathInfo(AigcWatermarkInitInfoModuleJNI.MapOfIntAigcWatermarkStylePathInfo_Iterator_getValue (pointer, this), true);
      
    }

    public void setValue(AigcWatermarkStylePathInfo val) {
      if (quickRedirect == null || !PatchProxy.a(val, this, quickRedirect, false, 230117).a) {
                // The value's native pointer is obtained with getCPointer and passed with the Java
                // object to the native setter.
                AigcWatermarkInitInfoModuleJNI.MapOfIntAigcWatermarkStylePathInfo_Iterator_setValue (pointer, this, AigcWatermarkStylePathInfo.getCPointer(val), val);
      }

    }

    
  }

  
  private Iterator find(int key) {
    if (quickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(key, this, quickRedirect, false, 230137);
            if (proxy.a) {
                return (Iterator) proxy.b;
            }
        }

    // The result equals end() when key is absent; callers must check that before reading or
    // erasing through it.
    return new Iterator(AigcWatermarkInitInfoModuleJNI.MapOfIntAigcWatermarkStylePathInfo_find (nativePointer, this, key), true);
    
  }

  private Iterator begin() {
    if (quickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(this, quickRedirect, false, 230145);
            if (proxy.a) {
                return (Iterator) proxy.b;
            }
        }

    // Start of a full traversal; entrySet compares it with end() before the first read, so an
    // empty map yields an empty set.
    return new Iterator(AigcWatermarkInitInfoModuleJNI.MapOfIntAigcWatermarkStylePathInfo_begin (nativePointer, this), true);
    
  }

  private Iterator end() {
    if (quickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(this, quickRedirect, false, 230132);
            if (proxy.a) {
                return (Iterator) proxy.b;
            }
        }

    // A new wrapper on each call, so comparisons that call end() repeatedly allocate a native
    // iterator each time.
    return new Iterator(AigcWatermarkInitInfoModuleJNI.MapOfIntAigcWatermarkStylePathInfo_end (nativePointer, this), true);
    
  }

  private int countEntries() {
    if (quickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(this, quickRedirect, false, 230139);
            if (proxy.a) {
                return proxy.g;
            }
        }

    // Native entry count backing size().
    return AigcWatermarkInitInfoModuleJNI.MapOfIntAigcWatermarkStylePathInfo_sizeImpl (nativePointer, this);
    
  }

  private boolean hasKey(int key) {
    if (quickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(key, this, quickRedirect, false, 230135);
            if (proxy.a) {
                return proxy.e;
            }
        }

    // Native membership test backing containsKey, which has already filtered out non-Integer keys.
    return AigcWatermarkInitInfoModuleJNI.MapOfIntAigcWatermarkStylePathInfo_containsImpl (nativePointer, this, key);
    
  }

  private void putUnchecked(int key, AigcWatermarkStylePathInfo val) {
    if (quickRedirect == null || !PatchProxy.a(key, val, this, quickRedirect, false, 230146).a) {
            // Native insert without a lookup of its own; swapValue calls it only after confirming
            // the key is absent.
            AigcWatermarkInitInfoModuleJNI.MapOfIntAigcWatermarkStylePathInfo_putUnchecked (nativePointer, this, key, AigcWatermarkStylePathInfo.getCPointer(val), val);
    }

    
  }

  private void removeAt(Iterator position) {
    if (quickRedirect == null || !PatchProxy.a(position, this, quickRedirect, false, 230148).a) {
          
      // Erases the entry at position, which must come from find on this map and differ from end(),
      // as removeValue checks first.
      AigcWatermarkInitInfoModuleJNI.MapOfIntAigcWatermarkStylePathInfo_removeUnchecked (nativePointer, this, Iterator.getPointer(position), position);
    }

  }
}

/*
 * Exposes a native map from AudioMeta keys to String values as a java.util.Map. Keys cross into
 * native code as their swigValue() ints and come back through AudioMeta.swigToEnum. Lookup, put
 * and remove each obtain a find iterator and compare it with a fresh end iterator. The nested
 * Iterator wraps a native iterator the same way the map wraps its native object: owning instances
 * register a CustomCleanupWrapper that deletes the native object once. entrySet walks from begin
 * to end and binds one entry per position. Most methods first consult the static quickRedirect
 * hook and return the value it carries when it reports the call handled.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import java.util.AbstractMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class MapOfAudioMetaString extends AbstractMap<AudioMeta, String> {
  public static ChangeQuickRedirect quickRedirect;
    private transient CustomCleanupWrapper cleanupWrapper;
    /**
     * Address of the native map that every method passes back to MetadataRetrieverModuleJNI along
     * with this.
     */
    private transient long cPtr;
  protected transient boolean memOwn;

    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect quickRedirect;
        protected transient boolean owned;
        public transient long ptr;

        public CustomCleanupWrapper(long ptr, boolean owned) {
            ChangeQuickRedirect changeQuickRedirect = quickRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(ptr, owned, this, changeQuickRedirect, false, 229985).a) {
                this.owned = owned;
                this.ptr = ptr;
            }
        }

        @Override // java.lang.Runnable
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect = quickRedirect;
            long currentPtr;
            // Runs at most one effective delete: a zero address or a cleared owned flag stops any
            // repeat.
            if ((changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 229986).a) && (currentPtr = this.ptr) != 0) {
                if (this.owned) {
                    this.owned = false;
                    MapOfAudioMetaString.deleteNative(currentPtr);
                }
                this.ptr = 0L;
            }
        }
    }

  public MapOfAudioMetaString(long cPtr, boolean memOwn) {
    ChangeQuickRedirect changeQuickRedirect = quickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(cPtr, memOwn, this, changeQuickRedirect, false, 230000).a) {
        this.cPtr = cPtr;
      this.memOwn = memOwn;
      // A borrowed map is never deleted from Java; only owning instances register a cleanup.
      if (!memOwn) {
          this.cleanupWrapper = null;
          return;
      }
          CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(cPtr, memOwn);
          this.cleanupWrapper = customCleanupWrapper;
          // Registration goes through MetadataRetrieverModuleJNI.registerCleaner, which is also
          // the hook for iterators.
          MetadataRetrieverModuleJNI.registerCleaner(this, customCleanupWrapper);
    }
  }

  public static void deleteNative(long cPtr) {
    ChangeQuickRedirect changeQuickRedirect = quickRedirect;
      if (changeQuickRedirect != null && PatchProxy.a(cPtr, null, changeQuickRedirect, true, 230006).a) {
          return;
      }
    MetadataRetrieverModuleJNI.delete_MapOfAudioMetaString(cPtr);
  }

  public MapOfAudioMetaString() {
    // Allocates an empty native map and takes ownership of it.
    this(MetadataRetrieverModuleJNI.new_MapOfAudioMetaString__SWIG_0(), true);
    ChangeQuickRedirect changeQuickRedirect = quickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 230018).a) {
    }
  }

  @Override // java.util.AbstractMap, java.util.Map
  public void clear() {
    ChangeQuickRedirect changeQuickRedirect = quickRedirect;
      if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 230010).a) {
          MetadataRetrieverModuleJNI.MapOfAudioMetaString_clear(this.cPtr, this);
      }
  }

  @Override // java.util.AbstractMap, java.util.Map
  public boolean isEmpty() {
    ChangeQuickRedirect changeQuickRedirect = quickRedirect;
      if (changeQuickRedirect != null) {
          PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 230017);
          if (dispatch.a) {
              return dispatch.e;
          }
      }
    // Asks the native side directly instead of comparing size() with zero.
    return MetadataRetrieverModuleJNI.MapOfAudioMetaString_isEmpty(this.cPtr, this);
  }

  /**
   * The key is sent as its swigValue(), so a null key throws NullPointerException here. An absent
   * key yields an iterator equal to endIterator(). The returned iterator owns its native copy.
   */
  private Iterator findIterator(AudioMeta audioMeta) {
    ChangeQuickRedirect changeQuickRedirect = quickRedirect;
      if (changeQuickRedirect != null) {
          PatchProxyResult dispatch = PatchProxy.a(audioMeta, this, changeQuickRedirect, false, 230020);
          if (dispatch.a) {
              return (Iterator) dispatch.b;
          }
      }
    return new Iterator(MetadataRetrieverModuleJNI.MapOfAudioMetaString_find(this.cPtr, this, audioMeta.swigValue()), true);
  }

  private Iterator beginIterator() {
    ChangeQuickRedirect changeQuickRedirect = quickRedirect;
      if (changeQuickRedirect != null) {
          PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 230002);
          if (dispatch.a) {
              return (Iterator) dispatch.b;
          }
      }
    // Each call allocates a new owning native iterator; positions are compared with isNotEqual,
    // never with Java reference equality.
    return new Iterator(MetadataRetrieverModuleJNI.MapOfAudioMetaString_begin(this.cPtr, this), true);
  }

  private Iterator endIterator() {
    ChangeQuickRedirect changeQuickRedirect = quickRedirect;
      if (changeQuickRedirect != null) {
          PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 230004);
          if (dispatch.a) {
              return (Iterator) dispatch.b;
          }
      }
    return new Iterator(MetadataRetrieverModuleJNI.MapOfAudioMetaString_end(this.cPtr, this), true);
  }

  @Override // java.util.AbstractMap, java.util.Map
  public boolean containsKey(Object obj) {
    ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(obj, this, changeQuickRedirect, false, 230005);
            if (dispatch.a) {
              return dispatch.e;
            }
        }
    // A null key or a key of another type answers false without a native call, as Map.containsKey
    // allows.
    if (!(obj instanceof AudioMeta)) {
      return false;
    }
    return containsImpl((AudioMeta) obj);
  }

  @Override // java.util.AbstractMap, java.util.Map
  public String get(Object obj) {
    // Delegates to findValue, so get and findValue always agree.
    return findValue(obj);
  }

  public String findValue(Object obj) {
    ChangeQuickRedirect changeQuickRedirect = quickRedirect;
      if (changeQuickRedirect != null) {
          PatchProxyResult dispatch = PatchProxy.a(obj, this, changeQuickRedirect, false, 230001);
          if (dispatch.a) {
              return (String) dispatch.b;
          }
      }
    // Returns null both for keys that are not an AudioMeta and for AudioMeta keys the map lacks.
    if (!(obj instanceof AudioMeta)) {
      return null;
    }
    Iterator findIterator = findIterator((AudioMeta) obj);
    // Found only if the find result differs from the end position. For example, with one stored
    // key, looking it up gives a position before end and its value is returned.
    if (findIterator.isNotEqual(endIterator())) {
      return findIterator.getValue();
    }
    return null;
  }

  @Override // java.util.AbstractMap, java.util.Map
  public int size() {
    ChangeQuickRedirect changeQuickRedirect = quickRedirect;
      if (changeQuickRedirect != null) {
          PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 230016);
          if (dispatch.a) {
              return dispatch.g;
          }
      }
    // Goes through sizeImpl, so the native count is read on each call and nothing is cached on the
    // Java side.
    return sizeImpl();
  }

  private int sizeImpl() {
    ChangeQuickRedirect changeQuickRedirect = quickRedirect;
      if (changeQuickRedirect != null) {
          PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 230013);
          if (dispatch.a) {
              return dispatch.g;
          }
      }
    return MetadataRetrieverModuleJNI.MapOfAudioMetaString_sizeImpl(this.cPtr, this);
  }

  @Override // java.util.AbstractMap
  public Set<Map.Entry<AudioMeta, String>> entrySet() {
    ChangeQuickRedirect changeQuickRedirect = quickRedirect;
      if (changeQuickRedirect != null) {
          PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 230019);
          if (dispatch.a) {
              return (Set) dispatch.b;
          }
      }
    // Builds a snapshot set from begin to end. For a map with two keys, the loop body runs twice
    // and the third position equals end. Adding to or removing from the returned set does not
    // change the native map, while setValue on an entry does. The anonymous entries do not
    // override equals or hashCode, so the HashSet keeps each one by identity. AbstractMap methods
    // such as containsValue and toString iterate this set, so each of their calls walks the native
    // map again.
    Set<Map.Entry<AudioMeta, String>> hashSet = new HashSet<>();
    Iterator beginIterator = beginIterator();
    Iterator endIterator = endIterator();
    while (beginIterator.isNotEqual(endIterator)) {
      // each entry reads and writes through its own native iterator
      hashSet.add(new Map.Entry<AudioMeta, String>() {
        public static ChangeQuickRedirect quickRedirect;
        // Set once by bind, right after construction; until then key and value calls would have no
        // iterator.
        private Iterator iterator;

        {
          ChangeQuickRedirect changeQuickRedirect = quickRedirect;
          if (changeQuickRedirect == null || !PatchProxy.a(MapOfAudioMetaString.this, this, changeQuickRedirect, false, 229981).a) {
          }
        }

        @Override // java.util.Map.Entry
        public AudioMeta getKey() {
            return key();
        }

        @Override // java.util.Map.Entry
        public String getValue() {
            return value();
        }

        @Override // java.util.Map.Entry
        public String setValue(String replaceValue) {
            return replaceValue(replaceValue);
        }

        // Returns this so the entry can be created and bound inside the add call in one
        // expression.
        public Map.Entry<AudioMeta, String> bind(Iterator iterator) {
            this.iterator = iterator;
            return this;
        }

        public AudioMeta key() {
          ChangeQuickRedirect changeQuickRedirect = quickRedirect;
          if (changeQuickRedirect != null) {
              PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 229982);
              if (dispatch.a) {
                return (AudioMeta) dispatch.b;
              }
          }
            // Reads the key live from the native position rather than from a copy taken when the
            // entry was built.
            return this.iterator.getKey();
        }

        public String value() {
          ChangeQuickRedirect changeQuickRedirect = quickRedirect;
          if (changeQuickRedirect != null) {
              PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 229983);
              if (dispatch.a) {
                return (String) dispatch.b;
              }
          }
            return this.iterator.getValue();
        }

        public String replaceValue(String str) {
          ChangeQuickRedirect changeQuickRedirect = quickRedirect;
          if (changeQuickRedirect != null) {
              PatchProxyResult dispatch = PatchProxy.a(str, this, changeQuickRedirect, false, 229984);
              if (dispatch.a) {
                return (String) dispatch.b;
              }
          }
            // The old value is read before overwriting, so setValue can return it as Map.Entry
            // requires.
            String oldValue = this.iterator.getValue();
            this.iterator.setValue(str);
            return oldValue;
        }
      }.bind(beginIterator));
      // next() returns a new owning iterator; the old one stays alive because the entry just added
      // still holds it.
      beginIterator = beginIterator.next();
    }
    return hashSet;
  }

  private boolean containsImpl(AudioMeta audioMeta) {
    ChangeQuickRedirect changeQuickRedirect = quickRedirect;
      if (changeQuickRedirect != null) {
          PatchProxyResult dispatch = PatchProxy.a(audioMeta, this, changeQuickRedirect, false, 230008);
          if (dispatch.a) {
              return dispatch.e;
          }
      }
    // Native membership test used by containsKey once the key's type is checked.
    return MetadataRetrieverModuleJNI.MapOfAudioMetaString_containsImpl(this.cPtr, this, audioMeta.swigValue());
  }

  @Override // java.util.AbstractMap, java.util.Map
  public String put(AudioMeta audioMeta, String str) {
    // Delegates to putValue so the Map contract and the direct call share one path.
    return putValue(audioMeta, str);
  }

  public String putValue(AudioMeta audioMeta, String str) {
    ChangeQuickRedirect changeQuickRedirect = quickRedirect;
      if (changeQuickRedirect != null) {
          PatchProxyResult dispatch = PatchProxy.a(audioMeta, str, this, changeQuickRedirect, false, 230003);
          if (dispatch.a) {
              return (String) dispatch.b;
          }
      }
    // An existing key is updated in place and its previous value returned. Otherwise the pair is
    // inserted and null returned, so putting a new key followed by the same key returns null and
    // then the first value.
    Iterator findIterator = findIterator(audioMeta);
    if (findIterator.isNotEqual(endIterator())) {
      String oldValue = findIterator.getValue();
      findIterator.setValue(str);
      return oldValue;
    }
    // Reached only after the find showed the key absent, so this insert does not clash with an
    // existing entry.
    putUnchecked(audioMeta, str);
    return null;
  }

  private void putUnchecked(AudioMeta audioMeta, String str) {
    ChangeQuickRedirect changeQuickRedirect = quickRedirect;
      if (changeQuickRedirect == null || !PatchProxy.a(audioMeta, str, this, changeQuickRedirect, false, 230021).a) {
          MetadataRetrieverModuleJNI.MapOfAudioMetaString_putUnchecked(this.cPtr, this, audioMeta.swigValue(), str);
      }
  }

  @Override // java.util.AbstractMap, java.util.Map
  public String remove(Object obj) {
    return removeValue(obj);
  }

  public String removeValue(Object obj) {
    ChangeQuickRedirect changeQuickRedirect = quickRedirect;
      if (changeQuickRedirect != null) {
          PatchProxyResult dispatch = PatchProxy.a(obj, this, changeQuickRedirect, false, 230012);
          if (dispatch.a) {
              return (String) dispatch.b;
          }
      }
    // Non-AudioMeta arguments, null included, return null without touching the native map.
    if (!(obj instanceof AudioMeta)) {
      return null;
    }
    Iterator findIterator = findIterator((AudioMeta) obj);
    if (findIterator.isNotEqual(endIterator())) {
      String oldValue = findIterator.getValue();
      // The value is captured before the native removal so it can still be returned.
      removeUnchecked(findIterator);
      return oldValue;
    }
    return null;
  }

  private void removeUnchecked(Iterator iterator) {
    ChangeQuickRedirect changeQuickRedirect = quickRedirect;
      if (changeQuickRedirect == null || !PatchProxy.a(iterator, this, changeQuickRedirect, false, 230022).a) {
          // The iterator's address comes from getCPtr, which reflects the cleanup state of the
          // iterator.
          MetadataRetrieverModuleJNI.MapOfAudioMetaString_removeUnchecked(this.cPtr, this, Iterator.getCPtr(iterator), iterator);
      }
  }

    /**
     * Wraps one native position in a map. Every instance created in this class owns its native
     * iterator and frees it through its own CustomCleanupWrapper.
     */
    protected static class Iterator {
        public static ChangeQuickRedirect quickRedirect;
        private transient CustomCleanupWrapper cleanupWrapper;
        private transient long cPtr;
        protected transient boolean memOwn;

        private static final class CustomCleanupWrapper implements Runnable {
            public static ChangeQuickRedirect quickRedirect;
            protected transient boolean owned;
            public transient long ptr;

            public CustomCleanupWrapper(long ptr, boolean owned) {
                ChangeQuickRedirect changeQuickRedirect = quickRedirect;
                if (changeQuickRedirect == null || !PatchProxy.a(ptr, owned, this, changeQuickRedirect, false, 229987).a) {
                    this.owned = owned;
                    this.ptr = ptr;
                }
            }

            @Override // java.lang.Runnable
            public final void run() {
                ChangeQuickRedirect changeQuickRedirect = quickRedirect;
                long currentPtr;
                // Same single-release rule as the map's wrapper: zero address or cleared ownership
                // means nothing more to do.
                if ((changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 229988).a) && (currentPtr = this.ptr) != 0) {
                    if (this.owned) {
                        this.owned = false;
                        Iterator.deleteNative(currentPtr);
                    }
                    this.ptr = 0L;
                }
            }
        }

        public Iterator(long cPtr, boolean memOwn) {
          ChangeQuickRedirect changeQuickRedirect = quickRedirect;
          if (changeQuickRedirect == null || !PatchProxy.a(cPtr, memOwn, this, changeQuickRedirect, false, 229989).a) {
            this.cPtr = cPtr;
            this.memOwn = memOwn;
            if (!memOwn) {
                this.cleanupWrapper = null;
                return;
            }
                CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(cPtr, memOwn);
                this.cleanupWrapper = customCleanupWrapper;
                MetadataRetrieverModuleJNI.registerCleaner(this, customCleanupWrapper);
          }
        }

        public static long getCPtr(Iterator iterator) {
            // Null yields 0. For an owning iterator, the wrapper's ptr is preferred, which run()
            // sets to 0 after release. A borrowed iterator reports its stored cPtr.
            return iterator == null ? 0L : iterator.cleanupWrapper != null ? iterator.cleanupWrapper.ptr : iterator.cPtr;
        }

        public static void deleteNative(long cPtr) {
          ChangeQuickRedirect changeQuickRedirect = quickRedirect;
          if (changeQuickRedirect != null && PatchProxy.a(cPtr, null, changeQuickRedirect, true, 229996).a) {
           return;
          }
            MetadataRetrieverModuleJNI.delete_MapOfAudioMetaString_Iterator(cPtr);
        }

        public Iterator next() {
          ChangeQuickRedirect changeQuickRedirect = quickRedirect;
          if (changeQuickRedirect != null) {
              PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 229991);
              if (dispatch.a) {
                return (Iterator) dispatch.b;
              }
          }
            // Uses the unchecked native step; the loop in entrySet only calls it after
            // isNotEqual(end) holds. Each step returns a new owning iterator and leaves this one
            // unchanged.
            return new Iterator(MetadataRetrieverModuleJNI.MapOfAudioMetaString_Iterator_getNextUnchecked(this.cPtr, this), true);
        }

        public boolean isNotEqual(Iterator iterator) {
          ChangeQuickRedirect changeQuickRedirect = quickRedirect;
          if (changeQuickRedirect != null) {
              PatchProxyResult dispatch = PatchProxy.a(iterator, this, changeQuickRedirect, false, 229993);
              if (dispatch.a) {
                return dispatch.e;
              }
          }
            // The other iterator is passed both as an address through getCPtr and as an object.
            return MetadataRetrieverModuleJNI.MapOfAudioMetaString_Iterator_isNot(this.cPtr, this, getCPtr(iterator), iterator);
        }

        public AudioMeta getKey() {
          ChangeQuickRedirect changeQuickRedirect = quickRedirect;
          if (changeQuickRedirect != null) {
              PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 229990);
              if (dispatch.a) {
                return (AudioMeta) dispatch.b;
              }
          }
            // The native key arrives as an int and is mapped back to its AudioMeta constant by
            // swigToEnum.
            return AudioMeta.swigToEnum(MetadataRetrieverModuleJNI.MapOfAudioMetaString_Iterator_getKey(this.cPtr, this));
        }

        public String getValue() {
          ChangeQuickRedirect changeQuickRedirect = quickRedirect;
          if (changeQuickRedirect != null) {
              PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 229992);
              if (dispatch.a) {
                return (String) dispatch.b;
              }
          }
            return MetadataRetrieverModuleJNI.MapOfAudioMetaString_Iterator_getValue(this.cPtr, this);
        }

        public void setValue(String str) {
            ChangeQuickRedirect changeQuickRedirect = quickRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(str, this, changeQuickRedirect, false, 229999).a) {
                // Writes through to the native map entry at this position; entries and putValue
                // rely on this to update values in place.
                MetadataRetrieverModuleJNI.MapOfAudioMetaString_Iterator_setValue(this.cPtr, this, str);
            }
        }
    }
}

/*
 * Presents a native map from String keys to MutableMaterial values as a java.util.Map, holding
 * only a native handle and forwarding each operation through BuildMutableMaterialMapModuleJNI.
 * Lookup, insertion and removal go through native iterators: findIterator locates a key, a
 * comparison with endIterator decides whether it is present, and the same iterator then reads,
 * replaces or erases the entry. A wrapper that owns its native object registers a
 * CustomCleanupWrapper runnable, which deletes that object at most once. The nested Iterator class
 * uses the same ownership scheme for native iterator handles, and most methods first offer the
 * call to the hotfix redirect hook.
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
 * Raw AbstractMap, so put accepts Object and casts, while entrySet declares String keys and
 * MutableMaterial values.
 */
public class MapOfStringMutableMaterial extends AbstractMap {
  // Hotfix hook: when set and the patch reports support, the patched result is used instead.
  public static ChangeQuickRedirect redirect;
  /**
   * Native address of the map; every JNI call passes it together with this, so the wrapper stays
   * reachable for the duration of the call.
   */
  private transient long swigCPtr;
  /**
   * True when this wrapper is responsible for deleting the native map.
   */
  protected transient boolean swigCMemOwn;
  /**
   * Set only for owning wrappers; it keeps its own copy of the pointer, so cleanup needs no
   * reference back to this object.
   */
  private transient CustomCleanupWrapper cleanupWrapper;

  @Override
  public Object get(Object obj) {
    // Goes through getMaterial, so a non-String key yields null instead of an exception.
    return getMaterial(obj);
  }

  @Override
  public Object put(Object key, Object value) {
    // A non-String key or non-MutableMaterial value fails the cast with ClassCastException before
    // any native call is made.
    return putMaterial((String) key, (MutableMaterial) value);
  }

  @Override
  public Object remove(Object obj) {
    return removeMaterial(obj);
  }

  /**
   * Static nested class, so it carries no hidden reference to the map object whose native memory
   * it frees.
   */
  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect redirect;
    public transient long swigCPtr;
    protected transient boolean swigCMemOwn;

    public CustomCleanupWrapper(long j, boolean z) {
      if (redirect != null && PatchProxy.a(j, z, this, redirect, false, 230489).a) {
        return;
      }
      this.swigCMemOwn = z;
      this.swigCPtr = j;
    }

    @Override
    public final void run() {
      if (redirect != null && PatchProxy.a(this, redirect, false, 230490).a) {
        return;
      }
      long j = this.swigCPtr;
      // Ownership is cleared before deleting and the pointer is zeroed afterwards, so a second run
      // finds 0 and does nothing.
      if (j != 0) {
        if (this.swigCMemOwn) {
          this.swigCMemOwn = false;
          MapOfStringMutableMaterial.deleteNative(j);
        }
        this.swigCPtr = 0;
      }
    }
  }

  /**
   * Non-owning wrappers register no cleanup and never delete the native map.
   */
  public MapOfStringMutableMaterial(long cPtr, boolean cMemoryOwn) {
    if (redirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 230504).a) {
      return;
    }
    this.swigCPtr = cPtr;
    this.swigCMemOwn = cMemoryOwn;
    if (cMemoryOwn) {
      this.cleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
      BuildMutableMaterialMapModuleJNI.registerCleaner(this, this.cleanupWrapper);
      return;
    }
    this.cleanupWrapper = null;
  }

  public static void deleteNative(long cPtr) {
    if (redirect != null && PatchProxy.a(cPtr, null, redirect, true, 230507).a) {
      return;
    }
    BuildMutableMaterialMapModuleJNI.delete_MapOfStringMutableMaterial(cPtr);
  }

  @Override
  public int size() {
    if (redirect != null) {
      PatchProxyResult result = PatchProxy.a(this, redirect, false, 230521);
      if (result.a) {
        return result.g;
      }
    }
    return countEntries();
  }

  @Override
  public boolean containsKey(Object obj) {
    if (redirect != null) {
      PatchProxyResult result = PatchProxy.a(obj, this, redirect, false, 230506);
      if (result.a) {
        return result.e;
      }
    }
    // Native keys are Strings, so any other type, including null, is reported absent without a
    // native call.
    if (!(obj instanceof String)) {
      return false;
    }
    return containsImpl((String) obj);
  }

  public MutableMaterial getMaterial(Object obj) {
    if (redirect != null) {
      PatchProxyResult result = PatchProxy.a(obj, this, redirect, false, 230511);
      if (result.a) {
        return (MutableMaterial) result.b;
      }
    }
    if (!(obj instanceof String)) {
      return null;
    }
    // Example: with key "a" stored, find returns a position unequal to end and its value is
    // returned; for a missing key find equals end and null is returned. A stored value whose
    // native pointer is 0 also comes back as null.
    Iterator findIterator = findIterator((String) obj);
    if (findIterator.isNotEqual(endIterator())) {
      return findIterator.value();
    }
    return null;
  }

  public MutableMaterial putMaterial(String str, MutableMaterial mutableMaterial) {
    if (redirect != null) {
      PatchProxyResult result = PatchProxy.a(str, mutableMaterial, this, redirect, false, 230515);
      if (result.a) {
        return (MutableMaterial) result.b;
      }
    }
    // For an existing key the value is overwritten in place and the previous one returned, as
    // Map.put requires; otherwise the pair is inserted and null is returned.
    Iterator findIterator = findIterator(str);
    if (findIterator.isNotEqual(endIterator())) {
      MutableMaterial value = findIterator.value();
      findIterator.setValue(mutableMaterial);
      return value;
    }
    // Only reached after find has reported the key absent.
    putUnchecked(str, mutableMaterial);
    return null;
  }

  public MutableMaterial removeMaterial(Object obj) {
    if (redirect != null) {
      PatchProxyResult result = PatchProxy.a(obj, this, redirect, false, 230522);
      if (result.a) {
        return (MutableMaterial) result.b;
      }
    }
    if (!(obj instanceof String)) {
      return null;
    }
    Iterator findIterator = findIterator((String) obj);
    if (findIterator.isNotEqual(endIterator())) {
      // The value is read before removeAt erases the position the iterator points to.
      MutableMaterial value = findIterator.value();
      removeAt(findIterator);
      return value;
    }
    return null;
  }

  @Override
  public Set<Map.Entry<String, MutableMaterial>> entrySet() {
    if (redirect != null) {
      PatchProxyResult result = PatchProxy.a(this, redirect, false, 230526);
      if (result.a) {
        return (Set) result.b;
      }
    }
    // Builds a fresh snapshot set on every call; AbstractMap methods not overridden here, such as
    // keySet, values and equals, iterate through it, so each of them walks the native map anew.
    Set<Map.Entry<String, MutableMaterial>> entrys = new HashSet<>();
    Iterator begin = beginIterator();
    Iterator end = endIterator();
    // Each pass wraps the current position in its own entry; the entry class does not override
    // equals or hashCode, so the HashSet keeps every entry by identity.
    while (begin.isNotEqual(end)) {
      // Entry view backed by the native iterator at the current position.
      entrys.add(new Map.Entry() {
        public static ChangeQuickRedirect redirect;
        // Bound once through bind right after construction; every accessor reads or writes the
        // native map at this position.
        private Iterator iterator;

        {
          // The hook's result is ignored here, and construction continues either way.
          if (redirect != null && PatchProxy.a(MapOfStringMutableMaterial.this, this, redirect, false, 230485).a) {
          }
        }

        @Override
        public Object getKey() {
          return getEntryKey();
        }

        @Override
        public Object getValue() {
          return getEntryValue();
        }

        @Override
        public Object setValue(Object value) {
          return replaceValue((MutableMaterial) value);
        }

        public Map.Entry<String, MutableMaterial> bind(Iterator iterator) {
          this.iterator = iterator;
          return this;
        }

        public String getEntryKey() {
          if (redirect != null) {
            PatchProxyResult result = PatchProxy.a(this, redirect, false, 230488);
            if (result.a) {
              return (String) result.b;
            }
          }
          return iterator.key();
        }

        public MutableMaterial getEntryValue() {
          if (redirect != null) {
            PatchProxyResult result = PatchProxy.a(this, redirect, false, 230486);
            if (result.a) {
              return (MutableMaterial) result.b;
            }
          }
          return iterator.value();
        }

        public MutableMaterial replaceValue(MutableMaterial mutableMaterial) {
          if (redirect != null) {
            PatchProxyResult result = PatchProxy.a(mutableMaterial, this, redirect, false, 230487);
            if (result.a) {
              return (MutableMaterial) result.b;
            }
          }
          MutableMaterial oldValue = iterator.value();
          iterator.setValue(mutableMaterial);
          return oldValue;
        }
      }.bind(begin));
      // next returns a new Iterator instead of advancing this one, so each entry keeps its own
      // position object.
      begin = begin.next();
    }
    return entrys;
  }

  public MapOfStringMutableMaterial() {
    // Allocates a new native map and takes ownership, so it is deleted through the registered
    // cleanup.
    this(BuildMutableMaterialMapModuleJNI.new_MapOfStringMutableMaterial__SWIG_0(), true);
    if (redirect != null && PatchProxy.a(this, redirect, false, 230525).a) {
    }
  }

  @Override
  public boolean isEmpty() {
    if (redirect != null) {
      PatchProxyResult result = PatchProxy.a(this, redirect, false, 230523);
      if (result.a) {
        return result.e;
      }
    }
    // Asks the native map directly instead of comparing size with 0.
    return BuildMutableMaterialMapModuleJNI.MapOfStringMutableMaterial_isEmpty(this.swigCPtr, this);
  }

  @Override
  public void clear() {
    if (redirect != null && PatchProxy.a(this, redirect, false, 230513).a) {
      return;
    }
    BuildMutableMaterialMapModuleJNI.MapOfStringMutableMaterial_clear(this.swigCPtr, this);
  }

  private Iterator findIterator(String key) {
    if (redirect != null) {
      PatchProxyResult result = PatchProxy.a(key, this, redirect, false, 230510);
      if (result.a) {
        return (Iterator) result.b;
      }
    }
    // Each find, begin and end call wraps a freshly returned native iterator as owned, so every
    // one of them gets its own cleanup registration.
    return new Iterator(BuildMutableMaterialMapModuleJNI.MapOfStringMutableMaterial_find(this.swigCPtr, this, key), true);
  }

  private Iterator beginIterator() {
    if (redirect != null) {
      PatchProxyResult result = PatchProxy.a(this, redirect, false, 230517);
      if (result.a) {
        return (Iterator) result.b;
      }
    }
    return new Iterator(BuildMutableMaterialMapModuleJNI.MapOfStringMutableMaterial_begin(this.swigCPtr, this), true);
  }

  private Iterator endIterator() {
    if (redirect != null) {
      PatchProxyResult result = PatchProxy.a(this, redirect, false, 230514);
      if (result.a) {
        return (Iterator) result.b;
      }
    }
    return new Iterator(BuildMutableMaterialMapModuleJNI.MapOfStringMutableMaterial_end(this.swigCPtr, this), true);
  }

  private int countEntries() {
    if (redirect != null) {
      PatchProxyResult result = PatchProxy.a(this, redirect, false, 230518);
      if (result.a) {
        return result.g;
      }
    }
    return BuildMutableMaterialMapModuleJNI.MapOfStringMutableMaterial_sizeImpl(this.swigCPtr, this);
  }

  private boolean containsImpl(String str) {
    if (redirect != null) {
      PatchProxyResult result = PatchProxy.a(str, this, redirect, false, 230512);
      if (result.a) {
        return result.e;
      }
    }
    return BuildMutableMaterialMapModuleJNI.MapOfStringMutableMaterial_containsImpl(this.swigCPtr, this, str);
  }

  private void putUnchecked(String str, MutableMaterial mutableMaterial) {
    if (redirect != null && PatchProxy.a(str, mutableMaterial, this, redirect, false, 230524).a) {
      return;
    }
    // The value object is passed alongside its pointer so that it stays reachable while the native
    // insert runs.
    BuildMutableMaterialMapModuleJNI.MapOfStringMutableMaterial_putUnchecked(this.swigCPtr, this, str, MutableMaterial.getCPtr(mutableMaterial), mutableMaterial);
  }

  private void removeAt(Iterator iterator) {
    if (redirect != null && PatchProxy.a(iterator, this, redirect, false, 230516).a) {
      return;
    }
    // Erases the entry at the given position; removeMaterial passes only positions already checked
    // against end.
    BuildMutableMaterialMapModuleJNI.MapOfStringMutableMaterial_removeUnchecked(this.swigCPtr, this, Iterator.getCPtr(iterator), iterator);
  }

  protected static class Iterator {
    public static ChangeQuickRedirect redirect;
    private transient long swigCPtr;
    protected transient boolean swigCMemOwn;
    private transient CustomCleanupWrapper cleanupWrapper;

    public static long getCPtr(Iterator iterator) {
      // Null maps to 0; an owning iterator reports the cleanup wrapper's copy, which drops to 0
      // once cleanup has run.
      return iterator == null ? 0 : (iterator.cleanupWrapper != null ? iterator.cleanupWrapper.swigCPtr : iterator.swigCPtr);
    }

    private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect redirect;
      public transient long swigCPtr;
      protected transient boolean swigCMemOwn;

      public CustomCleanupWrapper(long j, boolean z) {
        if (redirect != null && PatchProxy.a(j, z, this, redirect, false, 230491).a) {
          return;
        }
        this.swigCMemOwn = z;
        this.swigCPtr = j;
      }

      @Override
      public final void run() {
        if (redirect != null && PatchProxy.a(this, redirect, false, 230492).a) {
          return;
        }
        long j = this.swigCPtr;
        if (j != 0) {
          if (this.swigCMemOwn) {
            this.swigCMemOwn = false;
            Iterator.deleteNative(j);
          }
          this.swigCPtr = 0;
        }
      }
    }

    /**
     * Same ownership rule as the map: only owned iterators get a cleanup registration.
     */
    public Iterator(long cPtr, boolean cMemoryOwn) {
      if (redirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 230493).a) {
        return;
      }
      this.swigCPtr = cPtr;
      this.swigCMemOwn = cMemoryOwn;
      if (cMemoryOwn) {
        this.cleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
        BuildMutableMaterialMapModuleJNI.registerCleaner(this, this.cleanupWrapper);
        return;
      }
      this.cleanupWrapper = null;
    }

    public static void deleteNative(long cPtr) {
      if (redirect != null && PatchProxy.a(cPtr, null, redirect, true, 230499).a) {
        return;
      }
      BuildMutableMaterialMapModuleJNI.delete_MapOfStringMutableMaterial_Iterator(cPtr);
    }

    public Iterator next() {
      if (redirect != null) {
        PatchProxyResult result = PatchProxy.a(this, redirect, false, 230495);
        if (result.a) {
          return (Iterator) result.b;
        }
      }
      // entrySet calls this only while the position still differs from end.
      return new Iterator(BuildMutableMaterialMapModuleJNI.MapOfStringMutableMaterial_Iterator_getNextUnchecked(this.swigCPtr, this), true);
    }

    public boolean isNotEqual(Iterator iterator) {
      if (redirect != null) {
        PatchProxyResult result = PatchProxy.a(iterator, this, redirect, false, 230498);
        if (result.a) {
          return result.e;
        }
      }
      // Whether the two positions differ is decided natively, not by the identity of the Java
      // Iterator objects.
      return BuildMutableMaterialMapModuleJNI.MapOfStringMutableMaterial_Iterator_isNot(this.swigCPtr, this, Iterator.getCPtr(iterator), iterator);
    }

    public String key() {
      if (redirect != null) {
        PatchProxyResult result = PatchProxy.a(this, redirect, false, 230502);
        if (result.a) {
          return (String) result.b;
        }
      }
      return BuildMutableMaterialMapModuleJNI.MapOfStringMutableMaterial_Iterator_getKey(this.swigCPtr, this);
    }

    public MutableMaterial value() {
      if (redirect != null) {
        PatchProxyResult result = PatchProxy.a(this, redirect, false, 230494);
        if (result.a) {
          return (MutableMaterial) result.b;
        }
      }
      long MapOfStringMutableMaterial_Iterator_getValue = BuildMutableMaterialMapModuleJNI.MapOfStringMutableMaterial_Iterator_getValue(this.swigCPtr, this);
      // A 0 pointer yields null; otherwise the result is wrapped as owned, so each call returns a
      // separate MutableMaterial wrapper.
      return MapOfStringMutableMaterial_Iterator_getValue == 0 ? null : new MutableMaterial(MapOfStringMutableMaterial_Iterator_getValue, true);
    }

    public void setValue(MutableMaterial mutableMaterial) {
      if (redirect != null && PatchProxy.a(mutableMaterial, this, redirect, false, 230503).a) {
        return;
      }
      // Replaces the value stored at this position in the native map; putMaterial and entry
      // setValue both write through here.
      BuildMutableMaterialMapModuleJNI.MapOfStringMutableMaterial_Iterator_setValue(this.swigCPtr, this, MutableMaterial.getCPtr(mutableMaterial), mutableMaterial);
    }
  }
}

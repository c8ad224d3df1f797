/*
 * Wraps a native set object, reached through the handle in nativeHandle, as a java.util.Set of
 * Integer; elements cross the JNI boundary as int, so a value such as 65535 stays positive in
 * Java. Each query and mutation is a BasicJNI call that takes the handle plus this wrapper. An
 * owning wrapper registers a cleanup runnable through BasicJNI.registerCleaner that deletes the
 * native set exactly once, and the nested Iterator does the same for each native cursor.
 * iterator() pairs a begin and an end cursor and reads and advances the first until the two
 * compare equal. Most methods first consult the static quickRedirect hook and return early when
 * the PatchProxy result's flag a is set.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import java.util.AbstractSet;
import java.util.Collection;
import java.util.NoSuchElementException;

/**
 * Typed as AbstractSet of Integer, so the Set methods work on boxed values that are unboxed to int
 * before each native call.
 */
public class UnorderedSetOfUShort extends AbstractSet<Integer> {
  /**
   * Address of the native set, passed first to every BasicJNI call in this class.
   */
  private transient long nativeHandle;
  /**
   * True when this wrapper must delete the native set; false for a handle borrowed from another
   * owner.
   */
  protected transient boolean ownsNative;
  
  /**
   * Static hook checked at the start of most methods; while null, every call reaches the native
   * code.
   */
  public static ChangeQuickRedirect quickRedirect;
  
  public UnorderedSetOfUShort(long handle, boolean ownsNative) {
    ChangeQuickRedirect changeQuickRedirect = quickRedirect;
    // If the hook answers with flag a set, the constructor returns with no handle stored and no
    // cleaner registered.
    if (changeQuickRedirect != null) {
      PatchProxyResult patchProxyResult = PatchProxy.a(handle, ownsNative, this, changeQuickRedirect, false, 268295);
      if (patchProxyResult.a)
        return; 
    } 
    this.nativeHandle = handle;
    this.ownsNative = ownsNative;
    // Only owning wrappers register a cleanup runnable; borrowed handles are never deleted here.
    if (ownsNative) {
      this.cleanupWrapper = new CustomCleanupWrapper(handle, ownsNative);
      BasicJNI.registerCleaner(this, this.cleanupWrapper);
    } else {
      this.cleanupWrapper = null;
    } 
  }
  
  /**
   * Java view of one native cursor. Cursors from begin and end own their native object, and each
   * is freed by its own runnable, separately from the set.
   */
  protected static class Iterator {
    private transient long nativeHandle;
    
    protected transient boolean ownsNative;
    
    public static ChangeQuickRedirect quickRedirect;
    
    /**
     * Returns the element under the cursor as an int, with no bounds check here; callers must know
     * the cursor is not at end.
     */
    public int dereference() {
      ChangeQuickRedirect changeQuickRedirect = quickRedirect;
      if (changeQuickRedirect != null) {
        PatchProxyResult patchProxyResult = PatchProxy.a(this, changeQuickRedirect, false, 268277);
        if (patchProxyResult.a)
          return patchProxyResult.g; 
      } 
      return BasicJNI.UnorderedSetOfUShort_Iterator_derefUnchecked(this.nativeHandle, this);
    }
    
    /**
     * Moves the cursor forward one element; calling it at end is left to native code.
     */
    public void increment() {
      ChangeQuickRedirect changeQuickRedirect = quickRedirect;
      if (changeQuickRedirect != null) {
        PatchProxyResult patchProxyResult = PatchProxy.a(this, changeQuickRedirect, false, 268276);
        if (patchProxyResult.a)
          return; 
      } 
      BasicJNI.UnorderedSetOfUShort_Iterator_incrementUnchecked(this.nativeHandle, this);
    }
    
    private transient CustomCleanupWrapper cleanupWrapper;
    
    /**
     * Native address for a possibly null cursor: 0 for null, else the cleanup runnable's handle
     * when one exists, else nativeHandle.
     */
    public static long getCPtr(Iterator param1Iterator) {
      long l;
      if (param1Iterator == null) {
        l = 0L;
      } else {
        CustomCleanupWrapper customCleanupWrapper = param1Iterator.cleanupWrapper;
        // After cleanup the runnable's handle is 0, so an owning cursor then reports 0.
        if (customCleanupWrapper != null) {
          l = customCleanupWrapper.handle;
        } else {
          l = param1Iterator.nativeHandle;
        } 
      } 
      return l;
    }
    
    /**
     * Deletes a native cursor by address; the cursor's cleanup runnable calls it.
     */
    public static void release(long param1Long) {
      ChangeQuickRedirect changeQuickRedirect = quickRedirect;
      if (changeQuickRedirect != null) {
        PatchProxyResult patchProxyResult = PatchProxy.a(param1Long, null, changeQuickRedirect, true, 268280);
        if (patchProxyResult.a)
          return; 
      } 
      BasicJNI.delete_UnorderedSetOfUShort_Iterator(param1Long);
    }
    
    /**
     * Native comparison of two cursors, given both the address from getCPtr and the Java object;
     * hasNext relies on it.
     */
    public boolean isNotEqual(Iterator param1Iterator) {
      ChangeQuickRedirect changeQuickRedirect = quickRedirect;
      if (changeQuickRedirect != null) {
        PatchProxyResult patchProxyResult = PatchProxy.a(param1Iterator, this, changeQuickRedirect, false, 268283);
        if (patchProxyResult.a)
          return patchProxyResult.e; 
      } 
      return BasicJNI.UnorderedSetOfUShort_Iterator_isNot(this.nativeHandle, this, getCPtr(param1Iterator), param1Iterator);
    }
    
    /**
     * Passing true hands ownership to this wrapper and registers a runnable that deletes the
     * cursor; false leaves the cursor to its owner.
     */
    public Iterator(long param1Long, boolean param1Boolean) {
      ChangeQuickRedirect changeQuickRedirect = quickRedirect;
      if (changeQuickRedirect != null) {
        PatchProxyResult patchProxyResult = PatchProxy.a(param1Long, param1Boolean, this, changeQuickRedirect, false, 268275);
        if (patchProxyResult.a)
          return; 
      } 
      this.nativeHandle = param1Long;
      this.ownsNative = param1Boolean;
      if (param1Boolean) {
        this.cleanupWrapper = new CustomCleanupWrapper(param1Long, param1Boolean);
        BasicJNI.registerCleaner(this, this.cleanupWrapper);
      } else {
        this.cleanupWrapper = null;
      } 
    }
    
    /**
     * Holds only the handle and flag, with no reference back to the Iterator being cleaned up.
     */
    private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect quickRedirect;
      
      protected transient boolean ownsHandle;
      
      public transient long handle;
      
      /**
       * Safe to run again: the first owning run releases and zeroes the handle, and later runs see
       * 0 and skip everything.
       */
      public final void run() {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null) {
          PatchProxyResult patchProxyResult = PatchProxy.a(this, changeQuickRedirect, false, 268274);
          if (patchProxyResult.a)
            return; 
        } 
        if (this.handle != 0L) {
          if (this.ownsHandle) {
            // Ownership is cleared before release so the same cursor cannot be deleted twice.
            this.ownsHandle = false;
            UnorderedSetOfUShort.Iterator.release(this.handle);
          } 
          // Zeroed whether or not it was owned, which makes getCPtr return 0 from then on.
          this.handle = 0L;
        } 
      }
      
      public CustomCleanupWrapper(long param2Long, boolean param2Boolean) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null) {
          PatchProxyResult patchProxyResult = PatchProxy.a(param2Long, param2Boolean, this, changeQuickRedirect, false, 268273);
          if (patchProxyResult.a)
            return; 
        } 
        this.ownsHandle = param2Boolean;
        this.handle = param2Long;
      }
    }
  }
  
  /**
   * Set only for owning wrappers; null marks a borrowed handle.
   */
  private transient CustomCleanupWrapper cleanupWrapper;
  
  /**
   * Allocates a new native set and owns it; the hook check runs only after the delegated
   * constructor has stored the handle.
   */
  public UnorderedSetOfUShort() {
    this(BasicJNI.new_UnorderedSetOfUShort__SWIG_0(), true);
    ChangeQuickRedirect changeQuickRedirect = quickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult patchProxyResult = PatchProxy.a(this, changeQuickRedirect, false, 268308);
      if (patchProxyResult.a)
        return; 
    } 
  }
  
  /**
   * Element count from the native set; size() forwards here.
   */
  private int nativeSize() {
    ChangeQuickRedirect changeQuickRedirect = quickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult patchProxyResult = PatchProxy.a(this, changeQuickRedirect, false, 268291);
      if (patchProxyResult.a)
        return patchProxyResult.g; 
    } 
    return BasicJNI.UnorderedSetOfUShort_sizeImpl(this.nativeHandle, this);
  }
  
  /**
   * Cleanup runnable for the set; it frees the native set at most once and holds no reference to
   * the wrapper.
   */
  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect quickRedirect;
    
    protected transient boolean ownsHandle;
    
    public transient long handle;
    
    public final void run() {
      ChangeQuickRedirect changeQuickRedirect = quickRedirect;
      if (changeQuickRedirect != null) {
        PatchProxyResult patchProxyResult = PatchProxy.a(this, changeQuickRedirect, false, 268272);
        if (patchProxyResult.a)
          return; 
      } 
      if (this.handle != 0L) {
        if (this.ownsHandle) {
          this.ownsHandle = false;
          // Ownership flag is cleared first, so repeated runs never reach this delete again.
          UnorderedSetOfUShort.release(this.handle);
        } 
        this.handle = 0L;
      } 
    }
    
    public CustomCleanupWrapper(long param1Long, boolean param1Boolean) {
      ChangeQuickRedirect changeQuickRedirect = quickRedirect;
      if (changeQuickRedirect != null) {
        PatchProxyResult patchProxyResult = PatchProxy.a(param1Long, param1Boolean, this, changeQuickRedirect, false, 268271);
        if (patchProxyResult.a)
          return; 
      } 
      this.ownsHandle = param1Boolean;
      this.handle = param1Long;
    }
  }
  
  /**
   * Empties the native set; the handle remains valid and owned as before.
   */
  public void clear() {
    ChangeQuickRedirect changeQuickRedirect = quickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult patchProxyResult = PatchProxy.a(this, changeQuickRedirect, false, 268290);
      if (patchProxyResult.a)
        return; 
    } 
    BasicJNI.UnorderedSetOfUShort_clear(this.nativeHandle, this);
  }
  
  /**
   * Asked of the native set directly instead of testing size() against zero.
   */
  public boolean isEmpty() {
    ChangeQuickRedirect changeQuickRedirect = quickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult patchProxyResult = PatchProxy.a(this, changeQuickRedirect, false, 268293);
      if (patchProxyResult.a)
        return patchProxyResult.e; 
    } 
    return BasicJNI.UnorderedSetOfUShort_isEmpty(this.nativeHandle, this);
  }
  
  /**
   * Each call creates a new begin and end cursor pair, so iterators do not share position. Order
   * is whatever the native traversal yields. remove is not overridden, so Iterator.remove throws
   * UnsupportedOperationException.
   */
  public java.util.Iterator<Integer> iterator() {
    ChangeQuickRedirect changeQuickRedirect = quickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult patchProxyResult = PatchProxy.a(this, changeQuickRedirect, false, 268298);
      if (patchProxyResult.a)
        return (java.util.Iterator<Integer>)patchProxyResult.b; 
    } 
    // start() is chained onto construction so first and last are never null when a caller gets the
    // iterator.
    return (new java.util.Iterator<Integer>() {
        public static ChangeQuickRedirect quickRedirect;
        
        // Moving cursor, read and then advanced by nextValue.
        private UnorderedSetOfUShort.Iterator first = null;
        
        // End cursor, fixed for the life of this iterator.
        private UnorderedSetOfUShort.Iterator last = null;
        
        {
          ChangeQuickRedirect changeQuickRedirect = quickRedirect;
          if (changeQuickRedirect != null)
            PatchProxy.a(UnorderedSetOfUShort.this, this, changeQuickRedirect, false, 268267); 
        }
        
        // Bounds checking lives in nextValue.
        public Integer next() {
          return nextValue();
        }
        
        // True while the moving cursor differs from end; an empty set starts with the two equal,
        // so this is false immediately.
        public boolean hasNext() {
          ChangeQuickRedirect changeQuickRedirect = quickRedirect;
          if (changeQuickRedirect != null) {
            PatchProxyResult patchProxyResult = PatchProxy.a(this, changeQuickRedirect, false, 268269);
            if (patchProxyResult.a)
              return patchProxyResult.e; 
          } 
          return this.first.isNotEqual(this.last);
        }
        
        // Fetches both cursors from the enclosing set and returns this iterator.
        public java.util.Iterator<Integer> start() {
          ChangeQuickRedirect changeQuickRedirect = quickRedirect;
          if (changeQuickRedirect != null) {
            PatchProxyResult patchProxyResult = PatchProxy.a(this, changeQuickRedirect, false, 268268);
            if (patchProxyResult.a)
              return (java.util.Iterator<Integer>)patchProxyResult.b; 
          } 
          this.first = UnorderedSetOfUShort.this.begin();
          this.last = UnorderedSetOfUShort.this.end();
          return this;
        }
        
        // For a set holding 3 and 7: two calls return both values in native order, first then
        // equals end, and a third call throws NoSuchElementException.
        public Integer nextValue() {
          ChangeQuickRedirect changeQuickRedirect = quickRedirect;
          if (changeQuickRedirect != null) {
            PatchProxyResult patchProxyResult = PatchProxy.a(this, changeQuickRedirect, false, 268270);
            if (patchProxyResult.a)
              return (Integer)patchProxyResult.b; 
          } 
          if (!hasNext())
            throw new NoSuchElementException(); 
          // The int is boxed before the cursor advances, so the returned value is the element
          // current at the start of the call.
          Integer integer = Integer.valueOf(this.first.dereference());
          this.first.increment();
          return integer;
        }
      }).start();
  }
  
  public int size() {
    ChangeQuickRedirect changeQuickRedirect = quickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult patchProxyResult = PatchProxy.a(this, changeQuickRedirect, false, 268305);
      if (patchProxyResult.a)
        return patchProxyResult.g; 
    } 
    return nativeSize();
  }
  
  /**
   * Past-the-end cursor, used only as the target of the hasNext comparison and never dereferenced.
   */
  public Iterator end() {
    ChangeQuickRedirect changeQuickRedirect = quickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult patchProxyResult = PatchProxy.a(this, changeQuickRedirect, false, 268301);
      if (patchProxyResult.a)
        return (Iterator)patchProxyResult.b; 
    } 
    return new Iterator(BasicJNI.UnorderedSetOfUShort_end(this.nativeHandle, this), true);
  }
  
  /**
   * Cursor on the first element; it owns its native object, which its cleanup runnable frees.
   */
  public Iterator begin() {
    ChangeQuickRedirect changeQuickRedirect = quickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult patchProxyResult = PatchProxy.a(this, changeQuickRedirect, false, 268294);
      if (patchProxyResult.a)
        return (Iterator)patchProxyResult.b; 
    } 
    return new Iterator(BasicJNI.UnorderedSetOfUShort_begin(this.nativeHandle, this), true);
  }
  
  /**
   * Deletes a native set by address; called from the set's cleanup runnable.
   */
  public static void release(long paramLong) {
    ChangeQuickRedirect changeQuickRedirect = quickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult patchProxyResult = PatchProxy.a(paramLong, null, changeQuickRedirect, true, 268285);
      if (patchProxyResult.a)
        return; 
    } 
    BasicJNI.delete_UnorderedSetOfUShort(paramLong);
  }
  
  /**
   * The int goes to native code unchanged; what the native side reports is returned as is.
   */
  private boolean removeNative(int paramInt) {
    ChangeQuickRedirect changeQuickRedirect = quickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult patchProxyResult = PatchProxy.a(paramInt, this, changeQuickRedirect, false, 268288);
      if (patchProxyResult.a)
        return patchProxyResult.e; 
    } 
    return BasicJNI.UnorderedSetOfUShort_removeImpl(this.nativeHandle, this, paramInt);
  }
  
  private boolean containsNative(int paramInt) {
    ChangeQuickRedirect changeQuickRedirect = quickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult patchProxyResult = PatchProxy.a(paramInt, this, changeQuickRedirect, false, 268289);
      if (patchProxyResult.a)
        return patchProxyResult.e; 
    } 
    return BasicJNI.UnorderedSetOfUShort_containsImpl(this.nativeHandle, this, paramInt);
  }
  
  /**
   * The |= keeps the loop going after an element that reports no change, so the result is true if
   * any add reported a change; an empty collection returns false.
   */
  public boolean addAll(Collection<? extends Integer> paramCollection) {
    ChangeQuickRedirect changeQuickRedirect = quickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult patchProxyResult = PatchProxy.a(paramCollection, this, changeQuickRedirect, false, 268307);
      if (patchProxyResult.a)
        return patchProxyResult.e; 
    } 
    boolean bool = false;
    for (Integer integer : paramCollection)
      bool |= add(integer); 
    return bool;
  }
  
  /**
   * Only Integer arguments are looked up; any other type, including a Short or Long with the same
   * value and null, returns false without a native call.
   */
  public boolean contains(Object paramObject) {
    ChangeQuickRedirect changeQuickRedirect = quickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult patchProxyResult = PatchProxy.a(paramObject, this, changeQuickRedirect, false, 268299);
      if (patchProxyResult.a)
        return patchProxyResult.e; 
    } 
    if (paramObject instanceof Integer)
      return containsNative(((Integer)paramObject).intValue()); 
    return false;
  }
  
  /**
   * Stops at the first element contains rejects, so a single non-Integer element makes the result
   * false; an empty collection gives true.
   */
  public boolean containsAll(Collection<?> paramCollection) {
    ChangeQuickRedirect changeQuickRedirect = quickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult patchProxyResult = PatchProxy.a(paramCollection, this, changeQuickRedirect, false, 268286);
      if (patchProxyResult.a)
        return patchProxyResult.e; 
    } 
    java.util.Iterator<?> iterator = paramCollection.iterator();
    while (iterator.hasNext()) {
      if (!contains(iterator.next()))
        return false; 
    } 
    return true;
  }
  
  /**
   * Non-Integer objects and null return false and leave the set unchanged; an Integer is unboxed
   * and removed natively.
   */
  public boolean remove(Object paramObject) {
    ChangeQuickRedirect changeQuickRedirect = quickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult patchProxyResult = PatchProxy.a(paramObject, this, changeQuickRedirect, false, 268292);
      if (patchProxyResult.a)
        return patchProxyResult.e; 
    } 
    if (paramObject instanceof Integer)
      return removeNative(((Integer)paramObject).intValue()); 
    return false;
  }
  
  /**
   * Every element goes through remove, so wrong-typed entries are skipped; true if at least one
   * removal succeeded.
   */
  public boolean removeAll(Collection<?> paramCollection) {
    ChangeQuickRedirect changeQuickRedirect = quickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult patchProxyResult = PatchProxy.a(paramCollection, this, changeQuickRedirect, false, 268284);
      if (patchProxyResult.a)
        return patchProxyResult.e; 
    } 
    boolean bool = false;
    java.util.Iterator<?> iterator = paramCollection.iterator();
    while (iterator.hasNext())
      bool |= remove(iterator.next()); 
    return bool;
  }
}

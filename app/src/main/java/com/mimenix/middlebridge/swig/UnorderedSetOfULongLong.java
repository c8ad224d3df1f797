/*
 * Wraps a native set object, reached through the handle in nativeHandle, as a java.util.Set whose
 * elements cross the JNI boundary as BigInteger, so values above Long.MAX_VALUE such as
 * 18446744073709551615 are not wrapped to negatives. Each query and mutation is a BasicJNI call
 * that takes the handle plus this wrapper. When the wrapper owns the native set, a cleanup
 * runnable registered through BasicJNI.registerCleaner deletes it exactly once through release.
 * Iteration pairs two native cursors from begin and end, each held in the nested Iterator, and
 * reads and advances the first until the two compare equal. Most methods first consult the static
 * quickRedirect hook and return early when the PatchProxy result's flag a is set.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import java.math.BigInteger;
import java.util.AbstractSet;
import java.util.Collection;
import java.util.NoSuchElementException;

/**
 * Raw AbstractSet: add and addAll take Object or a raw Collection and cast the elements to
 * BigInteger themselves, so a wrong element type fails with ClassCastException.
 */
public class UnorderedSetOfULongLong extends AbstractSet {
  /**
   * Address of the native set; every BasicJNI call in this class passes it as the first argument.
   */
  private transient long nativeHandle;
  /**
   * True when this wrapper is responsible for deleting the native set; false for a borrowed handle
   * that some other owner frees.
   */
  protected transient boolean ownsNative;
  
  /**
   * Static hook checked at the start of most methods; while it is null every call goes straight to
   * the native code.
   */
  public static ChangeQuickRedirect quickRedirect;
  public UnorderedSetOfULongLong(long handle, boolean ownsNative) {
    // When the hook is set and its result's flag a is true, the constructor returns before any
    // field is assigned.
    ChangeQuickRedirect changeQuickRedirect = quickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult patchProxyResult = PatchProxy.a(handle, ownsNative, this, changeQuickRedirect, false, 268251);
      if (patchProxyResult.a)
        return; 
    } 
    this.nativeHandle = handle;
    this.ownsNative = ownsNative;
    // Only an owning wrapper gets a cleanup runnable, so a borrowed handle is never deleted from
    // the Java side.
    if (ownsNative) {
      this.cleanupWrapper = new CustomCleanupWrapper(handle, ownsNative);
      BasicJNI.registerCleaner(this, this.cleanupWrapper);
    } else {
      // A null cleanupWrapper marks a borrowed handle.
      this.cleanupWrapper = null;
    } 
  }
  
  /**
   * Java view of one native cursor into the set. Each instance made by begin or end owns its
   * cursor, and its own cleanup runnable frees the cursor independently of the set.
   */
  protected static class Iterator {
    private transient long nativeHandle;
    
    protected transient boolean ownsNative;
    
    public static ChangeQuickRedirect quickRedirect;
    
    /**
     * Reads the element under the cursor without a bounds check on the Java side, so callers must
     * first confirm the cursor is not equal to end, as nextValue does through hasNext.
     */
    public BigInteger dereference() {
      ChangeQuickRedirect changeQuickRedirect = quickRedirect;
      if (changeQuickRedirect != null) {
        PatchProxyResult patchProxyResult = PatchProxy.a(this, changeQuickRedirect, false, 268237);
        if (patchProxyResult.a)
          return (BigInteger)patchProxyResult.b; 
      } 
      return BasicJNI.UnorderedSetOfULongLong_Iterator_derefUnchecked(this.nativeHandle, this);
    }
    
    /**
     * Advances the native cursor one element, also without a check; calling it at end is left to
     * the native code.
     */
    public void increment() {
      ChangeQuickRedirect changeQuickRedirect = quickRedirect;
      if (changeQuickRedirect != null) {
        PatchProxyResult patchProxyResult = PatchProxy.a(this, changeQuickRedirect, false, 268234);
        if (patchProxyResult.a)
          return; 
      } 
      BasicJNI.UnorderedSetOfULongLong_Iterator_incrementUnchecked(this.nativeHandle, this);
    }
    
    /**
     * Present only for owning cursors; getCPtr reads its handle in preference to nativeHandle.
     */
    private transient CustomCleanupWrapper cleanupWrapper;
    
    /**
     * Returns the native address to hand to BasicJNI for a possibly null cursor: 0 for null,
     * otherwise the cleanup runnable's handle when one exists, else nativeHandle.
     */
    public static long getCPtr(Iterator param1Iterator) {
      long l;
      if (param1Iterator == null) {
        l = 0L;
      } else {
        CustomCleanupWrapper customCleanupWrapper = param1Iterator.cleanupWrapper;
        // Once the runnable has run it holds 0, so an owning cursor reports 0 rather than the
        // freed address.
        if (customCleanupWrapper != null) {
          l = customCleanupWrapper.handle;
        } else {
          l = param1Iterator.nativeHandle;
        } 
      } 
      return l;
    }
    
    /**
     * Deletes a native cursor by address; reached from the cleanup runnable, not from the wrapper
     * itself.
     */
    public static void release(long param1Long) {
      ChangeQuickRedirect changeQuickRedirect = quickRedirect;
      if (changeQuickRedirect != null) {
        PatchProxyResult patchProxyResult = PatchProxy.a(param1Long, null, changeQuickRedirect, true, 268239);
        if (patchProxyResult.a)
          return; 
      } 
      BasicJNI.delete_UnorderedSetOfULongLong_Iterator(param1Long);
    }
    
    /**
     * Compares this cursor with another in native code; both the raw address from getCPtr and the
     * Java object are passed. The Java iterator uses it to decide whether elements remain.
     */
    public boolean isNotEqual(Iterator param1Iterator) {
      ChangeQuickRedirect changeQuickRedirect = quickRedirect;
      if (changeQuickRedirect != null) {
        PatchProxyResult patchProxyResult = PatchProxy.a(param1Iterator, this, changeQuickRedirect, false, 268235);
        if (patchProxyResult.a)
          return patchProxyResult.e; 
      } 
      return BasicJNI.UnorderedSetOfULongLong_Iterator_isNot(this.nativeHandle, this, getCPtr(param1Iterator), param1Iterator);
    }
    
    /**
     * Same ownership rule as the set constructor: true registers a runnable that deletes the
     * cursor, false leaves the cursor to its owner.
     */
    public Iterator(long param1Long, boolean param1Boolean) {
      ChangeQuickRedirect changeQuickRedirect = quickRedirect;
      if (changeQuickRedirect != null) {
        PatchProxyResult patchProxyResult = PatchProxy.a(param1Long, param1Boolean, this, changeQuickRedirect, false, 268233);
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
     * Static nested class holding only the handle and ownership flag, so it keeps no reference to
     * the Iterator it cleans up for.
     */
    private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect quickRedirect;
      
      protected transient boolean ownsHandle;
      
      public transient long handle;
      
      /**
       * Safe to call more than once: the first owning call releases the handle and zeroes it, and
       * every later call sees 0 and does nothing.
       */
      public final void run() {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null) {
          PatchProxyResult patchProxyResult = PatchProxy.a(this, changeQuickRedirect, false, 268232);
          if (patchProxyResult.a)
            return; 
        } 
        if (this.handle != 0L) {
          if (this.ownsHandle) {
            // The flag is cleared before release so that a second run cannot delete the same
            // cursor twice.
            this.ownsHandle = false;
            UnorderedSetOfULongLong.Iterator.release(this.handle);
          } 
          // Zeroed even when not owned, which is what makes getCPtr report 0 afterwards.
          this.handle = 0L;
        } 
      }
      
      public CustomCleanupWrapper(long param2Long, boolean param2Boolean) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null) {
          PatchProxyResult patchProxyResult = PatchProxy.a(param2Long, param2Boolean, this, changeQuickRedirect, false, 268231);
          if (patchProxyResult.a)
            return; 
        } 
        this.ownsHandle = param2Boolean;
        this.handle = param2Long;
      }
    }
  }
  
  /**
   * Owning wrappers only; null means the native set is borrowed.
   */
  private transient CustomCleanupWrapper cleanupWrapper;
  
  /**
   * Creates a new native set and takes ownership of it, so it is freed by the cleanup runnable;
   * the hook check runs only after the delegated constructor.
   */
  public UnorderedSetOfULongLong() {
    this(BasicJNI.new_UnorderedSetOfULongLong__SWIG_0(), true);
    ChangeQuickRedirect changeQuickRedirect = quickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult patchProxyResult = PatchProxy.a(this, changeQuickRedirect, false, 268265);
      if (patchProxyResult.a)
        return; 
    } 
  }
  
  /**
   * Element count as reported by the native set; size() forwards to it.
   */
  private int nativeSize() {
    ChangeQuickRedirect changeQuickRedirect = quickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult patchProxyResult = PatchProxy.a(this, changeQuickRedirect, false, 268247);
      if (patchProxyResult.a)
        return patchProxyResult.g; 
    } 
    return BasicJNI.UnorderedSetOfULongLong_sizeImpl(this.nativeHandle, this);
  }
  
  /**
   * Cleanup runnable for the set itself; like the cursor's version it holds only the address and a
   * flag, and frees the native set at most once.
   */
  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect quickRedirect;
    
    protected transient boolean ownsHandle;
    
    public transient long handle;
    
    public final void run() {
      ChangeQuickRedirect changeQuickRedirect = quickRedirect;
      if (changeQuickRedirect != null) {
        PatchProxyResult patchProxyResult = PatchProxy.a(this, changeQuickRedirect, false, 268230);
        if (patchProxyResult.a)
          return; 
      } 
      if (this.handle != 0L) {
        if (this.ownsHandle) {
          this.ownsHandle = false;
          // Ownership is dropped before the delete, so repeated runs skip this branch.
          UnorderedSetOfULongLong.release(this.handle);
        } 
        this.handle = 0L;
      } 
    }
    
    public CustomCleanupWrapper(long param1Long, boolean param1Boolean) {
      ChangeQuickRedirect changeQuickRedirect = quickRedirect;
      if (changeQuickRedirect != null) {
        PatchProxyResult patchProxyResult = PatchProxy.a(param1Long, param1Boolean, this, changeQuickRedirect, false, 268229);
        if (patchProxyResult.a)
          return; 
      } 
      this.ownsHandle = param1Boolean;
      this.handle = param1Long;
    }
  }
  
  /**
   * Empties the native set in place; the native object and its handle stay the same.
   */
  public void clear() {
    ChangeQuickRedirect changeQuickRedirect = quickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult patchProxyResult = PatchProxy.a(this, changeQuickRedirect, false, 268246);
      if (patchProxyResult.a)
        return; 
    } 
    BasicJNI.UnorderedSetOfULongLong_clear(this.nativeHandle, this);
  }
  
  /**
   * Answered by the native set rather than by comparing size() with zero.
   */
  public boolean isEmpty() {
    ChangeQuickRedirect changeQuickRedirect = quickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult patchProxyResult = PatchProxy.a(this, changeQuickRedirect, false, 268249);
      if (patchProxyResult.a)
        return patchProxyResult.e; 
    } 
    return BasicJNI.UnorderedSetOfULongLong_isEmpty(this.nativeHandle, this);
  }
  
  /**
   * Each call builds a fresh pair of native cursors, so several iterators can traverse
   * independently. Elements come in the native traversal order. The returned object does not
   * override remove, so Iterator.remove throws UnsupportedOperationException.
   */
  public java.util.Iterator<BigInteger> iterator() {
    ChangeQuickRedirect changeQuickRedirect = quickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult patchProxyResult = PatchProxy.a(this, changeQuickRedirect, false, 268254);
      if (patchProxyResult.a)
        return (java.util.Iterator<BigInteger>)patchProxyResult.b; 
    } 
    // The anonymous iterator is usable only after start() fills first and last; start is chained
    // onto the construction so callers never see the null cursors.
    return (new java.util.Iterator<BigInteger>() {
        public static ChangeQuickRedirect quickRedirect;
        
        // Cursor that moves forward; nextValue reads it, then advances it.
        private UnorderedSetOfULongLong.Iterator first = null;
        
        // Fixed end cursor that first is compared against.
        private UnorderedSetOfULongLong.Iterator last = null;
        
        {
          ChangeQuickRedirect changeQuickRedirect = quickRedirect;
          if (changeQuickRedirect != null)
            PatchProxy.a(UnorderedSetOfULongLong.this, this, changeQuickRedirect, false, 268228); 
        }
        
        // Delegates to nextValue, which holds the bounds check.
        public BigInteger next() {
          return nextValue();
        }
        
        // Elements remain while the moving cursor differs from end; on an empty set begin already
        // equals end, so this is false at once.
        public boolean hasNext() {
          ChangeQuickRedirect changeQuickRedirect = quickRedirect;
          if (changeQuickRedirect != null) {
            PatchProxyResult patchProxyResult = PatchProxy.a(this, changeQuickRedirect, false, 268226);
            if (patchProxyResult.a)
              return patchProxyResult.e; 
          } 
          return this.first.isNotEqual(this.last);
        }
        
        // Takes begin and end from the enclosing set and returns this iterator, ready for hasNext.
        public java.util.Iterator<BigInteger> start() {
          ChangeQuickRedirect changeQuickRedirect = quickRedirect;
          if (changeQuickRedirect != null) {
            PatchProxyResult patchProxyResult = PatchProxy.a(this, changeQuickRedirect, false, 268225);
            if (patchProxyResult.a)
              return (java.util.Iterator<BigInteger>)patchProxyResult.b; 
          } 
          this.first = UnorderedSetOfULongLong.this.begin();
          this.last = UnorderedSetOfULongLong.this.end();
          return this;
        }
        
        // With a set holding 5 and 9: the first call reads one of them and advances, the second
        // reads the other and advances first to end, and a third call throws
        // NoSuchElementException.
        public BigInteger nextValue() {
          ChangeQuickRedirect changeQuickRedirect = quickRedirect;
          if (changeQuickRedirect != null) {
            PatchProxyResult patchProxyResult = PatchProxy.a(this, changeQuickRedirect, false, 268227);
            if (patchProxyResult.a)
              return (BigInteger)patchProxyResult.b; 
          } 
          if (!hasNext())
            throw new NoSuchElementException(); 
          // The value is read before the cursor moves, so the element returned is the one the
          // cursor pointed at when the call began.
          BigInteger bigInteger = this.first.dereference();
          this.first.increment();
          return bigInteger;
        }
      }).start();
  }
  
  public int size() {
    ChangeQuickRedirect changeQuickRedirect = quickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult patchProxyResult = PatchProxy.a(this, changeQuickRedirect, false, 268259);
      if (patchProxyResult.a)
        return patchProxyResult.g; 
    } 
    return nativeSize();
  }
  
  /**
   * The returned cursor owns its native object and frees it through its own cleanup runnable.
   */
  public Iterator begin() {
    ChangeQuickRedirect changeQuickRedirect = quickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult patchProxyResult = PatchProxy.a(this, changeQuickRedirect, false, 268260);
      if (patchProxyResult.a)
        return (Iterator)patchProxyResult.b; 
    } 
    return new Iterator(BasicJNI.UnorderedSetOfULongLong_begin(this.nativeHandle, this), true);
  }
  
  /**
   * Past-the-end cursor; it must not be dereferenced, and it is used only as the comparison target
   * for hasNext.
   */
  public Iterator end() {
    ChangeQuickRedirect changeQuickRedirect = quickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult patchProxyResult = PatchProxy.a(this, changeQuickRedirect, false, 268252);
      if (patchProxyResult.a)
        return (Iterator)patchProxyResult.b; 
    } 
    return new Iterator(BasicJNI.UnorderedSetOfULongLong_end(this.nativeHandle, this), true);
  }
  
  /**
   * Casts to BigInteger, so any other type fails with ClassCastException before native code is
   * reached.
   */
  public boolean add(Object paramObject) {
    return addValue((BigInteger)paramObject);
  }
  
  /**
   * Deletes a native set by address; the cleanup runnable calls it for owning wrappers.
   */
  public static void release(long paramLong) {
    ChangeQuickRedirect changeQuickRedirect = quickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult patchProxyResult = PatchProxy.a(paramLong, null, changeQuickRedirect, true, 268244);
      if (patchProxyResult.a)
        return; 
    } 
    BasicJNI.delete_UnorderedSetOfULongLong(paramLong);
  }
  
  private boolean containsNative(BigInteger paramBigInteger) {
    ChangeQuickRedirect changeQuickRedirect = quickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult patchProxyResult = PatchProxy.a(paramBigInteger, this, changeQuickRedirect, false, 268266);
      if (patchProxyResult.a)
        return patchProxyResult.e; 
    } 
    return BasicJNI.UnorderedSetOfULongLong_containsImpl(this.nativeHandle, this, paramBigInteger);
  }
  
  /**
   * Objects that are not a BigInteger, null included, give false without a native call; a Long
   * holding the same number is also not found.
   */
  public boolean contains(Object paramObject) {
    ChangeQuickRedirect changeQuickRedirect = quickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult patchProxyResult = PatchProxy.a(paramObject, this, changeQuickRedirect, false, 268255);
      if (patchProxyResult.a)
        return patchProxyResult.e; 
    } 
    if (paramObject instanceof BigInteger)
      return containsNative((BigInteger)paramObject); 
    return false;
  }
  
  /**
   * Only BigInteger arguments reach the native removal; any other object, null included, returns
   * false and leaves the set unchanged.
   */
  public boolean remove(Object paramObject) {
    ChangeQuickRedirect changeQuickRedirect = quickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult patchProxyResult = PatchProxy.a(paramObject, this, changeQuickRedirect, false, 268248);
      if (patchProxyResult.a)
        return patchProxyResult.e; 
    } 
    if (paramObject instanceof BigInteger)
      return removeNative((BigInteger)paramObject); 
    return false;
  }
  
  /**
   * Result comes from the native removal, which reports whether an element was taken out.
   */
  private boolean removeNative(BigInteger paramBigInteger) {
    ChangeQuickRedirect changeQuickRedirect = quickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult patchProxyResult = PatchProxy.a(paramBigInteger, this, changeQuickRedirect, false, 268262);
      if (patchProxyResult.a)
        return patchProxyResult.e; 
    } 
    return BasicJNI.UnorderedSetOfULongLong_removeImpl(this.nativeHandle, this, paramBigInteger);
  }
  
  /**
   * Casts the collection to BigInteger elements. The |= makes the loop visit every element and
   * return true if at least one add reported a change; an empty collection returns false.
   */
  public boolean addAll(Collection paramCollection) {
    ChangeQuickRedirect changeQuickRedirect = quickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult patchProxyResult = PatchProxy.a(paramCollection, this, changeQuickRedirect, false, 268264);
      if (patchProxyResult.a)
        return patchProxyResult.e; 
    } 
    boolean bool = false;
    for (BigInteger bigInteger : (Collection<BigInteger>)paramCollection)
      bool |= addValue(bigInteger); 
    return bool;
  }
  
  /**
   * Stops at the first element that contains rejects, so any non-BigInteger element makes the
   * answer false; an empty collection returns true.
   */
  public boolean containsAll(Collection paramCollection) {
    ChangeQuickRedirect changeQuickRedirect = quickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult patchProxyResult = PatchProxy.a(paramCollection, this, changeQuickRedirect, false, 268245);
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
   * Visits every element through remove, so non-BigInteger entries are skipped silently; the
   * result is true if at least one removal succeeded.
   */
  public boolean removeAll(Collection paramCollection) {
    ChangeQuickRedirect changeQuickRedirect = quickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult patchProxyResult = PatchProxy.a(paramCollection, this, changeQuickRedirect, false, 268242);
      if (patchProxyResult.a)
        return patchProxyResult.e; 
    } 
    boolean bool = false;
    java.util.Iterator<?> iterator = paramCollection.iterator();
    while (iterator.hasNext())
      bool |= remove(iterator.next()); 
    return bool;
  }
  
  /**
   * Native insert. The boolean reported by the native call is what add and addAll return.
   */
  public boolean addValue(BigInteger paramBigInteger) {
    ChangeQuickRedirect changeQuickRedirect = quickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult patchProxyResult = PatchProxy.a(paramBigInteger, this, changeQuickRedirect, false, 268243);
      if (patchProxyResult.a)
        return patchProxyResult.e; 
    } 
    return BasicJNI.UnorderedSetOfULongLong_add(this.nativeHandle, this, paramBigInteger);
  }
}

/*
 * Presents a native vector of TimeRange objects as a modifiable java.util.List. Public List
 * methods forward to getAt, addItem, insertAt, setAt and removeAt, which update modCount and the
 * Java-side reference list and then call the private *Native helpers. Those helpers call the
 * static native functions in VectorOfTimeRangeModuleJNI with nativePtr. Most methods first offer
 * the call to the hotfix PatchProxy hook when changeQuickRedirect is set, and return the hook's
 * result when its flag a is true. When the list owns its native vector, a cleaner frees that
 * vector after the list becomes unreachable.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import java.util.ArrayList;

/**
 * RandomAccess tells generic algorithms to loop by index, which suits get reaching the native
 * vector directly by position. AbstractList's iterator calls size and get on each step, so
 * iteration reads the native side every time.
 */
public
class VectorOfTimeRange extends java.util.AbstractList<TimeRange> implements java.util.RandomAccess {
  /**
   * Address of the native vector, passed to every native call; it is set only in the constructor.
   */
  private transient long nativePtr;
  /**
   * Decides in the constructor whether a cleaner is registered to delete the native vector.
   */
  protected transient boolean owned;
  // keeps Java references to items handed to the native vector
  private transient ArrayList elements;
  /**
   * Null when the list does not own its vector.
   */
  private transient CustomCleanupWrapper cleanupWrapper;

  /**
   * Static hook checked at the top of most methods; while it is null, each method runs its own
   * body.
   */
  public static ChangeQuickRedirect changeQuickRedirect;
  /**
   * Reads the count from the native vector through getSize on every call; nothing is cached on the
   * Java side.
   */
  @Override
    public int size() {
    if(changeQuickRedirect != null) {
      PatchProxyResult proxyResult = PatchProxy.a(this, changeQuickRedirect, false, 286012);
      if(proxyResult.a) {
        return proxyResult.g;
      }
    }
    return this.getSize();
  }
  /**
   * Each call builds a new TimeRange wrapper, so two reads of the same index give different Java
   * objects.
   */
  public TimeRange get(int index) {
    return getAt(index);
  }
  /**
   * Overriding remove, add and set turns the inherited AbstractList into a modifiable list;
   * without these overrides AbstractList throws UnsupportedOperationException.
   */
  public TimeRange remove(int index) {
    return removeAt(index);
  }
  public boolean add(TimeRange v) {
    return addItem(v);
  }
  public void add(int index, TimeRange v) {
    insertAt(index, v);
  }
  public TimeRange set(int index, TimeRange v) {
    return setAt(index, v);
  }
  /**
   * Asks the native vector directly rather than comparing size() with zero.
   */
  @Override
    public boolean isEmpty() {
    if(changeQuickRedirect != null) {
      PatchProxyResult proxyResult = PatchProxy.a(this, changeQuickRedirect, false, 286001);
      if(proxyResult.a) {
        return proxyResult.e;
      }
    }
    return VectorOfTimeRangeModuleJNI.VectorOfTimeRange_isEmpty(nativePtr, this);
  }
  /**
   * Empties the native vector in one native call instead of AbstractList's element-by-element
   * removal through removeRange.
   */
  @Override
    public void clear() {
    if(changeQuickRedirect != null) {
      PatchProxyResult proxyResult = PatchProxy.a(this, changeQuickRedirect, false, 286000);
      if(proxyResult.a) {
        return;
      }
    }
    VectorOfTimeRangeModuleJNI.VectorOfTimeRange_clear(nativePtr, this);
  }
  private int getSize() {
    if(changeQuickRedirect != null) {
      PatchProxyResult proxyResult = PatchProxy.a(this, changeQuickRedirect, false, 286006);
      if(proxyResult.a) {
        return proxyResult.g;
      }
    }
    return VectorOfTimeRangeModuleJNI.VectorOfTimeRange_doSize(nativePtr, this);
  }
  /**
   * The native call returns an element address. A zero address maps to null; otherwise the wrapper
   * is built with its owned flag set to true.
   */
  private TimeRange removeNative(int index) {
    if(changeQuickRedirect != null) {
      PatchProxyResult proxyResult = PatchProxy.a(index, this, changeQuickRedirect, false, 286004);
      if(proxyResult.a) {
        return (TimeRange)proxyResult.b;
      }
    }
    long handle = VectorOfTimeRangeModuleJNI.VectorOfTimeRange_doRemove(nativePtr, this, index);
    TimeRange result;
    if(handle == 0) {
      result = null;
    } else {
      result = new TimeRange(handle, true);
    }
    return result;
  }
  /**
   * Same wrapping as removeNative: zero gives null, and any other handle gives a wrapper with
   * owned true.
   */
  private TimeRange getNative(int index) {
    if(changeQuickRedirect != null) {
      PatchProxyResult proxyResult = PatchProxy.a(index, this, changeQuickRedirect, false, 286007);
      if(proxyResult.a) {
        return (TimeRange)proxyResult.b;
      }
    }
    long handle = VectorOfTimeRangeModuleJNI.VectorOfTimeRange_doGet(nativePtr, this, index);
    TimeRange result;
    if(handle == 0) {
      result = null;
    } else {
      result = new TimeRange(handle, true);
    }
    return result;
  }
  /**
   * Passes the element's native address from TimeRange.getCPtr together with the element object,
   * so the element stays reachable for the length of the native call.
   */
  private void addNative(TimeRange item) {
    if(changeQuickRedirect != null) {
      PatchProxyResult proxyResult = PatchProxy.a(item, this, changeQuickRedirect, false, 285999);
      if(proxyResult.a) {
        return;
      }
    }
    VectorOfTimeRangeModuleJNI.VectorOfTimeRange_doAdd__SWIG_0(nativePtr, this, TimeRange.getCPtr(item), item);
  }
  /**
   * Like addNative, but passes the target position on to the native side.
   */
  private void insertNative(int index, TimeRange item) {
    if(changeQuickRedirect != null) {
      PatchProxyResult proxyResult = PatchProxy.a(index, item, this, changeQuickRedirect, false, 285998);
      if(proxyResult.a) {
        return;
      }
    }
    VectorOfTimeRangeModuleJNI.VectorOfTimeRange_doAdd__SWIG_1(nativePtr, this, index, TimeRange.getCPtr(item), item);
  }
  /**
   * Wraps the handle returned by the native set in the same way as getNative: zero gives null, and
   * any other handle gives owned true.
   */
  private TimeRange setNative(int index, TimeRange item) {
    if(changeQuickRedirect != null) {
      PatchProxyResult proxyResult = PatchProxy.a(index, item, this, changeQuickRedirect, false, 286002);
      if(proxyResult.a) {
        return (TimeRange)proxyResult.b;
      }
    }
    long handle = VectorOfTimeRangeModuleJNI.VectorOfTimeRange_doSet(nativePtr, this, index, TimeRange.getCPtr(item), item);
    TimeRange result;
    if(handle == 0) {
      result = null;
    } else {
      result = new TimeRange(handle, true);
    }
    return result;
  }
  /**
   * Static, so the cleaner can free a vector from its address alone, without holding a list
   * instance.
   */
  public static void releaseNative(long nativePtr) {
    if(changeQuickRedirect != null) {
      PatchProxyResult proxyResult = PatchProxy.a(nativePtr, null, changeQuickRedirect, true, 285996);
      if(proxyResult.a) {
        return;
      }
    }
    VectorOfTimeRangeModuleJNI.delete_VectorOfTimeRange(nativePtr);
  }
  /**
   * modCount is raised before the native removal, so an iterator opened earlier fails on its next
   * step.
   */
  public TimeRange removeAt(int index) {
    if(changeQuickRedirect != null) {
      PatchProxyResult proxyResult = PatchProxy.a(index, this, changeQuickRedirect, false, 285994);
      if(proxyResult.a) {
        return (TimeRange)proxyResult.b;
      }
    }
    modCount++;
    return removeNative(index);
  }
  public TimeRange getAt(int index) {
    if(changeQuickRedirect != null) {
      PatchProxyResult proxyResult = PatchProxy.a(index, this, changeQuickRedirect, false, 285992);
      if(proxyResult.a) {
        return (TimeRange)proxyResult.b;
      }
    }
    return getNative(index);
  }
  /**
   * Here the native add runs before the item is recorded in elements. The method returns true, as
   * List.add requires after a change.
   */
  public boolean addItem(TimeRange item) {
    if(changeQuickRedirect != null) {
      PatchProxyResult proxyResult = PatchProxy.a(item, this, changeQuickRedirect, false, 285991);
      if(proxyResult.a) {
        return proxyResult.e;
      }
    }
    modCount++;
    addNative(item);
    elements.add(item);
    return true;
  }
  /**
   * Records the item in elements before the native insert, the reverse of addItem's order.
   */
  public void insertAt(int index, TimeRange item) {
    if(changeQuickRedirect != null) {
      PatchProxyResult proxyResult = PatchProxy.a(index, item, this, changeQuickRedirect, false, 285993);
      if(proxyResult.a) {
        return;
      }
    }
    modCount++;
    elements.add(item);
    insertNative(index, item);
  }
  /**
   * Under AbstractList's rules, replacing an element is not a structural change, so modCount stays
   * the same. The new item is appended to elements, which is not indexed like the native vector.
   */
  public TimeRange setAt(int index, TimeRange item) {
    if(changeQuickRedirect != null) {
      PatchProxyResult proxyResult = PatchProxy.a(index, item, this, changeQuickRedirect, false, 285997);
      if(proxyResult.a) {
        return (TimeRange)proxyResult.b;
      }
    }
    elements.add(item);
    return setNative(index, item);
  }
  // frees the native vector once the owning Java object is unreachable
  private final static class CustomCleanupWrapper implements Runnable
  {
    /**
     * The wrapper keeps a copy of the list's address and, as a static class, no reference to the
     * list itself; a cleaning action that reached its owner would keep the owner reachable and
     * never run.
     */
    public transient long nativeHandle;
    protected transient boolean owned;
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Clears owned before releasing and zeroes the handle afterwards, so a second run frees
     * nothing. Example: with a handle of 0, or with owned false, no release happens.
     */
    @Override
        public final void run() {
      if(changeQuickRedirect != null) {
        PatchProxyResult proxyResult = PatchProxy.a(this, changeQuickRedirect, false, 285989);
        if(proxyResult.a) {
          return;
        }
      }
      if(nativeHandle != 0) {
        if(owned) {
          owned = false;
          VectorOfTimeRange.releaseNative(nativeHandle);
        }
        nativeHandle = 0;
      }
    }
    public CustomCleanupWrapper(long nativeHandle, boolean owned) {
      if(changeQuickRedirect != null) {
        PatchProxyResult proxyResult = PatchProxy.a(nativeHandle, owned, this, changeQuickRedirect, false, 285988);
        if(proxyResult.a) {
          return;
        }
      }
      this.owned = owned;
      this.nativeHandle = nativeHandle;
    }
    
  }
  /**
   * Wraps an existing native vector. With owned false no cleaner is registered, so this list never
   * deletes the vector. With owned true the cleaner frees the vector once this list is
   * unreachable.
   */
  public VectorOfTimeRange(long nativePtr, boolean owned) {
    super();
    if(changeQuickRedirect != null) {
      PatchProxyResult proxyResult = PatchProxy.a(nativePtr, owned, this, changeQuickRedirect, false, 286003);
      if(proxyResult.a) {
        return;
      }
    }
    elements = new ArrayList();
    this.nativePtr = nativePtr;
    this.owned = owned;
    if(owned) {
      cleanupWrapper = new CustomCleanupWrapper(nativePtr, owned);
      VectorOfTimeRangeModuleJNI.registerCleaner(this, cleanupWrapper);
    } else {
      cleanupWrapper = null;
    }
  }
  
  /**
   * Allocates a new empty native vector and owns it. The hook check comes after this(...) because
   * a constructor's first statement must be the delegating call.
   */
  public VectorOfTimeRange() {
    this(VectorOfTimeRangeModuleJNI.new_VectorOfTimeRange(), true);
    if(changeQuickRedirect != null) {
      PatchProxyResult proxyResult = PatchProxy.a(this, changeQuickRedirect, false, 286015);
      if(proxyResult.a) {
        return;
      }
    }
  }
}

/*
 * Presents a native vector of TimeRangeParam objects as a modifiable java.util.List. List calls go
 * through getAt, addItem, insertAt, setAt and removeAt, which keep modCount and the Java-side
 * reference list current. Those methods then reach VectorOfTimeRangeParamModuleJNI through private
 * *Native helpers, passing nativePtr. Unlike VectorOfTimeRange, the wrappers returned by get carry
 * owned false, and no returned handle is checked for zero. A cleaner frees the native vector when
 * the list owns it and becomes unreachable.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import java.util.ArrayList;

/**
 * Iteration inherited from AbstractList calls size and get per step, so every read goes to the
 * native vector.
 */
public
class VectorOfTimeRangeParam extends java.util.AbstractList<TimeRangeParam> implements java.util.RandomAccess {
  /**
   * Set only in the constructor and passed to every native call.
   */
  private transient long nativePtr;
  /**
   * Controls whether the constructor registers a cleaner for the native vector.
   */
  protected transient boolean owned;
  // keeps Java references to items handed to the native vector
  private transient ArrayList elements;
  /**
   * Null unless owned is true.
   */
  private transient CustomCleanupWrapper cleanupWrapper;

  /**
   * Static hook tested first in most methods; when it is null, each method runs its own body.
   */
  public static ChangeQuickRedirect changeQuickRedirect;
  /**
   * The count comes from the native vector on every call through getSize.
   */
  @Override
    public int size() {
    if(changeQuickRedirect != null) {
      PatchProxyResult proxyResult = PatchProxy.a(this, changeQuickRedirect, false, 286042);
      if(proxyResult.a) {
        return proxyResult.g;
      }
    }
    return this.getSize();
  }
  /**
   * A new TimeRangeParam wrapper is built per call, so repeated reads of one index return distinct
   * objects.
   */
  public TimeRangeParam get(int index) {
    return getAt(index);
  }
  /**
   * These overrides make the AbstractList modifiable; the inherited versions throw
   * UnsupportedOperationException.
   */
  public TimeRangeParam remove(int index) {
    return removeAt(index);
  }
  public boolean add(TimeRangeParam v) {
    return addItem(v);
  }
  public void add(int index, TimeRangeParam v) {
    insertAt(index, v);
  }
  public TimeRangeParam set(int index, TimeRangeParam v) {
    return setAt(index, v);
  }
  /**
   * Answered by the native side in one call rather than through size().
   */
  @Override
    public boolean isEmpty() {
    if(changeQuickRedirect != null) {
      PatchProxyResult proxyResult = PatchProxy.a(this, changeQuickRedirect, false, 286033);
      if(proxyResult.a) {
        return proxyResult.e;
      }
    }
    return VectorOfTimeRangeParamModuleJNI.VectorOfTimeRangeParam_isEmpty(nativePtr, this);
  }
  /**
   * One native call empties the vector, replacing AbstractList's removeRange-based clearing.
   */
  @Override
    public void clear() {
    if(changeQuickRedirect != null) {
      PatchProxyResult proxyResult = PatchProxy.a(this, changeQuickRedirect, false, 286028);
      if(proxyResult.a) {
        return;
      }
    }
    VectorOfTimeRangeParamModuleJNI.VectorOfTimeRangeParam_clear(nativePtr, this);
  }
  private int getSize() {
    if(changeQuickRedirect != null) {
      PatchProxyResult proxyResult = PatchProxy.a(this, changeQuickRedirect, false, 286037);
      if(proxyResult.a) {
        return proxyResult.g;
      }
    }
    return VectorOfTimeRangeParamModuleJNI.VectorOfTimeRangeParam_doSize(nativePtr, this);
  }
  /**
   * Wraps the returned handle with owned true. There is no zero check here, unlike
   * VectorOfTimeRange.removeNative, which maps zero to null.
   */
  private TimeRangeParam removeNative(int index) {
    if(changeQuickRedirect != null) {
      PatchProxyResult proxyResult = PatchProxy.a(index, this, changeQuickRedirect, false, 286023);
      if(proxyResult.a) {
        return (TimeRangeParam)proxyResult.b;
      }
    }
    return new TimeRangeParam(VectorOfTimeRangeParamModuleJNI.VectorOfTimeRangeParam_doRemove(nativePtr, this, index), true);
  }
  /**
   * Unlike removeNative and setNative, the wrapper here is built with owned false.
   */
  private TimeRangeParam getNative(int index) {
    if(changeQuickRedirect != null) {
      PatchProxyResult proxyResult = PatchProxy.a(index, this, changeQuickRedirect, false, 286046);
      if(proxyResult.a) {
        return (TimeRangeParam)proxyResult.b;
      }
    }
    return new TimeRangeParam(VectorOfTimeRangeParamModuleJNI.VectorOfTimeRangeParam_doGet(nativePtr, this, index), false);
  }
  /**
   * Sends the element's address from TimeRangeParam.getCPtr together with the element, which keeps
   * the element reachable during the native call.
   */
  private void addNative(TimeRangeParam item) {
    if(changeQuickRedirect != null) {
      PatchProxyResult proxyResult = PatchProxy.a(item, this, changeQuickRedirect, false, 286040);
      if(proxyResult.a) {
        return;
      }
    }
    VectorOfTimeRangeParamModuleJNI.VectorOfTimeRangeParam_doAdd__SWIG_0(nativePtr, this, TimeRangeParam.getCPtr(item), item);
  }
  /**
   * Same as addNative, with the insertion position handed to the native side.
   */
  private void insertNative(int index, TimeRangeParam item) {
    if(changeQuickRedirect != null) {
      PatchProxyResult proxyResult = PatchProxy.a(index, item, this, changeQuickRedirect, false, 286031);
      if(proxyResult.a) {
        return;
      }
    }
    VectorOfTimeRangeParamModuleJNI.VectorOfTimeRangeParam_doAdd__SWIG_1(nativePtr, this, index, TimeRangeParam.getCPtr(item), item);
  }
  /**
   * The handle returned by the native set is wrapped with owned true, with no zero check.
   */
  private TimeRangeParam setNative(int index, TimeRangeParam item) {
    if(changeQuickRedirect != null) {
      PatchProxyResult proxyResult = PatchProxy.a(index, item, this, changeQuickRedirect, false, 286026);
      if(proxyResult.a) {
        return (TimeRangeParam)proxyResult.b;
      }
    }
    return new TimeRangeParam(VectorOfTimeRangeParamModuleJNI.VectorOfTimeRangeParam_doSet(nativePtr, this, index, TimeRangeParam.getCPtr(item), item), true);
  }
  /**
   * Static, so the cleaner frees a vector by address without referencing a list.
   */
  public static void releaseNative(long nativePtr) {
    if(changeQuickRedirect != null) {
      PatchProxyResult proxyResult = PatchProxy.a(nativePtr, null, changeQuickRedirect, true, 286025);
      if(proxyResult.a) {
        return;
      }
    }
    VectorOfTimeRangeParamModuleJNI.delete_VectorOfTimeRangeParam(nativePtr);
  }
  /**
   * Raising modCount first makes iterators opened earlier throw ConcurrentModificationException on
   * their next step.
   */
  public TimeRangeParam removeAt(int index) {
    if(changeQuickRedirect != null) {
      PatchProxyResult proxyResult = PatchProxy.a(index, this, changeQuickRedirect, false, 286027);
      if(proxyResult.a) {
        return (TimeRangeParam)proxyResult.b;
      }
    }
    modCount++;
    return removeNative(index);
  }
  public TimeRangeParam getAt(int index) {
    if(changeQuickRedirect != null) {
      PatchProxyResult proxyResult = PatchProxy.a(index, this, changeQuickRedirect, false, 286032);
      if(proxyResult.a) {
        return (TimeRangeParam)proxyResult.b;
      }
    }
    return getNative(index);
  }
  /**
   * The native add precedes recording the item in elements, and the method returns true as
   * List.add requires.
   */
  public boolean addItem(TimeRangeParam item) {
    if(changeQuickRedirect != null) {
      PatchProxyResult proxyResult = PatchProxy.a(item, this, changeQuickRedirect, false, 286030);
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
   * The item goes into elements before the native insert, the opposite order from addItem.
   */
  public void insertAt(int index, TimeRangeParam item) {
    if(changeQuickRedirect != null) {
      PatchProxyResult proxyResult = PatchProxy.a(index, item, this, changeQuickRedirect, false, 286021);
      if(proxyResult.a) {
        return;
      }
    }
    modCount++;
    elements.add(item);
    insertNative(index, item);
  }
  /**
   * A set is not structural under AbstractList, so modCount is left alone. The item is appended to
   * elements, whose positions do not follow the native vector's.
   */
  public TimeRangeParam setAt(int index, TimeRangeParam item) {
    if(changeQuickRedirect != null) {
      PatchProxyResult proxyResult = PatchProxy.a(index, item, this, changeQuickRedirect, false, 286029);
      if(proxyResult.a) {
        return (TimeRangeParam)proxyResult.b;
      }
    }
    elements.add(item);
    return setNative(index, item);
  }
  // frees the native vector once the owning Java object is unreachable
  private final static class CustomCleanupWrapper implements Runnable
  {
    /**
     * A static class holding only the address, so it never references the list it cleans up after;
     * otherwise that list could not become unreachable.
     */
    public transient long nativeHandle;
    protected transient boolean owned;
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Sets owned to false before releasing and resets the handle to 0, so any later run does
     * nothing. Example: a handle of 0 or owned false skips the release.
     */
    @Override
        public final void run() {
      if(changeQuickRedirect != null) {
        PatchProxyResult proxyResult = PatchProxy.a(this, changeQuickRedirect, false, 286020);
        if(proxyResult.a) {
          return;
        }
      }
      if(nativeHandle != 0) {
        if(owned) {
          owned = false;
          VectorOfTimeRangeParam.releaseNative(nativeHandle);
        }
        nativeHandle = 0;
      }
    }
    public CustomCleanupWrapper(long nativeHandle, boolean owned) {
      if(changeQuickRedirect != null) {
        PatchProxyResult proxyResult = PatchProxy.a(nativeHandle, owned, this, changeQuickRedirect, false, 286019);
        if(proxyResult.a) {
          return;
        }
      }
      this.owned = owned;
      this.nativeHandle = nativeHandle;
    }
    
  }
  /**
   * With owned true the constructor registers a cleaner that deletes the native vector after this
   * list is unreachable. With owned false the vector is left for its owner to free.
   */
  public VectorOfTimeRangeParam(long nativePtr, boolean owned) {
    super();
    if(changeQuickRedirect != null) {
      PatchProxyResult proxyResult = PatchProxy.a(nativePtr, owned, this, changeQuickRedirect, false, 286034);
      if(proxyResult.a) {
        return;
      }
    }
    elements = new ArrayList();
    this.nativePtr = nativePtr;
    this.owned = owned;
    if(owned) {
      cleanupWrapper = new CustomCleanupWrapper(nativePtr, owned);
      VectorOfTimeRangeParamModuleJNI.registerCleaner(this, cleanupWrapper);
    } else {
      cleanupWrapper = null;
    }
  }
  
  /**
   * Creates an empty native vector that this list owns. The hook check follows this(...) because
   * the delegating call must come first in a constructor.
   */
  public VectorOfTimeRangeParam() {
    this(VectorOfTimeRangeParamModuleJNI.new_VectorOfTimeRangeParam(), true);
    if(changeQuickRedirect != null) {
      PatchProxyResult proxyResult = PatchProxy.a(this, changeQuickRedirect, false, 286045);
      if(proxyResult.a) {
        return;
      }
    }
  }
}

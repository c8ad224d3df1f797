/*
 * Presents a native vector of ClipStatusInfo as a java.util.List: every read, write and size query
 * goes through RegisterSegmentStatusInfoCallbackModuleJNI with the stored native address, and
 * AbstractList builds iteration, contains and similar helpers on top of get and size. The List
 * overrides route to the named methods addStatus, insertAt, setAt, removeAt and getAt, which bump
 * modCount for structural changes and then call private native wrappers. Every method except the
 * List overrides first offers the call to patchRedirect and returns the patch's result when it
 * reports the call handled. When the instance owns the native vector, a registered
 * CustomCleanupWrapper frees it at most once.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.RandomAccess;

public class VectorOfClipStatusInfo extends AbstractList<ClipStatusInfo> implements RandomAccess {
  public static ChangeQuickRedirect patchRedirect;
  // Holds Java references to elements handed to the native vector
  private transient ArrayList elements;
  /**
   * Address of the native vector; every JNI call below passes it as the first argument.
   */
  private transient long swigPtr;
  /**
   * Holds the owning pointer handed to registerCleaner in the constructor; null when this instance
   * does not own the native vector.
   */
  private transient CustomCleanupWrapper cleanupWrapper;
  /**
   * Records the ownership flag given to the constructor.
   */
  protected transient boolean swigCMemOwn;

  /**
   * Wraps an existing native vector. With cMemoryOwn true, the pointer goes to a
   * CustomCleanupWrapper registered via registerCleaner, which deletes the vector when it runs;
   * with false, nothing here ever frees it.
   */
  public VectorOfClipStatusInfo(long cPtr, boolean cMemoryOwn) {
    if (patchRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, patchRedirect, false, 279877).a) {
      return;
    }
    elements = new ArrayList();
    swigCMemOwn = cMemoryOwn;
    swigPtr = cPtr;
    if (cMemoryOwn) {
      RegisterSegmentStatusInfoCallbackModuleJNI.registerCleaner(this, this.cleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn));
    } else {
      this.cleanupWrapper = null;
    }
  }

  private int nativeSize() {
    if (patchRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(this, patchRedirect, false, 279880);
      if (proxy.a) {
        return proxy.g;
      }
    }
    return RegisterSegmentStatusInfoCallbackModuleJNI.VectorOfClipStatusInfo_doSize(this.swigPtr, this);
  }

  private void appendNative(ClipStatusInfo x) {
    if (patchRedirect != null && PatchProxy.a(x, this, patchRedirect, false, 279871).a) {
      return;
    }
    RegisterSegmentStatusInfoCallbackModuleJNI.VectorOfClipStatusInfo_doAdd__SWIG_0(this.swigPtr, this, ClipStatusInfo.getCPtr(x), x);
  }

  private void insertNative(int index, ClipStatusInfo x) {
    if (patchRedirect != null && PatchProxy.a(index, x, this, patchRedirect, false, 279873).a) {
      return;
    }
    RegisterSegmentStatusInfoCallbackModuleJNI.VectorOfClipStatusInfo_doAdd__SWIG_1(this.swigPtr, this, index, ClipStatusInfo.getCPtr(x), x);
  }

  private ClipStatusInfo removeNative(int index) {
    if (patchRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(index, this, patchRedirect, false, 279874);
      if (proxy.a) {
        return (ClipStatusInfo) proxy.b;
      }
    }
    // The removed element is wrapped with the ownership flag true, unlike getNative, so the
    // returned object takes responsibility for it.
    return new ClipStatusInfo(RegisterSegmentStatusInfoCallbackModuleJNI.VectorOfClipStatusInfo_doRemove(this.swigPtr, this, index), true);
  }

  private ClipStatusInfo getNative(int index) {
    if (patchRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(index, this, patchRedirect, false, 279875);
      if (proxy.a) {
        return (ClipStatusInfo) proxy.b;
      }
    }
    // Wrapped with ownership false: the returned object refers to an element the vector still
    // holds.
    return new ClipStatusInfo(RegisterSegmentStatusInfoCallbackModuleJNI.VectorOfClipStatusInfo_doGet(this.swigPtr, this, index), false);
  }

  private ClipStatusInfo setNative(int index, ClipStatusInfo x) {
    if (patchRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(index, x, this, patchRedirect, false, 279876);
      if (proxy.a) {
        return (ClipStatusInfo) proxy.b;
      }
    }
    // The native call returns the element that was replaced, which is wrapped as owned (true).
    return new ClipStatusInfo(RegisterSegmentStatusInfoCallbackModuleJNI.VectorOfClipStatusInfo_doSet(this.swigPtr, this, index, ClipStatusInfo.getCPtr(x), x), true);
  }

  public VectorOfClipStatusInfo() {
    // Allocates a fresh, empty native vector and passes ownership true, so the cleanup wrapper
    // will delete it.
    this(RegisterSegmentStatusInfoCallbackModuleJNI.new_VectorOfClipStatusInfo(), true);
    if (patchRedirect != null && PatchProxy.a(this, patchRedirect, false, 279890).a) {
    }
  }

  public ClipStatusInfo removeAt(int index) {
    if (patchRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(index, this, patchRedirect, false, 279882);
      if (proxy.a) {
        return (ClipStatusInfo) proxy.b;
      }
    }
    // modCount lets AbstractList's iterators detect a removal made while they are iterating.
    this.modCount += 1;
    return removeNative(index);
  }

  public ClipStatusInfo getAt(int index) {
    if (patchRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(index, this, patchRedirect, false, 279884);
      if (proxy.a) {
        return (ClipStatusInfo) proxy.b;
      }
    }
    return getNative(index);
  }

  public boolean addStatus(ClipStatusInfo e) {
    if (patchRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(e, this, patchRedirect, false, 279883);
      if (proxy.a) {
        return proxy.e;
      }
    }
    // The element is appended natively first and only then kept in elements; the method returns
    // true unconditionally, as List.add requires.
    this.modCount += 1;
    appendNative(e);
    // elements keeps the Java wrapper whose native pointer was just passed in; nothing in this
    // class removes entries, so it grows with every add, insert and set.
    this.elements.add(e);
    return true;
  }

  public void insertAt(int index, ClipStatusInfo e) {
    if (patchRedirect != null && PatchProxy.a(index, e, this, patchRedirect, false, 279878).a) {
      return;
    }
    this.modCount += 1;
    // e goes to the end of elements whatever index is, so elements does not mirror the native
    // order.
    this.elements.add(e);
    insertNative(index, e);
  }

  public ClipStatusInfo setAt(int index, ClipStatusInfo e) {
    if (patchRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(index, e, this, patchRedirect, false, 279869);
      if (proxy.a) {
        return (ClipStatusInfo) proxy.b;
      }
    }
    // Replacing an element is not a structural change, so modCount is left alone; the new element
    // is kept in elements and the replaced one is returned.
    this.elements.add(e);
    return setNative(index, e);
  }

  public void clear() {
    if (patchRedirect != null && PatchProxy.a(this, patchRedirect, false, 279870).a) {
      return;
    }
    // Empties only the native vector; elements and modCount are left as they are.
    RegisterSegmentStatusInfoCallbackModuleJNI.VectorOfClipStatusInfo_clear(this.swigPtr, this);
  }

  /**
   * Static so the cleanup wrapper can free a vector by address without a VectorOfClipStatusInfo
   * instance.
   */
  public static void deleteNative(long cPtr) {
    if (patchRedirect != null && PatchProxy.a(cPtr, null, patchRedirect, true, 279867).a) {
      return;
    }
    RegisterSegmentStatusInfoCallbackModuleJNI.delete_VectorOfClipStatusInfo(cPtr);
  }

  public boolean isEmpty() {
    if (patchRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(this, patchRedirect, false, 279872);
      if (proxy.a) {
        return proxy.e;
      }
    }
    // Asked of the native side directly rather than computed as size() == 0.
    return RegisterSegmentStatusInfoCallbackModuleJNI.VectorOfClipStatusInfo_isEmpty(this.swigPtr, this);
  }

  public int size() {
    if (patchRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(this, patchRedirect, false, 279887);
      if (proxy.a) {
        return proxy.g;
      }
    }
    return nativeSize();
  }

  /**
   * These List overrides only delegate to the named methods, so AbstractList's inherited helpers
   * such as addAll and iteration also operate on the native vector.
   */
  public void add(int index, ClipStatusInfo obj) {
    insertAt(index, (ClipStatusInfo) obj);
  }

  public ClipStatusInfo get(int index) {
    return getAt(index);
  }

  public boolean add(ClipStatusInfo o) {
    return addStatus((ClipStatusInfo) o);
  }

  public ClipStatusInfo set(int index, ClipStatusInfo obj) {
    return setAt(index, (ClipStatusInfo) obj);
  }

  public ClipStatusInfo remove(int index) {
    return removeAt(index);
  }

  /**
   * Carries just the pointer and ownership flag, so it can free the native vector without
   * referring to the list object.
   */
  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect patchRedirect;
    protected transient boolean owned;
    public transient long nativePtr;

    public final void run() {
      if (patchRedirect != null && PatchProxy.a(this, patchRedirect, false, 279864).a) {
        return;
      }
      // owned is cleared before deleting and nativePtr is zeroed afterwards, so a second run finds
      // nothing to free and the vector is deleted at most once.
      if (this.nativePtr != 0L) {
        if (this.owned) {
          this.owned = false;
          VectorOfClipStatusInfo.deleteNative(this.nativePtr);
        }
        this.nativePtr = 0;
      }
    }

    public CustomCleanupWrapper(long ptr, boolean own) {
      if (patchRedirect != null && PatchProxy.a(ptr, own, this, patchRedirect, false, 279863).a) {
        return;
      }
      this.owned = own;
      this.nativePtr = ptr;
    }
  }
}

/*
 * Presents a native vector of VipResourceInfo, reached through the handle nativePtr, as a
 * java.util.List backed by BusinessManagerModuleJNI calls. The List overrides route to addInfo,
 * insertAt, getAt, setAt and removeAt. The ones that change the list bump modCount, and each hands
 * off to a private helper that either passes the element's C pointer together with the Java object
 * or wraps a returned pointer. Elements passed in are also appended to items, which nothing here
 * shrinks. An owning instance registers a CustomCleanupWrapper whose run deletes the native vector
 * through releaseNative. Most methods first offer the call to the static quickRedirect hook and
 * return the hook's value when its flag a is set.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.RandomAccess;

/**
 * RandomAccess tells callers to walk this list by index. The iterator inherited from AbstractList
 * calls size() and get(i), so each step crosses into native code.
 */
public class VectorOfVipResourceInfo extends AbstractList<VipResourceInfo> implements RandomAccess {
  public static ChangeQuickRedirect quickRedirect;
  /**
   * Set only when this list owns the native vector, otherwise null. Being a static nested class,
   * the wrapper keeps its own pointer and flag and has no reference back to this list.
   */
  private transient CustomCleanupWrapper cleanupWrapper;
  // Holds Java references to elements handed to the native vector.
  private transient ArrayList items;
  /**
   * Native handle given as the first argument to each instance JNI call. It is assigned only in
   * the two-argument constructor.
   */
  private transient long nativePtr;
  protected transient boolean owned;

  public VectorOfVipResourceInfo() {
    // Allocates a new native vector and takes ownership of it, so the two-argument constructor
    // registers cleanup for it.
    this(BusinessManagerModuleJNI.new_VectorOfVipResourceInfo(), true);
    ChangeQuickRedirect changeQuickRedirect = quickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 286837).a) {
      // Nothing else to do after construction, redirected or not.
    }
  }

  /**
   * Native element count. size() falls through to this when the hook does not handle size, so the
   * hook is consulted twice on that path.
   */
  private int computeSize() {
    ChangeQuickRedirect changeQuickRedirect = quickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 286828);
      if (proxy.a) {
        return proxy.g;
      }
    }
    return BusinessManagerModuleJNI.VectorOfVipResourceInfo_doSize(this.nativePtr, this);
  }

  /**
   * Static so the cleanup wrapper can call it with nothing but the raw pointer.
   */
  public static void releaseNative(long ptr) {
    ChangeQuickRedirect changeQuickRedirect = quickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(ptr, null, changeQuickRedirect, true, 286817).a) {
      return;
    }
    BusinessManagerModuleJNI.delete_VectorOfVipResourceInfo(ptr);
  }

  @Override
  public void clear() {
    ChangeQuickRedirect changeQuickRedirect = quickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 286819).a) {
      return;
    }
    // Empties the native vector only; modCount and items keep their values.
    BusinessManagerModuleJNI.VectorOfVipResourceInfo_clear(this.nativePtr, this);
  }

  @Override
  public boolean isEmpty() {
    ChangeQuickRedirect changeQuickRedirect = quickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 286821);
      if (proxy.a) {
        return proxy.e;
      }
    }
    return BusinessManagerModuleJNI.VectorOfVipResourceInfo_isEmpty(this.nativePtr, this);
  }

  @Override
  public int size() {
    ChangeQuickRedirect changeQuickRedirect = quickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 286834);
      if (proxy.a) {
        return proxy.g;
      }
    }
    return computeSize();
  }

  /**
   * Wraps an existing native vector. With own false the caller keeps responsibility for freeing it
   * and no cleanup exists. If the hook handles construction, no field is set, leaving items null
   * and nativePtr at 0.
   */
  public VectorOfVipResourceInfo(long ptr, boolean own) {
    ChangeQuickRedirect changeQuickRedirect = quickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(ptr, own, this, changeQuickRedirect, false, 286824).a) {
      this.items = new ArrayList();
      this.nativePtr = ptr;
      this.owned = own;
      if (own) {
        // The wrapper copies ptr and own rather than reading this object's fields later. The
        // return skips the null assignment below.
        this.cleanupWrapper = new CustomCleanupWrapper(ptr, own);
        BusinessManagerModuleJNI.setupCleanup(this, this.cleanupWrapper);
        return;
      }
      this.cleanupWrapper = null;
    }
  }

  private void appendNative(VipResourceInfo vipResourceInfo) {
    ChangeQuickRedirect changeQuickRedirect = quickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(vipResourceInfo, this, changeQuickRedirect, false, 286820).a) {
      BusinessManagerModuleJNI.VectorOfVipResourceInfo_doAdd__SWIG_0(this.nativePtr, this, VipResourceInfo.getCPtr(vipResourceInfo), vipResourceInfo);
    }
  }

  /**
   * No range check happens in Java; i goes straight to the native insert.
   */
  private void insertNative(int i, VipResourceInfo vipResourceInfo) {
    ChangeQuickRedirect changeQuickRedirect = quickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(i, vipResourceInfo, this, changeQuickRedirect, false, 286823).a) {
      BusinessManagerModuleJNI.VectorOfVipResourceInfo_doAdd__SWIG_1(this.nativePtr, this, i, VipResourceInfo.getCPtr(vipResourceInfo), vipResourceInfo);
    }
  }

  /**
   * The native call returns a pointer to the removed element. A value of 0 becomes null; any other
   * value is wrapped with ownership true, making that VipResourceInfo responsible for the native
   * element.
   */
  private VipResourceInfo removeNative(int i) {
    ChangeQuickRedirect changeQuickRedirect = quickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(i, this, changeQuickRedirect, false, 286814);
      if (proxy.a) {
        return (VipResourceInfo) proxy.b;
      }
    }
    long VectorOfVipResourceInfo_doRemove = BusinessManagerModuleJNI.VectorOfVipResourceInfo_doRemove(this.nativePtr, this, i);
    return VectorOfVipResourceInfo_doRemove == 0 ? null : new VipResourceInfo(VectorOfVipResourceInfo_doRemove, true);
  }

  /**
   * Same wrapping as removeNative: 0 gives null, otherwise a new owning VipResourceInfo. Two reads
   * of one index therefore return two distinct Java objects.
   */
  private VipResourceInfo getNative(int i) {
    ChangeQuickRedirect changeQuickRedirect = quickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(i, this, changeQuickRedirect, false, 286825);
      if (proxy.a) {
        return (VipResourceInfo) proxy.b;
      }
    }
    long VectorOfVipResourceInfo_doGet = BusinessManagerModuleJNI.VectorOfVipResourceInfo_doGet(this.nativePtr, this, i);
    return VectorOfVipResourceInfo_doGet == 0 ? null : new VipResourceInfo(VectorOfVipResourceInfo_doGet, true);
  }

  /**
   * Sends the new element's pointer and object, then wraps whatever pointer the native set
   * returns. A 0 becomes null; otherwise the result is an owning VipResourceInfo.
   */
  private VipResourceInfo setNative(int i, VipResourceInfo vipResourceInfo) {
    ChangeQuickRedirect changeQuickRedirect = quickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(i, vipResourceInfo, this, changeQuickRedirect, false, 286838);
      if (proxy.a) {
        return (VipResourceInfo) proxy.b;
      }
    }
    long VectorOfVipResourceInfo_doSet = BusinessManagerModuleJNI.VectorOfVipResourceInfo_doSet(this.nativePtr, this, i, VipResourceInfo.getCPtr(vipResourceInfo), vipResourceInfo);
    return VectorOfVipResourceInfo_doSet == 0 ? null : new VipResourceInfo(VectorOfVipResourceInfo_doSet, true);
  }

  @Override
  public void add(int i, VipResourceInfo obj) {
    insertAt(i, (VipResourceInfo) obj);
  }

  @Override
  public boolean add(VipResourceInfo obj) {
    return addInfo((VipResourceInfo) obj);
  }

  /**
   * modCount is bumped before the native append, so an AbstractList iterator opened earlier fails
   * on its next step. The element is recorded in items only after the native call returns.
   */
  public boolean addInfo(VipResourceInfo vipResourceInfo) {
    ChangeQuickRedirect changeQuickRedirect = quickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(vipResourceInfo, this, changeQuickRedirect, false, 286815);
      if (proxy.a) {
        return proxy.e;
      }
    }
    this.modCount++;
    appendNative(vipResourceInfo);
    this.items.add(vipResourceInfo);
    return true;
  }

  @Override
  public VipResourceInfo get(int i) {
    return getAt(i);
  }

  @Override
  public VipResourceInfo remove(int i) {
    return removeAt(i);
  }

  @Override
  public VipResourceInfo set(int i, VipResourceInfo obj) {
    return setAt(i, (VipResourceInfo) obj);
  }

  public VipResourceInfo removeAt(int i) {
    ChangeQuickRedirect changeQuickRedirect = quickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(i, this, changeQuickRedirect, false, 286831);
      if (proxy.a) {
        return (VipResourceInfo) proxy.b;
      }
    }
    this.modCount++;
    return removeNative(i);
  }

  public VipResourceInfo getAt(int i) {
    ChangeQuickRedirect changeQuickRedirect = quickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(i, this, changeQuickRedirect, false, 286827);
      if (proxy.a) {
        return (VipResourceInfo) proxy.b;
      }
    }
    return getNative(i);
  }

  /**
   * Unlike addInfo, the element enters items before the native insert.
   */
  public void insertAt(int i, VipResourceInfo vipResourceInfo) {
    ChangeQuickRedirect changeQuickRedirect = quickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(i, vipResourceInfo, this, changeQuickRedirect, false, 286822).a) {
      this.modCount++;
      this.items.add(vipResourceInfo);
      insertNative(i, vipResourceInfo);
    }
  }

  /**
   * modCount is left alone because replacing an element keeps the size. The new element is
   * appended to items, and whatever it replaced remains there.
   */
  public VipResourceInfo setAt(int i, VipResourceInfo vipResourceInfo) {
    ChangeQuickRedirect changeQuickRedirect = quickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(i, vipResourceInfo, this, changeQuickRedirect, false, 286830);
      if (proxy.a) {
        return (VipResourceInfo) proxy.b;
      }
    }
    this.items.add(vipResourceInfo);
    return setNative(i, vipResourceInfo);
  }

  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect quickRedirect;
    public transient long nativePtr;
    protected transient boolean owned;

    @Override // java.lang.Runnable
    public final void run() {
      ChangeQuickRedirect changeQuickRedirect = quickRedirect;
      if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 286812).a) {
        long ptr = this.nativePtr;
        if (ptr != 0) {
          if (this.owned) {
            this.owned = false;
            VectorOfVipResourceInfo.releaseNative(ptr);
          }
          this.nativePtr = 0L;
        }
      }
    }

    /**
     * If the hook handles construction, both fields keep their defaults of 0 and false, and run
     * then does nothing.
     */
    public CustomCleanupWrapper(long ptr, boolean own) {
      ChangeQuickRedirect changeQuickRedirect = quickRedirect;
      if (changeQuickRedirect == null || !PatchProxy.a(ptr, own, this, changeQuickRedirect, false, 286811).a) {
        this.owned = own;
        this.nativePtr = ptr;
      }
    }
  }
}

/*
 * Exposes a native vector of EffectAdjustParamsInfo elements as a java.util.List, with no
 * Java-side copy of the contents: each read or write is one static JNI call on
 * VectorOfEffectAdjustParamsInfoModuleJNI, taking nativePtr and this object. The overridden List
 * methods forward to public entry points (getAt, addItem, insertAt, setAt, removeAt), which adjust
 * modCount for structural changes and call a private helper that does the native work. When the
 * list owns its native vector, a CustomCleanupWrapper registered at construction deletes it once
 * the list is unreachable. Most methods first check the static changeQuickRedirect hook and return
 * early when it intercepts, with the hook's result where there is one.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.RandomAccess;

public class VectorOfEffectAdjustParamsInfo extends AbstractList<EffectAdjustParamsInfo> implements RandomAccess {
  /**
   * Static hotfix hook shared by every instance; while null, each method runs its own body,
   * otherwise hooked methods pass their arguments and an id to PatchProxy.a and return early when
   * the result's a flag is true.
   */
  public static ChangeQuickRedirect changeQuickRedirect;
  /**
   * Holds a Java reference to each element object handed to addItem, insertAt or setAt, so those
   * objects stay reachable at least as long as this list; nothing in this class takes entries out
   * of it.
   */
  private transient ArrayList addedItems;
  /**
   * Address of the native vector, first argument to every JNI call; assigned only in the
   * constructor.
   */
  private transient long nativePtr;
  protected transient boolean owned;
  private transient VectorOfEffectAdjustParamsInfo.CustomCleanupWrapper cleanup;

  public VectorOfEffectAdjustParamsInfo() {
    // Allocates a new native vector and passes true, so this list owns it and registers a cleaner
    // to delete it.
    this(VectorOfEffectAdjustParamsInfoModuleJNI.new_VectorOfEffectAdjustParamsInfo(), true);
    ChangeQuickRedirect changeQuickRedirect = VectorOfEffectAdjustParamsInfo.changeQuickRedirect;
    // hotfix hook; there is nothing left to skip after delegation
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 280635).a) {}
  }

  /**
   * Reads the count from the native vector on every call; no size is cached in Java, and an
   * intercepting hook supplies it through g instead.
   */
  private int sizeInternal() {
    ChangeQuickRedirect changeQuickRedirect = VectorOfEffectAdjustParamsInfo.changeQuickRedirect;
    int intValue;
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 280625);
      if (proxy.a) {
        intValue = proxy.g;
        return intValue;
      }
    }
    intValue = VectorOfEffectAdjustParamsInfoModuleJNI.VectorOfEffectAdjustParamsInfo_doSize(this.nativePtr, this);
    return intValue;
  }

  @Override
  public void clear() {
    ChangeQuickRedirect changeQuickRedirect = VectorOfEffectAdjustParamsInfo.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 280618);
      if (proxy.a) {
        return;
      }
    }
    VectorOfEffectAdjustParamsInfoModuleJNI.VectorOfEffectAdjustParamsInfo_clear(this.nativePtr, this);
  }

  @Override
  public boolean isEmpty() {
    ChangeQuickRedirect changeQuickRedirect = VectorOfEffectAdjustParamsInfo.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 280620);
      if (proxy.a) {
        boolean bool = proxy.e;
        return bool;
      }
    }
    boolean bool = VectorOfEffectAdjustParamsInfoModuleJNI.VectorOfEffectAdjustParamsInfo_isEmpty(this.nativePtr, this);
    return bool;
  }

  @Override
  public int size() {
    ChangeQuickRedirect changeQuickRedirect = VectorOfEffectAdjustParamsInfo.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 280631);
      if (proxy.a)
        return proxy.g;
    }
    return sizeInternal();
  }

  @Override
  public EffectAdjustParamsInfo get(int paramInt) {
    return getAt(paramInt);
  }

  @Override
  public EffectAdjustParamsInfo remove(int paramInt) {
    return removeAt(paramInt);
  }

  @Override
  public boolean add(EffectAdjustParamsInfo paramObject) {
    return addItem((EffectAdjustParamsInfo)paramObject);
  }

  /**
   * Appends at the native vector's end, passing both the element's pointer from getCPtr and the
   * element object to the JNI call.
   */
  private void appendNative(EffectAdjustParamsInfo paramEffectAdjustParamsInfo) {
    ChangeQuickRedirect changeQuickRedirect = VectorOfEffectAdjustParamsInfo.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(paramEffectAdjustParamsInfo, this, changeQuickRedirect, false, 280623).a)
      return; 
    VectorOfEffectAdjustParamsInfoModuleJNI.VectorOfEffectAdjustParamsInfo_doAdd__SWIG_0(this.nativePtr, this, EffectAdjustParamsInfo.getCPtr(paramEffectAdjustParamsInfo), paramEffectAdjustParamsInfo);
  }

  /**
   * Deletes the native vector at the given address; in this file it is reached only from
   * CustomCleanupWrapper.run, which allows at most one call per pointer.
   */
  public static void releaseNative(long paramLong) {
    ChangeQuickRedirect changeQuickRedirect = VectorOfEffectAdjustParamsInfo.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(paramLong, null, changeQuickRedirect, true, 280615).a)
      return; 
    VectorOfEffectAdjustParamsInfoModuleJNI.delete_VectorOfEffectAdjustParamsInfo(paramLong);
  }

  /**
   * Removes the element at the index natively and wraps the pointer that comes back: 0 becomes
   * null, any other value a new EffectAdjustParamsInfo built with true as its second argument.
   */
  private EffectAdjustParamsInfo removeInternal(int paramInt) {
    ChangeQuickRedirect changeQuickRedirect = VectorOfEffectAdjustParamsInfo.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult patchProxyResult = PatchProxy.a(paramInt, this, changeQuickRedirect, false, 280628);
      if (patchProxyResult.a) {
        EffectAdjustParamsInfo effectAdjustParamsInfo = (EffectAdjustParamsInfo)patchProxyResult.b;
        return effectAdjustParamsInfo;
      } 
    } 
    long l = VectorOfEffectAdjustParamsInfoModuleJNI.VectorOfEffectAdjustParamsInfo_doRemove(this.nativePtr, this, paramInt);
    EffectAdjustParamsInfo effectAdjustParamsInfo = (l == 0L) ? null : new EffectAdjustParamsInfo(l, true);
    return effectAdjustParamsInfo;
  }

  /**
   * Same wrapping as removeInternal, including true as the second constructor argument; for
   * example, if doGet returns 0 for index 2, get(2) yields null rather than a wrapper.
   */
  private EffectAdjustParamsInfo getInternal(int paramInt) {
    ChangeQuickRedirect changeQuickRedirect = VectorOfEffectAdjustParamsInfo.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult patchProxyResult = PatchProxy.a(paramInt, this, changeQuickRedirect, false, 280619);
      if (patchProxyResult.a) {
        EffectAdjustParamsInfo effectAdjustParamsInfo = (EffectAdjustParamsInfo)patchProxyResult.b;
        return effectAdjustParamsInfo;
      } 
    } 
    long l = VectorOfEffectAdjustParamsInfoModuleJNI.VectorOfEffectAdjustParamsInfo_doGet(this.nativePtr, this, paramInt);
    EffectAdjustParamsInfo effectAdjustParamsInfo = (l == 0L) ? null : new EffectAdjustParamsInfo(l, true);
    return effectAdjustParamsInfo;
  }

  /**
   * modCount rises before the native call, so iterators and sublists created earlier through
   * AbstractList throw ConcurrentModificationException on their next checked access.
   */
  public EffectAdjustParamsInfo removeAt(int paramInt) {
    ChangeQuickRedirect changeQuickRedirect = VectorOfEffectAdjustParamsInfo.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult patchProxyResult = PatchProxy.a(paramInt, this, changeQuickRedirect, false, 280617);
      if (patchProxyResult.a)
        return (EffectAdjustParamsInfo)patchProxyResult.b; 
    } 
    this.modCount++;
    return removeInternal(paramInt);
  }

  public EffectAdjustParamsInfo getAt(int paramInt) {
    ChangeQuickRedirect changeQuickRedirect = VectorOfEffectAdjustParamsInfo.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult patchProxyResult = PatchProxy.a(paramInt, this, changeQuickRedirect, false, 280616);
      if (patchProxyResult.a)
        return (EffectAdjustParamsInfo)patchProxyResult.b; 
    } 
    return getInternal(paramInt);
  }

  /**
   * Order is modCount, native append, then the Java reference in addedItems; the method returns
   * true.
   */
  public boolean addItem(EffectAdjustParamsInfo paramEffectAdjustParamsInfo) {
    ChangeQuickRedirect changeQuickRedirect = VectorOfEffectAdjustParamsInfo.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult patchProxyResult = PatchProxy.a(paramEffectAdjustParamsInfo, this, changeQuickRedirect, false, 280610);
      if (patchProxyResult.a) {
        boolean bool = patchProxyResult.e;
        return bool;
      } 
    } 
    this.modCount++;
    appendNative(paramEffectAdjustParamsInfo);
    this.addedItems.add(paramEffectAdjustParamsInfo);
    return true;
  }

  @Override
  public void add(int paramInt, EffectAdjustParamsInfo paramObject) {
    insertAt(paramInt, (EffectAdjustParamsInfo)paramObject);
  }

  @Override
  public EffectAdjustParamsInfo set(int paramInt, EffectAdjustParamsInfo paramObject) {
    return setAt(paramInt, (EffectAdjustParamsInfo)paramObject);
  }

  /**
   * Adopts an existing native vector. With paramBoolean true, a CustomCleanupWrapper holding the
   * same pointer and flag is stored in cleanup and registered against this list, so the vector is
   * deleted after the list becomes unreachable; with false nothing here ever deletes it.
   */
  public VectorOfEffectAdjustParamsInfo(long paramLong, boolean paramBoolean) {
    ChangeQuickRedirect changeQuickRedirect = VectorOfEffectAdjustParamsInfo.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(paramLong, paramBoolean, this, changeQuickRedirect, false, 280622).a)
      return; 
    this.addedItems = new ArrayList();
    this.nativePtr = paramLong;
    this.owned = paramBoolean;
    if (paramBoolean) {
      CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(paramLong, paramBoolean);
      this.cleanup = customCleanupWrapper;
      VectorOfEffectAdjustParamsInfoModuleJNI.registerCleaner(this, customCleanupWrapper);
      return;
    } 
    this.cleanup = null;
  }

  private void insertNative(int paramInt, EffectAdjustParamsInfo paramEffectAdjustParamsInfo) {
    ChangeQuickRedirect changeQuickRedirect = VectorOfEffectAdjustParamsInfo.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(paramInt, paramEffectAdjustParamsInfo, this, changeQuickRedirect, false, 280633).a)
      return; 
    VectorOfEffectAdjustParamsInfoModuleJNI.VectorOfEffectAdjustParamsInfo_doAdd__SWIG_1(this.nativePtr, this, paramInt, EffectAdjustParamsInfo.getCPtr(paramEffectAdjustParamsInfo), paramEffectAdjustParamsInfo);
  }

  /**
   * Replaces the element at the index natively and wraps doSet's returned pointer the same way
   * getInternal does, 0 giving null.
   */
  private EffectAdjustParamsInfo setInternal(int paramInt, EffectAdjustParamsInfo paramEffectAdjustParamsInfo) {
    ChangeQuickRedirect changeQuickRedirect = VectorOfEffectAdjustParamsInfo.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult patchProxyResult = PatchProxy.a(paramInt, paramEffectAdjustParamsInfo, this, changeQuickRedirect, false, 280613);
      if (patchProxyResult.a) {
        EffectAdjustParamsInfo effectAdjustParamsInfo = (EffectAdjustParamsInfo)patchProxyResult.b;
        return effectAdjustParamsInfo;
      } 
    } 
    long l = VectorOfEffectAdjustParamsInfoModuleJNI.VectorOfEffectAdjustParamsInfo_doSet(this.nativePtr, this, paramInt, EffectAdjustParamsInfo.getCPtr(paramEffectAdjustParamsInfo), paramEffectAdjustParamsInfo);
    EffectAdjustParamsInfo effectAdjustParamsInfo = (l == 0L) ? null : new EffectAdjustParamsInfo(l, true);
    return effectAdjustParamsInfo;
  }

  /**
   * Example: on a 3-element list, insertAt(1, x) increments modCount, records x in addedItems,
   * then passes index 1 with x's pointer to doAdd__SWIG_1; size() afterwards reads the count from
   * native.
   */
  public void insertAt(int paramInt, EffectAdjustParamsInfo paramEffectAdjustParamsInfo) {
    ChangeQuickRedirect changeQuickRedirect = VectorOfEffectAdjustParamsInfo.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(paramInt, paramEffectAdjustParamsInfo, this, changeQuickRedirect, false, 280626).a) {
      return;
    } 
    this.modCount++;
    this.addedItems.add(paramEffectAdjustParamsInfo);
    insertNative(paramInt, paramEffectAdjustParamsInfo);
  }

  /**
   * Records the new element before the native replacement; modCount stays unchanged because
   * replacing an element is not a structural change under the AbstractList contract.
   */
  public EffectAdjustParamsInfo setAt(int paramInt, EffectAdjustParamsInfo paramEffectAdjustParamsInfo) {
    ChangeQuickRedirect changeQuickRedirect = VectorOfEffectAdjustParamsInfo.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult patchProxyResult = PatchProxy.a(paramInt, paramEffectAdjustParamsInfo, this, changeQuickRedirect, false, 280612);
      if (patchProxyResult.a) {
        EffectAdjustParamsInfo effectAdjustParamsInfo = (EffectAdjustParamsInfo)patchProxyResult.b;
        return effectAdjustParamsInfo;
      } 
    } 
    this.addedItems.add(paramEffectAdjustParamsInfo);
    paramEffectAdjustParamsInfo = setInternal(paramInt, paramEffectAdjustParamsInfo);
    return paramEffectAdjustParamsInfo;
  }

  /**
   * Static nested class, so it holds no reference to the list; a reference back would keep the
   * list reachable and the cleaner would never run.
   */
  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect changeQuickRedirect;

    protected transient boolean owned;

    public transient long nativePtr;

    @Override
    public final void run() {
      ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
      if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 280609).a) {
        return;
      } 
      // Example: a first run with a non-zero pointer and owned true clears owned, calls
      // releaseNative and zeroes nativePtr; any later run finds 0 and does nothing, so the vector
      // is deleted at most once. An unowned pointer is only zeroed.
      long l = this.nativePtr;
      if (l != 0L) {
        if (this.owned) {
          this.owned = false;
          VectorOfEffectAdjustParamsInfo.releaseNative(l);
        } 
        this.nativePtr = 0L;
        return;
      } 
    }

    public CustomCleanupWrapper(long param1Long, boolean param1Boolean) {
      ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
      if (changeQuickRedirect != null && PatchProxy.a(param1Long, param1Boolean, this, changeQuickRedirect, false, 280608).a)
        return; 
      this.owned = param1Boolean;
      this.nativePtr = param1Long;
    }
  }
}

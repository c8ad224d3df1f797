/*
 * Exposes a native vector of EffectFetchParam elements as a java.util.List, keeping no copy of the
 * contents in Java: every read or write is one static JNI call on
 * GetResourcesFromLyricsEffectModuleJNI with nativePtr and this object. List overrides forward to
 * getAt, addItem, insertAt, setAt and removeAt, which update modCount for structural changes and
 * call private helpers for the native work. Wrappers returned by get are built with false as their
 * second constructor argument, those from remove and set with true. An owned vector gets a
 * CustomCleanupWrapper that releases it at most once. Most methods defer to the static
 * changeQuickRedirect hook when it intercepts.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.RandomAccess;

public class VectorOfEffectFetchParam extends AbstractList<EffectFetchParam> implements RandomAccess {
  /**
   * Static hotfix hook; when non-null, each hooked method passes its arguments and an id to
   * PatchProxy.a and returns early if the result's a flag is true.
   */
  public static ChangeQuickRedirect changeQuickRedirect;
  /**
   * References every element object given to addItem, insertAt or setAt, keeping those objects
   * reachable as long as the list; entries are not removed by this class.
   */
  private transient ArrayList addedItems;
  /**
   * Native vector address used as first argument of each JNI call; set only by the constructor.
   */
  private transient long nativePtr;
  protected transient boolean owned;
  /**
   * Cleanup action for an owned vector, null for a borrowed one.
   */
  private transient VectorOfEffectFetchParam.CustomCleanupWrapper cleanup;

  public VectorOfEffectFetchParam() {
    // Creates a native vector through GetResourcesFromLyricsEffectModuleJNI and takes ownership of
    // it.
    this(GetResourcesFromLyricsEffectModuleJNI.new_VectorOfEffectFetchParam(), true);
    ChangeQuickRedirect changeQuickRedirect = VectorOfEffectFetchParam.changeQuickRedirect;
    // hotfix hook; there is nothing left to skip after delegation
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 280665).a) {}
  }

  /**
   * Fetches the element count natively on each call; an intercepting hook supplies it through g
   * instead.
   */
  private int sizeInternal() {
    ChangeQuickRedirect changeQuickRedirect = VectorOfEffectFetchParam.changeQuickRedirect;
    int intValue;
    if (changeQuickRedirect != null) {
      PatchProxyResult patchProxyResult = PatchProxy.a(this, changeQuickRedirect, false, 280655);
      if (patchProxyResult.a) {
        intValue = patchProxyResult.g;
        return intValue;
      } 
    } 
    intValue = GetResourcesFromLyricsEffectModuleJNI.VectorOfEffectFetchParam_doSize(this.nativePtr, this);
    return intValue;
  }

  @Override
  public void clear() {
    ChangeQuickRedirect changeQuickRedirect = VectorOfEffectFetchParam.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult patchProxyResult = PatchProxy.a(this, changeQuickRedirect, false, 280647);
      if (patchProxyResult.a) {
        return;
      } 
    } 
    GetResourcesFromLyricsEffectModuleJNI.VectorOfEffectFetchParam_clear(this.nativePtr, this);
  }

  @Override
  public boolean isEmpty() {
    ChangeQuickRedirect changeQuickRedirect = VectorOfEffectFetchParam.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult patchProxyResult = PatchProxy.a(this, changeQuickRedirect, false, 280650);
      if (patchProxyResult.a) {
        boolean bool = patchProxyResult.e;
        return bool;
      } 
    } 
    boolean bool = GetResourcesFromLyricsEffectModuleJNI.VectorOfEffectFetchParam_isEmpty(this.nativePtr, this);
    return bool;
  }

  @Override
  public int size() {
    ChangeQuickRedirect changeQuickRedirect = VectorOfEffectFetchParam.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult patchProxyResult = PatchProxy.a(this, changeQuickRedirect, false, 280661);
      if (patchProxyResult.a)
        return patchProxyResult.g;
    }
    return sizeInternal();
  }

  @Override
  public EffectFetchParam get(int paramInt) {
    return getAt(paramInt);
  }

  @Override
  public EffectFetchParam remove(int paramInt) {
    return removeAt(paramInt);
  }

  @Override
  public boolean add(EffectFetchParam paramObject) {
    return addItem((EffectFetchParam)paramObject);
  }

  /**
   * Appends at the end with doAdd__SWIG_0, passing the element's getCPtr pointer along with the
   * element object.
   */
  private void appendNative(EffectFetchParam paramEffectFetchParam) {
    ChangeQuickRedirect changeQuickRedirect = VectorOfEffectFetchParam.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(paramEffectFetchParam, this, changeQuickRedirect, false, 280666).a)
      return; 
    GetResourcesFromLyricsEffectModuleJNI.VectorOfEffectFetchParam_doAdd__SWIG_0(this.nativePtr, this, EffectFetchParam.getCPtr(paramEffectFetchParam), paramEffectFetchParam);
  }

  /**
   * Frees the native vector at the address; in this file only CustomCleanupWrapper.run calls it.
   */
  public static void releaseNative(long paramLong) {
    ChangeQuickRedirect changeQuickRedirect = VectorOfEffectFetchParam.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(paramLong, null, changeQuickRedirect, true, 280643).a)
      return; 
    GetResourcesFromLyricsEffectModuleJNI.delete_VectorOfEffectFetchParam(paramLong);
  }

  /**
   * Wraps the pointer doRemove returns in a new EffectFetchParam with true as its second argument;
   * there is no null mapping, so a returned 0 still yields a wrapper object.
   */
  private EffectFetchParam removeInternal(int paramInt) {
    ChangeQuickRedirect changeQuickRedirect = VectorOfEffectFetchParam.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult patchProxyResult = PatchProxy.a(paramInt, this, changeQuickRedirect, false, 280645);
      if (patchProxyResult.a) {
        EffectFetchParam effectFetchParam = (EffectFetchParam)patchProxyResult.b;
        return effectFetchParam;
      } 
    } 
    EffectFetchParam effectFetchParam = new EffectFetchParam(GetResourcesFromLyricsEffectModuleJNI.VectorOfEffectFetchParam_doRemove(this.nativePtr, this, paramInt), true);
    return effectFetchParam;
  }

  /**
   * Unlike removeInternal and setInternal, the wrapper is built with false as its second argument;
   * as with removal, the pointer is wrapped whatever its value.
   */
  private EffectFetchParam getInternal(int paramInt) {
    ChangeQuickRedirect changeQuickRedirect = VectorOfEffectFetchParam.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult patchProxyResult = PatchProxy.a(paramInt, this, changeQuickRedirect, false, 280663);
      if (patchProxyResult.a) {
        EffectFetchParam effectFetchParam = (EffectFetchParam)patchProxyResult.b;
        return effectFetchParam;
      } 
    } 
    EffectFetchParam effectFetchParam = new EffectFetchParam(GetResourcesFromLyricsEffectModuleJNI.VectorOfEffectFetchParam_doGet(this.nativePtr, this, paramInt), false);
    return effectFetchParam;
  }

  /**
   * Incrementing modCount before the native call makes earlier AbstractList iterators and sublists
   * fail with ConcurrentModificationException on their next checked access.
   */
  public EffectFetchParam removeAt(int paramInt) {
    ChangeQuickRedirect changeQuickRedirect = VectorOfEffectFetchParam.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult patchProxyResult = PatchProxy.a(paramInt, this, changeQuickRedirect, false, 280653);
      if (patchProxyResult.a)
        return (EffectFetchParam)patchProxyResult.b; 
    } 
    this.modCount++;
    return removeInternal(paramInt);
  }

  public EffectFetchParam getAt(int paramInt) {
    ChangeQuickRedirect changeQuickRedirect = VectorOfEffectFetchParam.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult patchProxyResult = PatchProxy.a(paramInt, this, changeQuickRedirect, false, 280652);
      if (patchProxyResult.a)
        return (EffectFetchParam)patchProxyResult.b; 
    } 
    return getInternal(paramInt);
  }

  /**
   * modCount, native append, then the reference in addedItems, in that order; returns true unless
   * the hook intercepts.
   */
  public boolean addItem(EffectFetchParam paramEffectFetchParam) {
    ChangeQuickRedirect changeQuickRedirect = VectorOfEffectFetchParam.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult patchProxyResult = PatchProxy.a(paramEffectFetchParam, this, changeQuickRedirect, false, 280649);
      if (patchProxyResult.a) {
        boolean bool = patchProxyResult.e;
        return bool;
      } 
    } 
    this.modCount++;
    appendNative(paramEffectFetchParam);
    this.addedItems.add(paramEffectFetchParam);
    return true;
  }

  @Override
  public void add(int paramInt, EffectFetchParam paramObject) {
    insertAt(paramInt, (EffectFetchParam)paramObject);
  }

  @Override
  public EffectFetchParam set(int paramInt, EffectFetchParam paramObject) {
    return setAt(paramInt, (EffectFetchParam)paramObject);
  }

  /**
   * Adopts an existing native vector. If paramBoolean is true, a CustomCleanupWrapper with the
   * same pointer and flag is stored and passed with this list to registerCleaner; if false,
   * cleanup stays null and nothing here releases the vector.
   */
  public VectorOfEffectFetchParam(long paramLong, boolean paramBoolean) {
    ChangeQuickRedirect changeQuickRedirect = VectorOfEffectFetchParam.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(paramLong, paramBoolean, this, changeQuickRedirect, false, 280651).a)
      return; 
    this.addedItems = new ArrayList();
    this.nativePtr = paramLong;
    this.owned = paramBoolean;
    if (paramBoolean) {
      CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(paramLong, paramBoolean);
      this.cleanup = customCleanupWrapper;
      GetResourcesFromLyricsEffectModuleJNI.registerCleaner(this, customCleanupWrapper);
      return;
    } 
    this.cleanup = null;
  }

  /**
   * Inserts at the index through doAdd__SWIG_1, the overload taking a position.
   */
  private void insertNative(int paramInt, EffectFetchParam paramEffectFetchParam) {
    ChangeQuickRedirect changeQuickRedirect = VectorOfEffectFetchParam.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(paramInt, paramEffectFetchParam, this, changeQuickRedirect, false, 280658).a)
      return; 
    GetResourcesFromLyricsEffectModuleJNI.VectorOfEffectFetchParam_doAdd__SWIG_1(this.nativePtr, this, paramInt, EffectFetchParam.getCPtr(paramEffectFetchParam), paramEffectFetchParam);
  }

  /**
   * Replaces the element at the index natively; doSet's returned pointer is wrapped with true as
   * the second argument.
   */
  private EffectFetchParam setInternal(int paramInt, EffectFetchParam paramEffectFetchParam) {
    ChangeQuickRedirect changeQuickRedirect = VectorOfEffectFetchParam.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult patchProxyResult = PatchProxy.a(paramInt, paramEffectFetchParam, this, changeQuickRedirect, false, 280648);
      if (patchProxyResult.a) {
        EffectFetchParam effectFetchParam = (EffectFetchParam)patchProxyResult.b;
        return effectFetchParam;
      } 
    } 
    EffectFetchParam effectFetchParam = new EffectFetchParam(GetResourcesFromLyricsEffectModuleJNI.VectorOfEffectFetchParam_doSet(this.nativePtr, this, paramInt, EffectFetchParam.getCPtr(paramEffectFetchParam), paramEffectFetchParam), true);
    return effectFetchParam;
  }

  /**
   * Example: with 2 elements, insertAt(2, x) increments modCount, adds x to addedItems and hands
   * index 2 plus x's pointer to doAdd__SWIG_1.
   */
  public void insertAt(int paramInt, EffectFetchParam paramEffectFetchParam) {
    ChangeQuickRedirect changeQuickRedirect = VectorOfEffectFetchParam.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(paramInt, paramEffectFetchParam, this, changeQuickRedirect, false, 280646).a) {
      return;
    } 
    this.modCount++;
    this.addedItems.add(paramEffectFetchParam);
    insertNative(paramInt, paramEffectFetchParam);
  }

  /**
   * The element is recorded before the native replacement; modCount stays as is because set is not
   * a structural change for AbstractList.
   */
  public EffectFetchParam setAt(int paramInt, EffectFetchParam paramEffectFetchParam) {
    ChangeQuickRedirect changeQuickRedirect = VectorOfEffectFetchParam.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult patchProxyResult = PatchProxy.a(paramInt, paramEffectFetchParam, this, changeQuickRedirect, false, 280657);
      if (patchProxyResult.a) {
        EffectFetchParam effectFetchParam = (EffectFetchParam)patchProxyResult.b;
        return effectFetchParam;
      } 
    } 
    this.addedItems.add(paramEffectFetchParam);
    paramEffectFetchParam = setInternal(paramInt, paramEffectFetchParam);
    return paramEffectFetchParam;
  }

  /**
   * Static, so it keeps no reference to the owning list; it needs only the pointer and flag copied
   * at construction.
   */
  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect changeQuickRedirect;

    protected transient boolean owned;

    public transient long nativePtr;

    @Override
    public final void run() {
      ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
      if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 280640).a) {
        return;
      } 
      // A non-zero, owned pointer is released once: owned is cleared, releaseNative runs, and
      // nativePtr becomes 0, so a repeated run does nothing. Example: a run on pointer p with
      // owned true deletes p; a second run sees 0 and returns.
      long l = this.nativePtr;
      if (l != 0L) {
        if (this.owned) {
          this.owned = false;
          VectorOfEffectFetchParam.releaseNative(l);
        } 
        this.nativePtr = 0L;
        return;
      } 
    }

    public CustomCleanupWrapper(long param1Long, boolean param1Boolean) {
      ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
      if (changeQuickRedirect != null && PatchProxy.a(param1Long, param1Boolean, this, changeQuickRedirect, false, 280639).a)
        return; 
      this.owned = param1Boolean;
      this.nativePtr = param1Long;
    }
  }
}

/*
 * Exposes a native vector of EffectResourceInfo as a typed java.util List that is backed entirely
 * by FetcherModuleJNI calls on a stored handle. List overrides route to getAt, removeAt, addItem,
 * insertAt and setAt, which reach private native helpers that wrap returned pointers in new
 * EffectResourceInfo objects. An owned instance creates a CustomCleanupWrapper that frees the
 * handle at most once and then zeroes it. getCPtr reads that wrapper's handle, so it reports 0
 * once cleanup has run. Most methods consult patchRedirect first and may return early with a value
 * from PatchProxy.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.RandomAccess;

/**
 * With the generic parameter, get, set, add and remove are typed, so the casts below never fail at
 * run time.
 */
public class VectorOfEffectResourceInfo
  extends AbstractList<EffectResourceInfo>
  implements RandomAccess
{
  /**
   * Shared across all instances; when it is null, each guarded method goes straight to its native
   * call.
   */
  public static ChangeQuickRedirect patchRedirect;
  // Holds Java references to added elements so they stay alive while the native vector uses them.
  private transient ArrayList localList;
  /**
   * Address of the native vector; it is not cleared when cleanup runs, unlike the copy inside
   * cleanupWrapper.
   */
  private transient long nativeHandle;
  /**
   * Ownership flag chosen by the constructor; it decides whether a cleanup wrapper exists.
   */
  protected transient boolean owned;
  /**
   * Present only for owned vectors; getCPtr prefers its handle over nativeHandle.
   */
  private transient CustomCleanupWrapper cleanupWrapper;
  
  /**
   * Creates a new native vector and claims ownership of it through the two-argument constructor.
   */
  public VectorOfEffectResourceInfo()
  {
    this(FetcherModuleJNI.new_VectorOfEffectResourceInfo(), true);
    if ((patchRedirect != null) && (PatchProxy.a(this, patchRedirect, false, 280719).a)) {}
  }
  
  /**
   * Only size() calls this; the count comes from the native vector.
   */
  private int nativeSize()
  {
    if ((patchRedirect != null))
    {
      PatchProxyResult localPatchProxyResult = PatchProxy.a(this, patchRedirect, false, 280709);
      if (localPatchProxyResult.a) {
        return localPatchProxyResult.g;
      }
    }
    return FetcherModuleJNI.VectorOfEffectResourceInfo_doSize(this.nativeHandle, this);
  }
  
  /**
   * Clears the native storage in a single JNI call rather than removing elements one at a time.
   */
  @Override
  public void clear()
  {
    if ((patchRedirect != null) && (PatchProxy.a(this, patchRedirect, false, 280702).a)) {
      return;
    }
    FetcherModuleJNI.VectorOfEffectResourceInfo_clear(this.nativeHandle, this);
  }
  
  /**
   * Asks the native vector directly instead of testing size() against zero.
   */
  @Override
  public boolean isEmpty()
  {
    if ((patchRedirect != null))
    {
      PatchProxyResult localPatchProxyResult = PatchProxy.a(this, patchRedirect, false, 280703);
      if (localPatchProxyResult.a) {
        return localPatchProxyResult.e;
      }
    }
    return FetcherModuleJNI.VectorOfEffectResourceInfo_isEmpty(this.nativeHandle, this);
  }
  
  /**
   * Because AbstractList builds iteration, contains and indexOf on size() and get(), all of them
   * reach native storage.
   */
  @Override
  public int size()
  {
    if ((patchRedirect != null))
    {
      PatchProxyResult localPatchProxyResult = PatchProxy.a(this, patchRedirect, false, 280713);
      if (localPatchProxyResult.a) {
        return localPatchProxyResult.g;
      }
    }
    return nativeSize();
  }
  
  /**
   * Each element read by AbstractList's iterator passes through here.
   */
  @Override
  public EffectResourceInfo get(int paramInt)
  {
    return getAt(paramInt);
  }
  
  @Override
  public EffectResourceInfo remove(int paramInt)
  {
    return removeAt(paramInt);
  }
  
  /**
   * Gives the raw handle for passing this vector into native calls. Null yields 0; an owned vector
   * reports its wrapper's handle, which run() resets to 0, so after cleanup this returns 0 even
   * though nativeHandle keeps the old address; a borrowed vector reports nativeHandle.
   */
  public static long getCPtr(VectorOfEffectResourceInfo paramVectorOfEffectResourceInfo)
  {
    long l;
    if (paramVectorOfEffectResourceInfo == null) {
      l = 0L;
    } else if (paramVectorOfEffectResourceInfo.cleanupWrapper != null) {
      l = paramVectorOfEffectResourceInfo.cleanupWrapper.nativeHandle;
    } else {
      l = paramVectorOfEffectResourceInfo.nativeHandle;
    }
    return l;
  }
  
  @Override
  public boolean add(EffectResourceInfo paramObject)
  {
    return addItem((EffectResourceInfo)paramObject);
  }
  
  /**
   * Hands the element's native pointer and the element object to the JNI append.
   */
  private void addNative(EffectResourceInfo paramEffectResourceInfo)
  {
    if ((patchRedirect != null) && (PatchProxy.a(paramEffectResourceInfo, this, patchRedirect, false, 280701).a)) {
      return;
    }
    FetcherModuleJNI.VectorOfEffectResourceInfo_doAdd__SWIG_0(this.nativeHandle, this, EffectResourceInfo.getCPtr(paramEffectResourceInfo), paramEffectResourceInfo);
  }
  
  /**
   * Static so it can free a handle with no vector instance; the cleanup wrapper calls it.
   */
  public static void release(long paramLong)
  {
    if ((patchRedirect != null) && (PatchProxy.a(paramLong, null, patchRedirect, true, 280700).a)) {
      return;
    }
    FetcherModuleJNI.delete_VectorOfEffectResourceInfo(paramLong);
  }
  
  /**
   * The returned pointer is wrapped with the flag true, unlike getNative, which passes false.
   */
  private EffectResourceInfo removeNative(int paramInt)
  {
    if (patchRedirect != null)
    {
      PatchProxyResult localPatchProxyResult = PatchProxy.a(paramInt, this, patchRedirect, false, 280698);
      if (localPatchProxyResult.a) {
        return (EffectResourceInfo)localPatchProxyResult.b;
      }
    }
    return new EffectResourceInfo(FetcherModuleJNI.VectorOfEffectResourceInfo_doRemove(this.nativeHandle, this, paramInt), true);
  }
  
  /**
   * Each call wraps the returned pointer in a new EffectResourceInfo, so repeated reads of one
   * index yield separate Java objects.
   */
  private EffectResourceInfo getNative(int paramInt)
  {
    if (patchRedirect != null)
    {
      PatchProxyResult localPatchProxyResult = PatchProxy.a(paramInt, this, patchRedirect, false, 280715);
      if (localPatchProxyResult.a) {
        return (EffectResourceInfo)localPatchProxyResult.b;
      }
    }
    return new EffectResourceInfo(FetcherModuleJNI.VectorOfEffectResourceInfo_doGet(this.nativeHandle, this, paramInt), false);
  }
  
  /**
   * Raising modCount before the native removal makes any open iterator on this list throw on its
   * next step.
   */
  public EffectResourceInfo removeAt(int paramInt)
  {
    if (patchRedirect != null)
    {
      PatchProxyResult localPatchProxyResult = PatchProxy.a(paramInt, this, patchRedirect, false, 280707);
      if (localPatchProxyResult.a) {
        return (EffectResourceInfo)localPatchProxyResult.b;
      }
    }
    this.modCount += 1;
    return removeNative(paramInt);
  }
  
  public EffectResourceInfo getAt(int paramInt)
  {
    if (patchRedirect != null)
    {
      PatchProxyResult localPatchProxyResult = PatchProxy.a(paramInt, this, patchRedirect, false, 280721);
      if (localPatchProxyResult.a) {
        return (EffectResourceInfo)localPatchProxyResult.b;
      }
    }
    return getNative(paramInt);
  }
  
  /**
   * The native append runs before the element is kept in localList, and the result is always true,
   * as List.add requires.
   */
  public boolean addItem(EffectResourceInfo paramEffectResourceInfo)
  {
    if ((patchRedirect != null))
    {
      PatchProxyResult localPatchProxyResult = PatchProxy.a(paramEffectResourceInfo, this, patchRedirect, false, 280704);
      if (localPatchProxyResult.a) {
        return localPatchProxyResult.e;
      }
    }
    this.modCount += 1;
    addNative(paramEffectResourceInfo);
    this.localList.add(paramEffectResourceInfo);
    return true;
  }
  
  @Override
  public void add(int paramInt, EffectResourceInfo paramObject)
  {
    insertAt(paramInt, (EffectResourceInfo)paramObject);
  }
  
  @Override
  public EffectResourceInfo set(int paramInt, EffectResourceInfo paramObject)
  {
    return setAt(paramInt, (EffectResourceInfo)paramObject);
  }
  
  /**
   * Wraps a native vector that already exists. With paramBoolean true, ownership passes to this
   * object and a cleanup wrapper is set up; with false, the handle is only borrowed and
   * cleanupWrapper stays null.
   */
  public VectorOfEffectResourceInfo(long paramLong, boolean paramBoolean)
  {
    if ((patchRedirect != null) && (PatchProxy.a(paramLong, paramBoolean, this, patchRedirect, false, 280705).a)) {
      return;
    }
    this.localList = new ArrayList();
    this.nativeHandle = paramLong;
    this.owned = paramBoolean;
    if (paramBoolean)
    {
      this.cleanupWrapper = new CustomCleanupWrapper(paramLong, paramBoolean);
      // setupCleanup receives this vector and its wrapper; the wrapper's run() is the only release
      // path in this class.
      FetcherModuleJNI.setupCleanup(this, this.cleanupWrapper);
      return;
    }
    this.cleanupWrapper = null;
  }
  
  private void insertNative(int paramInt, EffectResourceInfo paramEffectResourceInfo)
  {
    if ((patchRedirect != null) && (PatchProxy.a(paramInt, paramEffectResourceInfo, this, patchRedirect, false, 280720).a)) {
      return;
    }
    FetcherModuleJNI.VectorOfEffectResourceInfo_doAdd__SWIG_1(this.nativeHandle, this, paramInt, EffectResourceInfo.getCPtr(paramEffectResourceInfo), paramEffectResourceInfo);
  }
  
  private EffectResourceInfo setNative(int paramInt, EffectResourceInfo paramEffectResourceInfo)
  {
    if ((patchRedirect != null))
    {
      PatchProxyResult localPatchProxyResult = PatchProxy.a(paramInt, paramEffectResourceInfo, this, patchRedirect, false, 280717);
      if (localPatchProxyResult.a) {
        return (EffectResourceInfo)localPatchProxyResult.b;
      }
    }
    return new EffectResourceInfo(FetcherModuleJNI.VectorOfEffectResourceInfo_doSet(this.nativeHandle, this, paramInt, EffectResourceInfo.getCPtr(paramEffectResourceInfo), paramEffectResourceInfo), true);
  }
  
  /**
   * The element enters localList before the native insert, appended at the end regardless of
   * paramInt.
   */
  public void insertAt(int paramInt, EffectResourceInfo paramEffectResourceInfo)
  {
    if ((patchRedirect != null) && (PatchProxy.a(paramInt, paramEffectResourceInfo, this, patchRedirect, false, 280716).a)) {
      return;
    }
    this.modCount += 1;
    this.localList.add(paramEffectResourceInfo);
    insertNative(paramInt, paramEffectResourceInfo);
  }
  
  /**
   * Replacing an element is not structural, so modCount is left alone, while the new element is
   * still kept in localList.
   */
  public EffectResourceInfo setAt(int paramInt, EffectResourceInfo paramEffectResourceInfo)
  {
    if ((patchRedirect != null))
    {
      PatchProxyResult localPatchProxyResult = PatchProxy.a(paramInt, paramEffectResourceInfo, this, patchRedirect, false, 280722);
      if (localPatchProxyResult.a) {
        return (EffectResourceInfo)localPatchProxyResult.b;
      }
    }
    this.localList.add(paramEffectResourceInfo);
    return setNative(paramInt, paramEffectResourceInfo);
  }
  
  /**
   * Static, so it keeps no reference to the enclosing vector; it stores only the handle and flag
   * it was built with.
   */
  private static final class CustomCleanupWrapper
    implements Runnable
  {
    public static ChangeQuickRedirect patchRedirect;
    protected transient boolean owned;
    public transient long nativeHandle;
    
    @Override
    public final void run()
    {
      if ((patchRedirect != null) && (PatchProxy.a(this, patchRedirect, false, 280696).a)) {
        return;
      }
      // Example: for handle h owned true, the first run() releases h and stores 0, and a second
      // run() sees 0 and returns; for an unowned wrapper, only the zeroing happens.
      if (this.nativeHandle != 0L)
      {
        if (this.owned)
        {
          // Dropping ownership before calling release means that a failed release is never retried
          // by a later run().
          this.owned = false;
          VectorOfEffectResourceInfo.release(this.nativeHandle);
        }
        this.nativeHandle = 0L;
      }
    }
    
    public CustomCleanupWrapper(long paramLong, boolean paramBoolean)
    {
      if ((patchRedirect != null) && (PatchProxy.a(paramLong, paramBoolean, this, patchRedirect, false, 280695).a)) {
        return;
      }
      this.owned = paramBoolean;
      this.nativeHandle = paramLong;
    }
  }
}

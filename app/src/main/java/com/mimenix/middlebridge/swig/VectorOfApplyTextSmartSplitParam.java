/*
 * Presents a native vector of ApplyTextSmartSplitParam values as a Java List backed by the natives
 * in ApplyTextSmartSplitModuleJNI. Calls flow from the List overrides through public helpers such
 * as getAt, addItem and insertAt to private native* wrappers. Each wrapper forwards the stored
 * handle, this object and any element handle. The static patchRedirect field is consulted at the
 * start of most methods, and a flagged result replaces the normal work. Ownership decides cleanup:
 * an owned vector gets a CustomCleanupWrapper that deletes the native memory after collection.
 * getPointer reads the handle back, preferring the cleanup copy.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.RandomAccess;

/**
 * RandomAccess signals that indexed access is cheap, so algorithms call get by index; each call
 * crosses into native code and allocates a wrapper.
 */
public class VectorOfApplyTextSmartSplitParam extends AbstractList<ApplyTextSmartSplitParam> implements RandomAccess {
  public static ChangeQuickRedirect patchRedirect;
  /**
   * Records whether this object must delete the native vector; fixed at construction.
   */
  protected transient boolean swigCMemOwn;
  /**
   * Java-side list to which addItem, insertAt and setAt append each element they receive.
   */
  private transient ArrayList list;
  /**
   * Present only when the vector is owned; it shares the handle and is what getPointer reads in
   * that case.
   */
  private transient CustomCleanupWrapper cleanup;
  
  // empty constructor
  public VectorOfApplyTextSmartSplitParam() {
    // Creates a new native vector and wraps it as owned, so a cleaner is attached.
    this(ApplyTextSmartSplitModuleJNI.new_VectorOfApplyTextSmartSplitParam(), true);
  
    if (patchRedirect == null || !PatchProxy.a(this, patchRedirect, false, 276641).a) {
    }
  }
  /**
   * Handle of the native vector; assigned once in the constructor and passed to every native call.
   */
  private transient long pointer;
  
  private int nativeSize() {
    if (patchRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(this, patchRedirect, false, 276633);
      // A flagged patch result supplies the size from its int field, bypassing the native call.
      if (proxy.a) { return proxy.g; }
    }
  
    return ApplyTextSmartSplitModuleJNI.VectorOfApplyTextSmartSplitParam_doSize(pointer, this);
  }
  
  @Override
  public void clear() {
    // One native call empties the vector, instead of AbstractList's loop of removals.
    if (patchRedirect != null && PatchProxy.a(this, patchRedirect, false, 276622).a) { return; }
  
    ApplyTextSmartSplitModuleJNI.VectorOfApplyTextSmartSplitParam_clear(pointer, this);
  }
  
  @Override
  public boolean isEmpty() {
    if (patchRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(this, patchRedirect, false, 276624);
      if (proxy.a) { return proxy.e; }
    }
  
    return ApplyTextSmartSplitModuleJNI.VectorOfApplyTextSmartSplitParam_isEmpty(pointer, this);
  }
  
  /**
   * Iteration, contains and indexOf from AbstractList all rely on size and get, costing one native
   * call per element.
   */
  @Override
  public int size() {
    if (patchRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(this, patchRedirect, false, 276638);
      if (proxy.a) { return proxy.g; }
    }
  
    return nativeSize();
  }
  
  @Override
  public ApplyTextSmartSplitParam get(int i) {
    return getAt(i);
  }
  
  /**
   * Without this override and the add and set overrides, AbstractList would throw
   * UnsupportedOperationException.
   */
  @Override
  public ApplyTextSmartSplitParam remove(int i) {
    return removeAt(i);
  }
  
  /**
   * Resolves to 0 for null. For an owned list it reads cleanup.pointer, which run sets to 0 after
   * deleting, so a freed vector reports 0; a non-owned list reports its raw pointer.
   */
  public static long getPointer(VectorOfApplyTextSmartSplitParam plist) {
    return plist == null ? 0 : (plist.cleanup != null ? plist.cleanup.pointer : plist.pointer);
  }
  
  @Override
  public boolean add(ApplyTextSmartSplitParam item) {
    return addItem((ApplyTextSmartSplitParam) item);
  }
  
  private void nativeAdd(ApplyTextSmartSplitParam item) {
    if (patchRedirect != null && PatchProxy.a(item, this, patchRedirect, false, 276635).a) { return; }
  
    // Both the element's handle from getCPtr and the element object are passed along.
    ApplyTextSmartSplitModuleJNI.VectorOfApplyTextSmartSplitParam_doAdd__SWIG_0(pointer, this, ApplyTextSmartSplitParam.getCPtr(item), item);
  }
  
  /**
   * Kept static so the cleanup action can delete the vector from its handle alone.
   */
  public static void deleteNative(long pointer) {
    if (patchRedirect != null && PatchProxy.a(pointer, null, patchRedirect, true, 276620).a) { return; }
  
    ApplyTextSmartSplitModuleJNI.delete_VectorOfApplyTextSmartSplitParam(pointer);
  }
  
  private ApplyTextSmartSplitParam nativeRemove(int index) {
    if (patchRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(index, this, patchRedirect, false, 276626);
      if (proxy.a) { return (ApplyTextSmartSplitParam) proxy.b; }
    }
  
    // The removed element is wrapped with true, in contrast to nativeGet's false.
    return new ApplyTextSmartSplitParam(
      ApplyTextSmartSplitModuleJNI.VectorOfApplyTextSmartSplitParam_doRemove(pointer, this, index), true);
  }
  
  private ApplyTextSmartSplitParam nativeGet(int index) {
    if (patchRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(index, this, patchRedirect, false, 276621);
      if (proxy.a) { return (ApplyTextSmartSplitParam) proxy.b; }
    }
  
    // The element remains in the vector, so its wrapper is constructed with false.
    return new ApplyTextSmartSplitParam(
      ApplyTextSmartSplitModuleJNI.VectorOfApplyTextSmartSplitParam_doGet(pointer, this, index), false);
  }
  
  public ApplyTextSmartSplitParam removeAt(int index) {
    if (patchRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(index, this, patchRedirect, false, 276628);
      if (proxy.a) { return (ApplyTextSmartSplitParam) proxy.b; }
    }
  
    // The modCount increment lets AbstractList iterators detect the removal and fail with
    // ConcurrentModificationException.
    modCount++;
    return nativeRemove(index);
  }
  
  public ApplyTextSmartSplitParam getAt(int index) {
    if (patchRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(index, this, patchRedirect, false, 276627);
      if (proxy.a) { return (ApplyTextSmartSplitParam) proxy.b; }
    }
  
    return nativeGet(index);
  }
  
  public boolean addItem(ApplyTextSmartSplitParam item) {
    if (patchRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(item, this, patchRedirect, false, 276618);
      if (proxy.a) { return proxy.e; }
    }
  
    // modCount rises before the native add, and the method reports true as List.add requires.
    modCount++;
    nativeAdd(item);
    list.add(item);
    return true;
  }
  
  @Override
  public void add(int index, ApplyTextSmartSplitParam item) {
    insertAt(index, (ApplyTextSmartSplitParam) item);
  }
  
  @Override
  public ApplyTextSmartSplitParam set(int index, ApplyTextSmartSplitParam e) {
    return setAt(index, (ApplyTextSmartSplitParam) e);
  }
  
  /**
   * Wraps a given handle; only when owned is true is a cleaner registered to delete it.
   */
  public VectorOfApplyTextSmartSplitParam(long pointer, boolean owned) {
    if (patchRedirect != null && PatchProxy.a(pointer, owned, this, patchRedirect, false, 276629).a) { return; }
  
    list = new ArrayList();
    this.pointer = pointer;
    swigCMemOwn = owned;
    if (owned) {
      // Only the handle and flag go into the wrapper, so the cleaner's action holds no path back
      // to this list.
      ApplyTextSmartSplitModuleJNI.registerCleaner(this, cleanup = new CustomCleanupWrapper(pointer, owned));
    } else {
      cleanup = null;
    }
  }
  
  private void nativeInsert(int index, ApplyTextSmartSplitParam item) {
    if (patchRedirect != null && PatchProxy.a(index, item, this, patchRedirect, false, 276630).a) { return; }
  
    // The index is not checked in Java and is passed directly to the indexed doAdd overload.
    ApplyTextSmartSplitModuleJNI.VectorOfApplyTextSmartSplitParam_doAdd__SWIG_1(pointer, this, index, ApplyTextSmartSplitParam.getCPtr(item), item);
  }
  
  private ApplyTextSmartSplitParam nativeSet(int index, ApplyTextSmartSplitParam item) {
    if (patchRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(index, item, this, patchRedirect, false, 276623);
      if (proxy.a) { return (ApplyTextSmartSplitParam) proxy.b; }
    }
  
    // The element handle returned by doSet is wrapped with true, as for a removed element.
    return new ApplyTextSmartSplitParam(
      ApplyTextSmartSplitModuleJNI.VectorOfApplyTextSmartSplitParam_doSet(pointer, this, index, ApplyTextSmartSplitParam.getCPtr(item), item), true);
  }
  
  public void insertAt(int index, ApplyTextSmartSplitParam e) {
    if (patchRedirect != null && PatchProxy.a(index, e, this, patchRedirect, false, 276631).a) { return; }
  
    modCount++;
    // Insertion is structural, so modCount changes; the element is also appended to list.
    list.add(e);
    nativeInsert(index, e);
  }
  
  public ApplyTextSmartSplitParam setAt(int index, ApplyTextSmartSplitParam e) {
    if (patchRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(index, e, this, patchRedirect, false, 276625);
      if (proxy.a) { return (ApplyTextSmartSplitParam) proxy.b; }
    }
  
    // set leaves modCount alone because it does not change the list's size.
    list.add(e);
    return nativeSet(index, e);
  }
  
  /**
   * Runnable that deletes the native vector from a stored handle when its ownership flag is set.
   */
  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect patchRedirect;
    protected transient boolean swigCMemOwn;
    
    public transient long pointer;
    
    public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
      if (patchRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, patchRedirect, false, 276615).a) { return; }
  
      this.swigCMemOwn = cMemoryOwn;
      this.pointer = cPtr;
    }
    
    @Override
    public final void run() {
      if (patchRedirect != null && PatchProxy.a(this, patchRedirect, false, 276616).a) { return; }
  
      // A zero pointer means cleanup already ran. Otherwise the flag is cleared before deleting
      // and the pointer zeroed after, so repeated runs delete at most once.
      if (this.pointer != 0L) {
        if (this.swigCMemOwn) {
          this.swigCMemOwn = false;
          VectorOfApplyTextSmartSplitParam.deleteNative(this.pointer);
        }
        this.pointer = 0L;
      }
    }
  }
}

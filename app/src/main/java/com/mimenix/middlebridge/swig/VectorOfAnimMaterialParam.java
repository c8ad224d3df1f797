/*
 * Exposes a native vector of AnimMaterialParam elements as a Java List. Each operation goes to a
 * static native in VectorOfAnimMaterialParamModuleJNI, called with the held pointer and this
 * object. Public List overrides delegate to helpers such as getAt or addItem, which in turn call
 * private native* wrappers. Methods other than those one-line delegates first check the static
 * patchRedirect field, and when the returned result's flag is set they return early with its
 * value. When the vector owns its native memory, a CustomCleanupWrapper registered with a cleaner
 * frees it once this object becomes unreachable.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.RandomAccess;

/**
 * Implementing RandomAccess tells generic algorithms to use indexed get rather than an iterator,
 * and each get here is a native call that returns a new wrapper.
 */
public class VectorOfAnimMaterialParam extends AbstractList<AnimMaterialParam> implements RandomAccess {
  public static ChangeQuickRedirect patchRedirect;
  /**
   * True when this object is responsible for deleting the native vector; it is set only in the
   * constructor.
   */
  protected transient boolean swigCMemOwn;
  /**
   * Holds a Java reference to every item passed to addItem, insertAt or setAt; entries are only
   * ever appended.
   */
  private transient ArrayList list;
  /**
   * Non-null only for an owned vector; the cleaner runs it, and it zeroes its own pointer once the
   * native vector is deleted.
   */
  private transient CustomCleanupWrapper cleanup;
  
  // empty constructor
  public VectorOfAnimMaterialParam() {
    // Allocates a fresh native vector and passes true, so this instance owns it and registers a
    // cleaner to free it.
    this(VectorOfAnimMaterialParamModuleJNI.new_VectorOfAnimMaterialParam(), true);
  
    if (patchRedirect == null || !PatchProxy.a(this, patchRedirect, false, 276609).a) {
    }
  }
  /**
   * Native handle passed first to every native call; only the constructor assigns it.
   */
  private transient long pointer;
  
  private int nativeSize() {
    if (patchRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(this, patchRedirect, false, 276598);
      // When the patch result is flagged, its int field is returned instead of the native size.
      if (proxy.a) { return proxy.g; }
    }
  
    return VectorOfAnimMaterialParamModuleJNI.VectorOfAnimMaterialParam_doSize(pointer, this);
  }
  
  @Override
  public void clear() {
    // Empties the native vector in one call instead of AbstractList's element-by-element removal.
    if (patchRedirect != null && PatchProxy.a(this, patchRedirect, false, 276591).a) { return; }
  
    VectorOfAnimMaterialParamModuleJNI.VectorOfAnimMaterialParam_clear(pointer, this);
  }
  
  @Override
  public boolean isEmpty() {
    if (patchRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(this, patchRedirect, false, 276593);
      if (proxy.a) { return proxy.e; }
    }
  
    return VectorOfAnimMaterialParamModuleJNI.VectorOfAnimMaterialParam_isEmpty(pointer, this);
  }
  
  /**
   * AbstractList builds iteration, contains and indexOf on size and get, so each of those makes
   * one native call per element.
   */
  @Override
  public int size() {
    if (patchRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(this, patchRedirect, false, 276606);
      if (proxy.a) { return proxy.g; }
    }
  
    return nativeSize();
  }
  
  @Override
  public AnimMaterialParam get(int i) {
    return getAt(i);
  }
  
  /**
   * AbstractList's default throws UnsupportedOperationException; this override and the add and set
   * overrides below make the list mutable.
   */
  @Override
  public AnimMaterialParam remove(int i) {
    return removeAt(i);
  }
  
  @Override
  public boolean add(AnimMaterialParam item) {
    return addItem((AnimMaterialParam) item);
  }
  
  private void nativeAdd(AnimMaterialParam item) {
    if (patchRedirect != null && PatchProxy.a(item, this, patchRedirect, false, 276610).a) { return; }
  
    // The element goes over both as the raw handle from getCPtr and as the Java object itself.
    VectorOfAnimMaterialParamModuleJNI.VectorOfAnimMaterialParam_doAdd__SWIG_0(pointer, this, AnimMaterialParam.getCPtr(item), item);
  }
  
  /**
   * Static, so the cleanup wrapper can free the vector without holding a reference to any
   * VectorOfAnimMaterialParam.
   */
  public static void deleteNative(long pointer) {
    if (patchRedirect != null && PatchProxy.a(pointer, null, patchRedirect, true, 276588).a) { return; }
  
    VectorOfAnimMaterialParamModuleJNI.delete_VectorOfAnimMaterialParam(pointer);
  }
  
  private AnimMaterialParam nativeRemove(int index) {
    if (patchRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(index, this, patchRedirect, false, 276603);
      if (proxy.a) { return (AnimMaterialParam) proxy.b; }
    }
  
    // The removed element is wrapped with true as the second argument, unlike nativeGet, which
    // passes false.
    return new AnimMaterialParam(
      VectorOfAnimMaterialParamModuleJNI.VectorOfAnimMaterialParam_doRemove(pointer, this, index), true);
  }
  
  private AnimMaterialParam nativeGet(int index) {
    if (patchRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(index, this, patchRedirect, false, 276601);
      if (proxy.a) { return (AnimMaterialParam) proxy.b; }
    }
  
    // The element stays in the vector, so its wrapper is built with false, whereas nativeRemove
    // and nativeSet pass true.
    return new AnimMaterialParam(
      VectorOfAnimMaterialParamModuleJNI.VectorOfAnimMaterialParam_doGet(pointer, this, index), false);
  }
  
  public AnimMaterialParam removeAt(int index) {
    if (patchRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(index, this, patchRedirect, false, 276589);
      if (proxy.a) { return (AnimMaterialParam) proxy.b; }
    }
  
    // Bumping modCount makes any open AbstractList iterator throw ConcurrentModificationException
    // on its next step.
    modCount++;
    return nativeRemove(index);
  }
  
  public AnimMaterialParam getAt(int index) {
    if (patchRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(index, this, patchRedirect, false, 276595);
      if (proxy.a) { return (AnimMaterialParam) proxy.b; }
    }
  
    return nativeGet(index);
  }
  
  public boolean addItem(AnimMaterialParam item) {
    if (patchRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(item, this, patchRedirect, false, 276602);
      if (proxy.a) { return proxy.e; }
    }
  
    // Returns true on every path that reaches the native add, as List.add requires when the list
    // changed.
    modCount++;
    nativeAdd(item);
    list.add(item);
    return true;
  }
  
  @Override
  public void add(int index, AnimMaterialParam item) {
    insertAt(index, (AnimMaterialParam) item);
  }
  
  @Override
  public AnimMaterialParam set(int index, AnimMaterialParam e) {
    return setAt(index, (AnimMaterialParam) e);
  }
  
  /**
   * Wraps an existing handle; with owned false no cleaner is registered, so this object never
   * deletes the native vector.
   */
  public VectorOfAnimMaterialParam(long pointer, boolean owned) {
    if (patchRedirect != null && PatchProxy.a(pointer, owned, this, patchRedirect, false, 276594).a) { return; }
  
    list = new ArrayList();
    this.pointer = pointer;
    swigCMemOwn = owned;
    if (owned) {
      // The wrapper gets only the pointer and flag, not this object, so the cleanup action does
      // not keep the vector reachable.
      VectorOfAnimMaterialParamModuleJNI.registerCleaner(this, cleanup = new CustomCleanupWrapper(pointer, owned));
    } else {
      cleanup = null;
    }
  }
  
  private void nativeInsert(int index, AnimMaterialParam item) {
    if (patchRedirect != null && PatchProxy.a(index, item, this, patchRedirect, false, 276600).a) { return; }
  
    // No Java-side bounds check is made; the index goes straight to the indexed doAdd overload.
    VectorOfAnimMaterialParamModuleJNI.VectorOfAnimMaterialParam_doAdd__SWIG_1(pointer, this, index, AnimMaterialParam.getCPtr(item), item);
  }
  
  private AnimMaterialParam nativeSet(int index, AnimMaterialParam item) {
    if (patchRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(index, item, this, patchRedirect, false, 276590);
      if (proxy.a) { return (AnimMaterialParam) proxy.b; }
    }
  
    // The value doSet returns is wrapped with true, in the same way as a removed element.
    return new AnimMaterialParam(
      VectorOfAnimMaterialParamModuleJNI.VectorOfAnimMaterialParam_doSet(pointer, this, index, AnimMaterialParam.getCPtr(item), item), true);
  }
  
  public void insertAt(int index, AnimMaterialParam e) {
    if (patchRedirect != null && PatchProxy.a(index, e, this, patchRedirect, false, 276596).a) { return; }
  
    modCount++;
    list.add(e);
    nativeInsert(index, e);
  }
  
  public AnimMaterialParam setAt(int index, AnimMaterialParam e) {
    if (patchRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(index, e, this, patchRedirect, false, 276592);
      if (proxy.a) { return (AnimMaterialParam) proxy.b; }
    }
  
    // modCount is left unchanged because AbstractList treats set as a non-structural change.
    list.add(e);
    return nativeSet(index, e);
  }
  
  /**
   * Cleanup action that holds just the native handle and the ownership flag.
   */
  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect patchRedirect;
    protected transient boolean swigCMemOwn;
    
    public transient long pointer;
    
    public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
      if (patchRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, patchRedirect, false, 276584).a) { return; }
  
      this.swigCMemOwn = cMemoryOwn;
      this.pointer = cPtr;
    }
    
    @Override
    public final void run() {
      if (patchRedirect != null && PatchProxy.a(this, patchRedirect, false, 276585).a) { return; }
  
      // Because the flag is cleared before the delete and the pointer is zeroed afterwards, a
      // second run finds the pointer at 0 and does nothing. For a non-owning wrapper, run only
      // zeroes the pointer.
      if (this.pointer != 0L) {
        if (this.swigCMemOwn) {
          this.swigCMemOwn = false;
          VectorOfAnimMaterialParam.deleteNative(this.pointer);
        }
        this.pointer = 0L;
      }
    }
  }
}

/*
 * Presents a native vector of KeyframeTranslateParam as a java.util.List. AbstractList's get, add,
 * set and remove are routed through the public getAt, addItem, insertAt, setAt and removeAt
 * methods to private helpers, which call VectorOfKeyframeTranslateParamModuleJNI with the stored
 * handle. Size and emptiness are read from the native side on every call, so AbstractList's
 * iterator and equality checks go through JNI for each element. When the instance owns the native
 * vector, the constructor registers a static nested Runnable with a Cleaner so that the vector is
 * deleted after this wrapper is collected. Most methods first consult the static redirect and
 * return early when the PatchProxy result's a field is true.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.RandomAccess;

public class VectorOfKeyframeTranslateParam extends AbstractList<KeyframeTranslateParam> implements RandomAccess {
  public static ChangeQuickRedirect redirect;
  
  // Holds Java references to elements handed to the native vector.
  private transient ArrayList javaList;
  
  /**
   * Address of the native vector, passed as the first argument to every JNI call; it is assigned
   * only in the constructor.
   */
  private transient long nativeHandle;
  
  /**
   * Decides whether the constructor registers a cleanup action that deletes the native vector.
   */
  protected transient boolean ownsNative;
  
  /**
   * The cleanup action registered with the Cleaner; it is null when ownsNative is false.
   */
  private transient CustomCleanupWrapper cleanupWrapper;
  
  public VectorOfKeyframeTranslateParam() {
    // Allocates a fresh native vector and passes true, so this instance registers the cleanup that
    // deletes it.
    this(VectorOfKeyframeTranslateParamModuleJNI.new_VectorOfKeyframeTranslateParam(), true);
    ChangeQuickRedirect changeQuickRedirect = redirect;
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 281642).a)
      return; 
  }
  
  private int getNativeSize() {
    ChangeQuickRedirect changeQuickRedirect = redirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult patchProxyResult = PatchProxy.a(this, changeQuickRedirect, false, 281630);
      if (patchProxyResult.a)
        return patchProxyResult.g; 
    } 
    return VectorOfKeyframeTranslateParamModuleJNI.VectorOfKeyframeTranslateParam_doSize(this.nativeHandle, this);
  }
  
  @Override
  public void clear() {
    ChangeQuickRedirect changeQuickRedirect = redirect;
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 281623).a)
      return; 
    // Empties the native vector in one call, instead of AbstractList's default, which would call
    // remove(int) once per element.
    VectorOfKeyframeTranslateParamModuleJNI.VectorOfKeyframeTranslateParam_clear(this.nativeHandle, this);
  }
  
  @Override
  public boolean isEmpty() {
    ChangeQuickRedirect changeQuickRedirect = redirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult patchProxyResult = PatchProxy.a(this, changeQuickRedirect, false, 281624);
      if (patchProxyResult.a)
        return patchProxyResult.e; 
    } 
    return VectorOfKeyframeTranslateParamModuleJNI.VectorOfKeyframeTranslateParam_isEmpty(this.nativeHandle, this);
  }
  
  @Override
  public int size() {
    ChangeQuickRedirect changeQuickRedirect = redirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult patchProxyResult = PatchProxy.a(this, changeQuickRedirect, false, 281639);
      if (patchProxyResult.a)
        return patchProxyResult.g; 
    } 
    // size() and isEmpty() both query the native vector, so there is no cached count to keep in
    // sync.
    return getNativeSize();
  }
  
  @Override
  public KeyframeTranslateParam get(int paramInt) {
    return getAt(paramInt);
  }
  
  @Override
  public KeyframeTranslateParam remove(int paramInt) {
    return removeAt(paramInt);
  }
  
  @Override
  public boolean add(KeyframeTranslateParam paramObject) {
    return addItem((KeyframeTranslateParam)paramObject);
  }
  
  private void appendNative(KeyframeTranslateParam paramKeyframeTranslateParam) {
    ChangeQuickRedirect changeQuickRedirect = redirect;
    if (changeQuickRedirect != null && PatchProxy.a(paramKeyframeTranslateParam, this, changeQuickRedirect, false, 281635).a)
      return; 
    VectorOfKeyframeTranslateParamModuleJNI.VectorOfKeyframeTranslateParam_doAdd__SWIG_0(this.nativeHandle, this, KeyframeTranslateParam.getCPtr(paramKeyframeTranslateParam), paramKeyframeTranslateParam);
  }
  
  public static void deleteNative(long paramLong) {
    ChangeQuickRedirect changeQuickRedirect = redirect;
    if (changeQuickRedirect != null && PatchProxy.a(paramLong, null, changeQuickRedirect, true, 281621).a)
      return; 
    VectorOfKeyframeTranslateParamModuleJNI.delete_VectorOfKeyframeTranslateParam(paramLong);
  }
  
  private KeyframeTranslateParam removeNative(int paramInt) {
    ChangeQuickRedirect changeQuickRedirect = redirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult patchProxyResult = PatchProxy.a(paramInt, this, changeQuickRedirect, false, 281619);
      if (patchProxyResult.a)
        return (KeyframeTranslateParam)patchProxyResult.b; 
    } 
    // The removed element's address is wrapped with the constructor flag true, while getNative
    // passes false, so removed elements and merely read elements are wrapped differently.
    return new KeyframeTranslateParam(VectorOfKeyframeTranslateParamModuleJNI.VectorOfKeyframeTranslateParam_doRemove(this.nativeHandle, this, paramInt), true);
  }
  
  private KeyframeTranslateParam getNative(int paramInt) {
    ChangeQuickRedirect changeQuickRedirect = redirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult patchProxyResult = PatchProxy.a(paramInt, this, changeQuickRedirect, false, 281627);
      if (patchProxyResult.a)
        return (KeyframeTranslateParam)patchProxyResult.b; 
    } 
    return new KeyframeTranslateParam(VectorOfKeyframeTranslateParamModuleJNI.VectorOfKeyframeTranslateParam_doGet(this.nativeHandle, this, paramInt), false);
  }
  
  public KeyframeTranslateParam removeAt(int paramInt) {
    ChangeQuickRedirect changeQuickRedirect = redirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult patchProxyResult = PatchProxy.a(paramInt, this, changeQuickRedirect, false, 281618);
      if (patchProxyResult.a)
        return (KeyframeTranslateParam)patchProxyResult.b; 
    } 
    // modCount is bumped before the native removal, so open AbstractList iterators throw
    // ConcurrentModificationException on their next step.
    this.modCount++;
    return removeNative(paramInt);
  }
  
  public KeyframeTranslateParam getAt(int paramInt) {
    ChangeQuickRedirect changeQuickRedirect = redirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult patchProxyResult = PatchProxy.a(paramInt, this, changeQuickRedirect, false, 281622);
      if (patchProxyResult.a)
        return (KeyframeTranslateParam)patchProxyResult.b; 
    } 
    return getNative(paramInt);
  }
  
  public boolean addItem(KeyframeTranslateParam paramKeyframeTranslateParam) {
    ChangeQuickRedirect changeQuickRedirect = redirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult patchProxyResult = PatchProxy.a(paramKeyframeTranslateParam, this, changeQuickRedirect, false, 281632);
      if (patchProxyResult.a)
        return patchProxyResult.e; 
    } 
    // The element is appended natively first and only then kept in javaList. The method always
    // reports true, as List.add requires when the element was accepted.
    this.modCount++;
    appendNative(paramKeyframeTranslateParam);
    this.javaList.add(paramKeyframeTranslateParam);
    return true;
  }
  
  @Override
  public void add(int paramInt, KeyframeTranslateParam paramObject) {
    insertAt(paramInt, (KeyframeTranslateParam)paramObject);
  }
  
  @Override
  public KeyframeTranslateParam set(int paramInt, KeyframeTranslateParam paramObject) {
    return setAt(paramInt, (KeyframeTranslateParam)paramObject);
  }
  
  public VectorOfKeyframeTranslateParam(long paramLong, boolean paramBoolean) {
    ChangeQuickRedirect changeQuickRedirect = redirect;
    if (changeQuickRedirect != null && PatchProxy.a(paramLong, paramBoolean, this, changeQuickRedirect, false, 281626).a)
      return; 
    // javaList is created first, so that add, insert and set can hold element references from
    // their first call.
    this.javaList = new ArrayList<>();
    this.ownsNative = paramBoolean;
    this.nativeHandle = paramLong;
    // Only an owning instance gets a cleanup action. Nothing else in this class calls
    // deleteNative, so a non-owning instance leaves the vector's deletion to its owner.
    if (this.ownsNative) {
      this.cleanupWrapper = new CustomCleanupWrapper(paramLong, paramBoolean);
      // CustomCleanupWrapper is a static nested class that holds only the address, not this list.
      // That keeps the list collectable, which the Cleaner needs in order to fire.
      VectorOfKeyframeTranslateParamModuleJNI.registerCleaner(this, this.cleanupWrapper);
      return;
    } 
    this.cleanupWrapper = null;
  }
  
  private void insertNative(int paramInt, KeyframeTranslateParam paramKeyframeTranslateParam) {
    ChangeQuickRedirect changeQuickRedirect = redirect;
    if (changeQuickRedirect != null && PatchProxy.a(paramInt, paramKeyframeTranslateParam, this, changeQuickRedirect, false, 281625).a)
      return; 
    VectorOfKeyframeTranslateParamModuleJNI.VectorOfKeyframeTranslateParam_doAdd__SWIG_1(this.nativeHandle, this, paramInt, KeyframeTranslateParam.getCPtr(paramKeyframeTranslateParam), paramKeyframeTranslateParam);
  }
  
  private KeyframeTranslateParam setNative(int paramInt, KeyframeTranslateParam paramKeyframeTranslateParam) {
    ChangeQuickRedirect changeQuickRedirect = redirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult patchProxyResult = PatchProxy.a(paramInt, paramKeyframeTranslateParam, this, changeQuickRedirect, false, 281633);
      if (patchProxyResult.a)
        return (KeyframeTranslateParam)patchProxyResult.b; 
    } 
    return new KeyframeTranslateParam(VectorOfKeyframeTranslateParamModuleJNI.VectorOfKeyframeTranslateParam_doSet(this.nativeHandle, this, paramInt, KeyframeTranslateParam.getCPtr(paramKeyframeTranslateParam), paramKeyframeTranslateParam), true);
  }
  
  public void insertAt(int paramInt, KeyframeTranslateParam paramKeyframeTranslateParam) {
    ChangeQuickRedirect changeQuickRedirect = redirect;
    if (changeQuickRedirect != null && PatchProxy.a(paramInt, paramKeyframeTranslateParam, this, changeQuickRedirect, false, 281628).a)
      return; 
    this.modCount++;
    // javaList is appended at its end whatever the index, so its order does not mirror native
    // order. For example, insertAt(0, x) on a three-element vector puts x at native index 0 but at
    // javaList index 3.
    this.javaList.add(paramKeyframeTranslateParam);
    insertNative(paramInt, paramKeyframeTranslateParam);
  }
  
  public KeyframeTranslateParam setAt(int paramInt, KeyframeTranslateParam paramKeyframeTranslateParam) {
    ChangeQuickRedirect changeQuickRedirect = redirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult patchProxyResult = PatchProxy.a(paramInt, paramKeyframeTranslateParam, this, changeQuickRedirect, false, 281638);
      if (patchProxyResult.a)
        return (KeyframeTranslateParam)patchProxyResult.b; 
    } 
    // Unlike insertAt, this does not bump modCount, matching AbstractList, where set is not a
    // structural change. The replaced element comes back wrapped with the flag true.
    this.javaList.add(paramKeyframeTranslateParam);
    return setNative(paramInt, paramKeyframeTranslateParam);
  }
  
  /**
   * Cleanup action run by the Cleaner. It holds only the native address and the ownership flag, so
   * it never keeps the outer list reachable.
   */
  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect redirect;
    
    protected transient boolean owned;
    
    public transient long pointer;
    
    @Override
    public final void run() {
      ChangeQuickRedirect changeQuickRedirect = redirect;
      if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 281616).a)
        return; 
      long l = this.pointer;
      // Zeroing pointer makes repeated runs harmless. A first run with a nonzero address and owned
      // true deletes the vector; a second run sees 0 and does nothing.
      if (l != 0L) {
        // A non-owned address is only forgotten, never deleted.
        if (this.owned) {
          this.owned = false;
          VectorOfKeyframeTranslateParam.deleteNative(l);
        } 
        this.pointer = 0L;
      } 
    }
    
    public CustomCleanupWrapper(long param1Long, boolean param1Boolean) {
      ChangeQuickRedirect changeQuickRedirect = redirect;
      if (changeQuickRedirect != null && PatchProxy.a(param1Long, param1Boolean, this, changeQuickRedirect, false, 281615).a)
        return; 
      this.owned = param1Boolean;
      this.pointer = param1Long;
    }
  }
}

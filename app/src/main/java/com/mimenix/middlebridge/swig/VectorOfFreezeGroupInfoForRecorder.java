/*
 * Presents a native vector of FreezeGroupInfoForRecorder records as a java.util.List, sending
 * every read and write through DraftQueryFreezeModuleJNI with the stored native pointer. The List
 * overrides get, remove, add and set hand off to the public getAt, removeAt, addElement, insertAt
 * and setAt. Those call private *Native helpers, which cross into JNI and wrap any returned
 * element address in a new Java object. The pointer constructor records whether this object owns
 * the native vector; when it does, it registers a CustomCleanupWrapper that holds only the address
 * and flag and frees the vector through deleteNative. Most methods first check the static
 * patchRedirect hook, and when the returned result's a flag is true they return that result
 * instead of running their body.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.RandomAccess;

/**
 * Extending AbstractList means iteration, contains, indexOf and equals all come from the base
 * class, built on size() and get(int). RandomAccess tells callers that indexed access is the
 * intended way to walk it.
 */
public class VectorOfFreezeGroupInfoForRecorder extends AbstractList<FreezeGroupInfoForRecorder> implements RandomAccess {
  /**
   * Static and shared by every instance; while it is null, each guarded method runs its own body.
   */
  public static ChangeQuickRedirect patchRedirect;
  /**
   * True when this object answers for deleting the native vector; it is set only in the pointer
   * constructor.
   */
  protected transient boolean owned;
  /**
   * First argument of every JNI call. The cleanup wrapper zeroes only its own copy, so this field
   * keeps its value after cleanup.
   */
  private transient long nativePointer;
  /**
   * Non-null only when the pointer constructor was given owned true.
   */
  private transient CustomCleanupWrapper cleanup;
  // Holds Java references to elements handed to the native vector
  private transient ArrayList elementList;
  
  /**
   * Creates a fresh native vector and takes ownership of it. The patch hook here runs only after
   * the delegated constructor has already stored the pointer and registered cleanup, and its
   * result is ignored.
   */
  public VectorOfFreezeGroupInfoForRecorder() {
    this(DraftQueryFreezeModuleJNI.new_VectorOfFreezeGroupInfoForRecorder(), true);
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect != null) {
      PatchProxy.a(this, changeQuickRedirect, false, 281011);
    }
  }
  
  /**
   * Element count as reported by native code; size() is the public way in.
   */
  private int nativeSize() {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult patchProxyResult = PatchProxy.a(this, changeQuickRedirect, false, 281001);
      if (patchProxyResult.a)
        return patchProxyResult.g; 
    } 
    return DraftQueryFreezeModuleJNI.VectorOfFreezeGroupInfoForRecorder_doSize(this.nativePointer, this);
  }
  
  @Override
  public void clear() {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult patchProxyResult = PatchProxy.a(this, changeQuickRedirect, false, 280995);
      if (patchProxyResult.a)
        return; 
    } 
    // Empties the native vector only; elementList keeps the references it already holds, and
    // modCount is not changed.
    DraftQueryFreezeModuleJNI.VectorOfFreezeGroupInfoForRecorder_clear(this.nativePointer, this);
  }
  
  @Override
  public boolean isEmpty() {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult patchProxyResult = PatchProxy.a(this, changeQuickRedirect, false, 280997);
      if (patchProxyResult.a)
        return patchProxyResult.e; 
    } 
    // Asks native code directly instead of comparing size() with zero, so either way it costs one
    // JNI call.
    return DraftQueryFreezeModuleJNI.VectorOfFreezeGroupInfoForRecorder_isEmpty(this.nativePointer, this);
  }
  
  @Override
  public int size() {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult patchProxyResult = PatchProxy.a(this, changeQuickRedirect, false, 281007);
      if (patchProxyResult.a)
        return patchProxyResult.g; 
    } 
    return nativeSize();
  }
  
  /**
   * AbstractList's iterator and search methods call this once per index, so each step crosses JNI
   * and builds a new wrapper object.
   */
  @Override
  public FreezeGroupInfoForRecorder get(int paramInt) {
    return getAt(paramInt);
  }
  
  @Override
  public FreezeGroupInfoForRecorder remove(int paramInt) {
    return removeAt(paramInt);
  }
  
  @Override
  public boolean add(FreezeGroupInfoForRecorder paramObject) {
    return addElement((FreezeGroupInfoForRecorder)paramObject);
  }
  
  private void appendNative(FreezeGroupInfoForRecorder paramFreezeGroupInfoForRecorder) {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult patchProxyResult = PatchProxy.a(paramFreezeGroupInfoForRecorder, this, changeQuickRedirect, false, 280993);
      if (patchProxyResult.a)
        return; 
    } 
    // Sends both the raw address from getCPtr and the Java element itself, so native code gets the
    // address together with the object it belongs to.
    DraftQueryFreezeModuleJNI.VectorOfFreezeGroupInfoForRecorder_doAdd__SWIG_0(this.nativePointer, this, FreezeGroupInfoForRecorder.getCPtr(paramFreezeGroupInfoForRecorder), paramFreezeGroupInfoForRecorder);
  }
  
  /**
   * Static so that CustomCleanupWrapper can free a vector from its address alone, without reaching
   * the Java list.
   */
  public static void deleteNative(long paramLong) {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult patchProxyResult = PatchProxy.a(paramLong, null, changeQuickRedirect, true, 280990);
      if (patchProxyResult.a)
        return; 
    } 
    DraftQueryFreezeModuleJNI.delete_VectorOfFreezeGroupInfoForRecorder(paramLong);
  }
  
  private FreezeGroupInfoForRecorder removeNative(int paramInt) {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult patchProxyResult = PatchProxy.a(paramInt, this, changeQuickRedirect, false, 280996);
      if (patchProxyResult.a)
        return (FreezeGroupInfoForRecorder)patchProxyResult.b; 
    } 
    // Wraps the removed element's address with the owning flag true, the same as setNative and
    // unlike getNative.
    return new FreezeGroupInfoForRecorder(DraftQueryFreezeModuleJNI.VectorOfFreezeGroupInfoForRecorder_doRemove(this.nativePointer, this, paramInt), true);
  }
  
  private FreezeGroupInfoForRecorder getNative(int paramInt) {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult patchProxyResult = PatchProxy.a(paramInt, this, changeQuickRedirect, false, 280987);
      if (patchProxyResult.a)
        return (FreezeGroupInfoForRecorder)patchProxyResult.b; 
    } 
    // Wraps the element's address with the owning flag false, in contrast with removeNative and
    // setNative, which pass true.
    return new FreezeGroupInfoForRecorder(DraftQueryFreezeModuleJNI.VectorOfFreezeGroupInfoForRecorder_doGet(this.nativePointer, this, paramInt), false);
  }
  
  public FreezeGroupInfoForRecorder removeAt(int paramInt) {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult patchProxyResult = PatchProxy.a(paramInt, this, changeQuickRedirect, false, 281004);
      if (patchProxyResult.a)
        return (FreezeGroupInfoForRecorder)patchProxyResult.b; 
    } 
    // Bumping modCount before the native removal lets AbstractList's iterators notice a structural
    // change made while they are open.
    this.modCount++;
    return removeNative(paramInt);
  }
  
  public FreezeGroupInfoForRecorder getAt(int paramInt) {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult patchProxyResult = PatchProxy.a(paramInt, this, changeQuickRedirect, false, 280991);
      if (patchProxyResult.a)
        return (FreezeGroupInfoForRecorder)patchProxyResult.b; 
    } 
    return getNative(paramInt);
  }
  
  public boolean addElement(FreezeGroupInfoForRecorder paramFreezeGroupInfoForRecorder) {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult patchProxyResult = PatchProxy.a(paramFreezeGroupInfoForRecorder, this, changeQuickRedirect, false, 280988);
      if (patchProxyResult.a)
        return patchProxyResult.e; 
    } 
    // Structural change, so modCount rises. The native append runs before the Java reference is
    // kept, and the method returns true as Collection.add requires.
    this.modCount++;
    appendNative(paramFreezeGroupInfoForRecorder);
    this.elementList.add(paramFreezeGroupInfoForRecorder);
    return true;
  }
  
  @Override
  public void add(int paramInt, FreezeGroupInfoForRecorder paramObject) {
    insertAt(paramInt, (FreezeGroupInfoForRecorder)paramObject);
  }
  
  @Override
  public FreezeGroupInfoForRecorder set(int paramInt, FreezeGroupInfoForRecorder paramObject) {
    return setAt(paramInt, (FreezeGroupInfoForRecorder)paramObject);
  }
  
  public VectorOfFreezeGroupInfoForRecorder(long paramLong, boolean paramBoolean) {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult patchProxyResult = PatchProxy.a(paramLong, paramBoolean, this, changeQuickRedirect, false, 280998);
      if (patchProxyResult.a)
        return; 
    } 
    this.elementList = new ArrayList();
    this.nativePointer = paramLong;
    this.owned = paramBoolean;
    // Only an owned pointer gets a cleanup wrapper; a borrowed pointer (owned false) is never
    // deleted by this object.
    if (paramBoolean) {
      this.cleanup = new CustomCleanupWrapper(paramLong, paramBoolean);
      // registerCleaner receives both this list and the wrapper, and the wrapper keeps only the
      // address and the flag.
      DraftQueryFreezeModuleJNI.registerCleaner(this, this.cleanup);
    } else {
      this.cleanup = null;
    } 
  }
  
  private void insertNative(int paramInt, FreezeGroupInfoForRecorder paramFreezeGroupInfoForRecorder) {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult patchProxyResult = PatchProxy.a(paramInt, paramFreezeGroupInfoForRecorder, this, changeQuickRedirect, false, 281003);
      if (patchProxyResult.a)
        return; 
    } 
    DraftQueryFreezeModuleJNI.VectorOfFreezeGroupInfoForRecorder_doAdd__SWIG_1(this.nativePointer, this, paramInt, FreezeGroupInfoForRecorder.getCPtr(paramFreezeGroupInfoForRecorder), paramFreezeGroupInfoForRecorder);
  }
  
  private FreezeGroupInfoForRecorder setNative(int paramInt, FreezeGroupInfoForRecorder paramFreezeGroupInfoForRecorder) {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult patchProxyResult = PatchProxy.a(paramInt, paramFreezeGroupInfoForRecorder, this, changeQuickRedirect, false, 281009);
      if (patchProxyResult.a)
        return (FreezeGroupInfoForRecorder)patchProxyResult.b; 
    } 
    // Wraps the address that doSet returns with the owning flag true.
    return new FreezeGroupInfoForRecorder(DraftQueryFreezeModuleJNI.VectorOfFreezeGroupInfoForRecorder_doSet(this.nativePointer, this, paramInt, FreezeGroupInfoForRecorder.getCPtr(paramFreezeGroupInfoForRecorder), paramFreezeGroupInfoForRecorder), true);
  }
  
  public void insertAt(int paramInt, FreezeGroupInfoForRecorder paramFreezeGroupInfoForRecorder) {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult patchProxyResult = PatchProxy.a(paramInt, paramFreezeGroupInfoForRecorder, this, changeQuickRedirect, false, 280992);
      if (patchProxyResult.a)
        return; 
    } 
    this.modCount++;
    // elementList always appends at its end whatever paramInt is, so its order need not follow the
    // vector. For example, add(a) then insertAt(0, b) gives a native order of b, a and an
    // elementList of a, b.
    this.elementList.add(paramFreezeGroupInfoForRecorder);
    insertNative(paramInt, paramFreezeGroupInfoForRecorder);
  }
  
  public FreezeGroupInfoForRecorder setAt(int paramInt, FreezeGroupInfoForRecorder paramFreezeGroupInfoForRecorder) {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult patchProxyResult = PatchProxy.a(paramInt, paramFreezeGroupInfoForRecorder, this, changeQuickRedirect, false, 280999);
      if (patchProxyResult.a)
        return (FreezeGroupInfoForRecorder)patchProxyResult.b; 
    } 
    // Appends without dropping the replaced entry, so add(a) then setAt(0, b) leaves size() at 1
    // and elementList holding a and b. modCount stays unchanged because replacing an element is
    // not a structural change under the List contract.
    this.elementList.add(paramFreezeGroupInfoForRecorder);
    return setNative(paramInt, paramFreezeGroupInfoForRecorder);
  }
  
  /**
   * A static nested class holds no implicit reference to the list it cleans up; it works only from
   * its own copies of the pointer and the ownership flag.
   */
  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect patchRedirect;
    
    protected transient boolean owned;
    
    public transient long nativePointer;
    
    @Override
    public final void run() {
      ChangeQuickRedirect changeQuickRedirect = patchRedirect;
      if (changeQuickRedirect != null) {
        PatchProxyResult patchProxyResult = PatchProxy.a(this, changeQuickRedirect, false, 280985);
        if (patchProxyResult.a)
          return; 
      } 
      // Repeated runs are harmless: owned is cleared before deleteNative and the pointer is zeroed
      // afterwards, so a second run finds 0 and does nothing. A wrapper built with owned false
      // only zeroes its pointer.
      if (this.nativePointer != 0L) {
        if (this.owned) {
          this.owned = false;
          VectorOfFreezeGroupInfoForRecorder.deleteNative(this.nativePointer);
        } 
        this.nativePointer = 0L;
      } 
    }
    
    public CustomCleanupWrapper(long param1Long, boolean param1Boolean) {
      ChangeQuickRedirect changeQuickRedirect = patchRedirect;
      if (changeQuickRedirect != null) {
        PatchProxyResult patchProxyResult = PatchProxy.a(param1Long, param1Boolean, this, changeQuickRedirect, false, 280984);
        if (patchProxyResult.a)
          return; 
      } 
      // Stores the flag and address exactly as given; the outer constructor passes owned true.
      this.owned = param1Boolean;
      this.nativePointer = param1Long;
    }
  }
}

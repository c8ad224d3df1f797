/*
 * Wraps a native vector of UpdateAiEmojiParam elements as a java.util List, sending every
 * operation through UpdateAiEmojiModuleJNI with the stored native address. Elements go in as a raw
 * pointer from UpdateAiEmojiParam.getCPtr together with the Java object itself. They come back as
 * new UpdateAiEmojiParam wrappers built around returned addresses, so repeated get calls yield
 * distinct objects. List methods forward to getAt, setAt, addElement, insertAt and removeAt, which
 * raise modCount on structural changes, while elementList keeps a reference to each object passed
 * in. An owning instance registers a cleanup runnable that deletes the native vector once, and
 * getCPtr reads the address through that runnable when it exists.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.RandomAccess;

public
class VectorOfUpdateAiEmojiParam extends AbstractList<UpdateAiEmojiParam> implements RandomAccess {
  /**
   * Shared hook; when non-null and PatchProxy.a reports the call handled, the guarded method
   * returns at once with the value carried in the result, if it has one.
   */
  public static ChangeQuickRedirect patchRedirect;
  
  // Holds references to the elements handed to the native vector.
  private transient ArrayList elementList;
  
  /**
   * Used for every JNI call made by this instance; getCPtr prefers the cleanup runnable's copy
   * when there is one.
   */
  private transient long nativePtr;
  
  /**
   * Decides only, at construction, whether cleanup is registered; it is never changed afterwards
   * here.
   */
  protected transient boolean ownsNative;
  
  /**
   * Null when the instance does not own the native vector; getCPtr checks it before falling back
   * to nativePtr.
   */
  private transient CustomCleanupWrapper cleanupWrapper;
  
  /**
   * An ownership flag of true registers a cleanup runnable, with the same address and flag,
   * through UpdateAiEmojiModuleJNI.registerCleaner. With false, no deletion is arranged. If the
   * hook handles the call, all fields stay at their defaults.
   */
  public VectorOfUpdateAiEmojiParam(long paramLong, boolean paramBoolean) {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(paramLong, paramBoolean, this, changeQuickRedirect, false, 286377).a)
      return; 
    this.elementList = new ArrayList();
    this.nativePtr = paramLong;
    this.ownsNative = paramBoolean;
    if (paramBoolean) {
      this.cleanupWrapper = new CustomCleanupWrapper(paramLong, paramBoolean);
      UpdateAiEmojiModuleJNI.registerCleaner(this, this.cleanupWrapper);
    } else {
      this.cleanupWrapper = null;
    } 
  }
  
  /**
   * Static entry used by the cleanup runnable; it deletes whatever native vector the given address
   * names.
   */
  public static void deleteNative(long paramLong) {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(paramLong, null, changeQuickRedirect, true, 286370).a)
      return; 
    UpdateAiEmojiModuleJNI.delete_VectorOfUpdateAiEmojiParam(paramLong);
  }
  
  /**
   * Gives other JNI calls the address for a vector: 0 for null, the runnable's copy for an owning
   * instance, and nativePtr otherwise. run() zeroes only the runnable's copy. So an owning vector
   * at address A reports A before cleanup and 0 after, while a non-owning one always reports its
   * constructor address. This method has no hook check.
   */
  public static long getCPtr(VectorOfUpdateAiEmojiParam paramVectorOfUpdateAiEmojiParam) {
    long l;
    if (paramVectorOfUpdateAiEmojiParam == null) {
      l = 0L;
    } else {
      CustomCleanupWrapper customCleanupWrapper = paramVectorOfUpdateAiEmojiParam.cleanupWrapper;
      l = customCleanupWrapper != null ? customCleanupWrapper.nativePtr : paramVectorOfUpdateAiEmojiParam.nativePtr;
    } 
    return l;
  }
  
  private void insertNative(int paramInt, UpdateAiEmojiParam paramUpdateAiEmojiParam) {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(paramInt, paramUpdateAiEmojiParam, this, changeQuickRedirect, false, 286367).a)
      return; 
    // Passes both the element's raw pointer and the Java object, along with the target index.
    UpdateAiEmojiModuleJNI.VectorOfUpdateAiEmojiParam_doAdd__SWIG_1(this.nativePtr, this, paramInt, UpdateAiEmojiParam.getCPtr(paramUpdateAiEmojiParam), paramUpdateAiEmojiParam);
  }
  
  private UpdateAiEmojiParam removeNative(int paramInt) {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult patchProxyResult = PatchProxy.a(paramInt, this, changeQuickRedirect, false, 286376);
      if (patchProxyResult.a)
        return (UpdateAiEmojiParam)patchProxyResult.b; 
    } 
    // The removed element's address is wrapped with true as the second argument, the same flag
    // this class's own constructor treats as ownership.
    return new UpdateAiEmojiParam(UpdateAiEmojiModuleJNI.VectorOfUpdateAiEmojiParam_doRemove(this.nativePtr, this, paramInt), true);
  }
  
  private UpdateAiEmojiParam getNative(int paramInt) {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult patchProxyResult = PatchProxy.a(paramInt, this, changeQuickRedirect, false, 286384);
      if (patchProxyResult.a)
        return (UpdateAiEmojiParam)patchProxyResult.b; 
    } 
    // Passes false instead, the flag under which this class's own constructor registers no
    // cleanup. So the wrapper returned from get is not set up to delete the element.
    return new UpdateAiEmojiParam(UpdateAiEmojiModuleJNI.VectorOfUpdateAiEmojiParam_doGet(this.nativePtr, this, paramInt), false);
  }
  
  private UpdateAiEmojiParam setNative(int paramInt, UpdateAiEmojiParam paramUpdateAiEmojiParam) {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult patchProxyResult = PatchProxy.a(paramInt, paramUpdateAiEmojiParam, this, changeQuickRedirect, false, 286382);
      if (patchProxyResult.a)
        return (UpdateAiEmojiParam)patchProxyResult.b; 
    } 
    // The address returned by the native set is wrapped with true, like a removed element.
    return new UpdateAiEmojiParam(UpdateAiEmojiModuleJNI.VectorOfUpdateAiEmojiParam_doSet(this.nativePtr, this, paramInt,
        UpdateAiEmojiParam.getCPtr(paramUpdateAiEmojiParam), paramUpdateAiEmojiParam), true);
  }
  
  /**
   * Holds copies of the vector's address and ownership flag; getCPtr reads its nativePtr directly.
   */
  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect patchRedirect;
    
    protected transient boolean ownsNative;
    
    public transient long nativePtr;
    
    public CustomCleanupWrapper(long param1Long, boolean param1Boolean) {
      ChangeQuickRedirect changeQuickRedirect = patchRedirect;
      if (changeQuickRedirect != null && PatchProxy.a(param1Long, param1Boolean, this, changeQuickRedirect, false, 286364).a)
        return; 
      this.ownsNative = param1Boolean;
      this.nativePtr = param1Long;
    }
    
    @Override
    public final void run() {
      ChangeQuickRedirect changeQuickRedirect = patchRedirect;
      if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 286365).a)
        return; 
      // Deletes at most once: ownsNative is cleared before the delete and the address is zeroed
      // after it, so later runs do nothing. The zeroed address is what makes getCPtr report 0 from
      // then on.
      if (this.nativePtr != 0L) {
        if (this.ownsNative) {
          this.ownsNative = false;
          VectorOfUpdateAiEmojiParam.deleteNative(this.nativePtr);
        } 
        this.nativePtr = 0L;
      } 
    }
  }
  
  /**
   * Allocates a new native vector and takes ownership through the two-argument constructor before
   * the hook is checked.
   */
  public VectorOfUpdateAiEmojiParam() {
    this(UpdateAiEmojiModuleJNI.new_VectorOfUpdateAiEmojiParam(), true);
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 286391).a)
      return; 
  }
  
  private int nativeSize() {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult patchProxyResult = PatchProxy.a(this, changeQuickRedirect, false, 286380);
      if (patchProxyResult.a)
        return patchProxyResult.g; 
    } 
    return UpdateAiEmojiModuleJNI.VectorOfUpdateAiEmojiParam_doSize(this.nativePtr, this);
  }
  
  /**
   * Affects the native vector only; elementList and modCount stay as they were.
   */
  @Override
  public void clear() {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 286373).a)
      return; 
    UpdateAiEmojiModuleJNI.VectorOfUpdateAiEmojiParam_clear(this.nativePtr, this);
  }
  
  @Override
  public boolean isEmpty() {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult patchProxyResult = PatchProxy.a(this, changeQuickRedirect, false, 286374);
      if (patchProxyResult.a)
        return patchProxyResult.e; 
    } 
    return UpdateAiEmojiModuleJNI.VectorOfUpdateAiEmojiParam_isEmpty(this.nativePtr, this);
  }
  
  private void addNative(UpdateAiEmojiParam paramUpdateAiEmojiParam) {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(paramUpdateAiEmojiParam, this, changeQuickRedirect, false, 286383).a)
      return; 
    UpdateAiEmojiModuleJNI.VectorOfUpdateAiEmojiParam_doAdd__SWIG_0(this.nativePtr, this, UpdateAiEmojiParam.getCPtr(paramUpdateAiEmojiParam), paramUpdateAiEmojiParam);
  }
  
  /**
   * modCount rises before the native removal. The result is a newly built wrapper, not the object
   * originally added.
   */
  public UpdateAiEmojiParam removeAt(int paramInt) {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult patchProxyResult = PatchProxy.a(paramInt, this, changeQuickRedirect, false, 286368);
      if (patchProxyResult.a)
        return (UpdateAiEmojiParam)patchProxyResult.b; 
    } 
    modCount++;
    return removeNative(paramInt);
  }
  
  @Override
  public boolean add(UpdateAiEmojiParam paramObject) {
    return addElement((UpdateAiEmojiParam)paramObject);
  }
  
  public UpdateAiEmojiParam getAt(int paramInt) {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult patchProxyResult = PatchProxy.a(paramInt, this, changeQuickRedirect, false, 286371);
      if (patchProxyResult.a)
        return (UpdateAiEmojiParam)patchProxyResult.b; 
    } 
    return getNative(paramInt);
  }
  
  /**
   * The native append runs before the object is recorded in elementList. The method returns true
   * unless the hook supplies another value.
   */
  public boolean addElement(UpdateAiEmojiParam paramUpdateAiEmojiParam) {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult patchProxyResult = PatchProxy.a(paramUpdateAiEmojiParam, this, changeQuickRedirect, false, 286387);
      if (patchProxyResult.a)
        return patchProxyResult.e; 
    } 
    modCount++;
    addNative(paramUpdateAiEmojiParam);
    this.elementList.add(paramUpdateAiEmojiParam);
    return true;
  }
  
  @Override
  public UpdateAiEmojiParam get(int paramInt) {
    return getAt(paramInt);
  }
  
  @Override
  public void add(int paramInt, UpdateAiEmojiParam paramObject) {
    insertAt(paramInt, (UpdateAiEmojiParam)paramObject);
  }
  
  /**
   * Counts native elements only. elementList grows on every add, insert and set, so after two adds
   * and one set it holds 3 references while size() is 2.
   */
  @Override
  public int size() {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult patchProxyResult = PatchProxy.a(this, changeQuickRedirect, false, 286388);
      if (patchProxyResult.a)
        return patchProxyResult.g; 
    } 
    return nativeSize();
  }
  
  @Override
  public UpdateAiEmojiParam set(int paramInt, UpdateAiEmojiParam paramObject) {
    return setAt(paramInt, (UpdateAiEmojiParam)paramObject);
  }
  
  /**
   * Records the object in elementList before the native insert, the reverse of addElement's order.
   */
  public void insertAt(int paramInt, UpdateAiEmojiParam paramUpdateAiEmojiParam) {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(paramInt, paramUpdateAiEmojiParam, this, changeQuickRedirect, false, 286375).a)
      return; 
    modCount++;
    this.elementList.add(paramUpdateAiEmojiParam);
    insertNative(paramInt, paramUpdateAiEmojiParam);
  }
  
  @Override
  public UpdateAiEmojiParam remove(int paramInt) {
    return removeAt(paramInt);
  }
  
  /**
   * Replaces the element natively and returns the previous one as a new wrapper built with the
   * flag true. modCount is not raised because the length is unchanged.
   */
  public UpdateAiEmojiParam setAt(int paramInt, UpdateAiEmojiParam paramUpdateAiEmojiParam) {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult patchProxyResult = PatchProxy.a(paramInt, paramUpdateAiEmojiParam, this, changeQuickRedirect, false, 286372);
      if (patchProxyResult.a)
        return (UpdateAiEmojiParam)patchProxyResult.b; 
    } 
    this.elementList.add(paramUpdateAiEmojiParam);
    return setNative(paramInt, paramUpdateAiEmojiParam);
  }
}

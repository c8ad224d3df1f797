/*
 * Exposes a native vector as a java.util List of Integer, boxing values at the List surface and
 * passing plain ints across the BasicJNI boundary. List calls route through getAt, setAt,
 * addElement, insertAt and removeAt. These unbox or box the value, raise modCount on structural
 * changes and call private helpers that hand the stored native address to BasicJNI. Size,
 * emptiness and element values always come from the native side, while elementList only collects
 * the Integer objects passed in. Construction fixes ownership: an owning instance registers a
 * one-shot cleanup runnable that deletes the native vector through the static deleteNative.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.RandomAccess;

public
class VectorOfUShort extends AbstractList<Integer> implements RandomAccess {
  /**
   * Shared hook. When it is set and PatchProxy.a marks a call as handled, the guarded method
   * returns immediately. Methods returning int read the result's g field, and methods returning
   * Integer cast its b field.
   */
  public static ChangeQuickRedirect patchRedirect;
  
  // Holds references to the elements handed to the native vector.
  private transient ArrayList elementList;
  
  /**
   * Native address sent with this object on every BasicJNI call; no method here changes it after
   * construction.
   */
  private transient long nativePtr;
  
  protected transient boolean ownsNative;
  
  /**
   * Present only for an owning instance; it keeps separate copies of the address and flag so its
   * run() can zero them.
   */
  private transient CustomCleanupWrapper cleanupWrapper;
  
  /**
   * Takes an existing native address. When paramBoolean is true, a cleanup runnable is built from
   * the same pair and registered through BasicJNI.registerCleaner with this list. When it is
   * false, cleanupWrapper is null and deletion is never triggered from here. A hook that handles
   * the call leaves every field unset.
   */
  public VectorOfUShort(long paramLong, boolean paramBoolean) {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(paramLong, paramBoolean, this, changeQuickRedirect, false, 286348).a)
      return; 
    this.elementList = new ArrayList();
    this.nativePtr = paramLong;
    this.ownsNative = paramBoolean;
    if (paramBoolean) {
      this.cleanupWrapper = new CustomCleanupWrapper(paramLong, paramBoolean);
      BasicJNI.registerCleaner(this, this.cleanupWrapper);
    } else {
      this.cleanupWrapper = null;
    } 
  }
  
  /**
   * Both ints go to the SWIG_1 add, which receives the position; addNative uses SWIG_0 without
   * one.
   */
  private void insertNative(int paramInt1, int paramInt2) {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(paramInt1, paramInt2, this, changeQuickRedirect, false, 286341).a)
      return; 
    BasicJNI.VectorOfUShort_doAdd__SWIG_1(this.nativePtr, this, paramInt1, paramInt2);
  }
  
  /**
   * Returns the removed value as a raw int; removeAt does the boxing.
   */
  private int removeNative(int paramInt) {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult patchProxyResult = PatchProxy.a(paramInt, this, changeQuickRedirect, false, 286344);
      if (patchProxyResult.a)
        return patchProxyResult.g; 
    } 
    return BasicJNI.VectorOfUShort_doRemove(this.nativePtr, this, paramInt);
  }
  
  private int getNative(int paramInt) {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult patchProxyResult = PatchProxy.a(paramInt, this, changeQuickRedirect, false, 286355);
      if (patchProxyResult.a)
        return patchProxyResult.g; 
    } 
    return BasicJNI.VectorOfUShort_doGet(this.nativePtr, this, paramInt);
  }
  
  private int setNative(int paramInt1, int paramInt2) {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult patchProxyResult = PatchProxy.a(paramInt1, paramInt2, this, changeQuickRedirect, false, 286354);
      if (patchProxyResult.a)
        return patchProxyResult.g; 
    } 
    return BasicJNI.VectorOfUShort_doSet(this.nativePtr, this, paramInt1, paramInt2);
  }
  
  /**
   * Cleanup task for an owning list; it reaches the native vector only through its stored address.
   */
  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect patchRedirect;
    
    protected transient boolean ownsNative;
    
    public transient long nativePtr;
    
    public CustomCleanupWrapper(long param1Long, boolean param1Boolean) {
      ChangeQuickRedirect changeQuickRedirect = patchRedirect;
      if (changeQuickRedirect != null && PatchProxy.a(param1Long, param1Boolean, this, changeQuickRedirect, false, 286336).a)
        return; 
      this.ownsNative = param1Boolean;
      this.nativePtr = param1Long;
    }
    
    @Override
    public final void run() {
      ChangeQuickRedirect changeQuickRedirect = patchRedirect;
      if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 286337).a)
        return; 
      // Safe to run more than once. ownsNative is cleared before deleteNative, and the address is
      // zeroed afterwards, so a second run sees 0 and skips everything. A non-owning wrapper would
      // only zero its address.
      if (this.nativePtr != 0L) {
        if (this.ownsNative) {
          this.ownsNative = false;
          VectorOfUShort.deleteNative(this.nativePtr);
        } 
        this.nativePtr = 0L;
      } 
    }
  }
  
  /**
   * Creates a new native vector via BasicJNI.new_VectorOfUShort and claims ownership. The hook
   * check comes after this(...), so allocation and registration have already happened by then.
   */
  public VectorOfUShort() {
    this(BasicJNI.new_VectorOfUShort(), true);
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 286363).a)
      return; 
  }
  
  private int nativeSize() {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult patchProxyResult = PatchProxy.a(this, changeQuickRedirect, false, 286353);
      if (patchProxyResult.a)
        return patchProxyResult.g; 
    } 
    return BasicJNI.VectorOfUShort_doSize(this.nativePtr, this);
  }
  
  /**
   * Only the native contents are emptied; elementList keeps its references and modCount is
   * unchanged.
   */
  @Override
  public void clear() {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 286343).a)
      return; 
    BasicJNI.VectorOfUShort_clear(this.nativePtr, this);
  }
  
  @Override
  public boolean isEmpty() {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult patchProxyResult = PatchProxy.a(this, changeQuickRedirect, false, 286345);
      if (patchProxyResult.a)
        return patchProxyResult.e; 
    } 
    return BasicJNI.VectorOfUShort_isEmpty(this.nativePtr, this);
  }
  
  private void addNative(int paramInt) {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(paramInt, this, changeQuickRedirect, false, 286342).a)
      return; 
    BasicJNI.VectorOfUShort_doAdd__SWIG_0(this.nativePtr, this, paramInt);
  }
  
  /**
   * modCount is raised before the native removal, and the returned int is boxed with
   * Integer.valueOf. No Java-side index check exists.
   */
  public Integer removeAt(int paramInt) {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult patchProxyResult = PatchProxy.a(paramInt, this, changeQuickRedirect, false, 286347);
      if (patchProxyResult.a)
        return (Integer)patchProxyResult.b; 
    } 
    modCount++;
    return Integer.valueOf(removeNative(paramInt));
  }
  
  /**
   * Frees the native vector at the address through BasicJNI; it is static so the cleanup runnable
   * can invoke it.
   */
  public static void deleteNative(long paramLong) {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(paramLong, null, changeQuickRedirect, true, 286340).a)
      return; 
    BasicJNI.delete_VectorOfUShort(paramLong);
  }
  
  /**
   * Each call fetches the value from native memory and boxes it anew rather than reading
   * elementList.
   */
  public Integer getAt(int paramInt) {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult patchProxyResult = PatchProxy.a(paramInt, this, changeQuickRedirect, false, 286346);
      if (patchProxyResult.a)
        return (Integer)patchProxyResult.b; 
    } 
    return Integer.valueOf(getNative(paramInt));
  }
  
  /**
   * Unboxes before the native append. With null, intValue() throws after modCount has already
   * risen, and neither the native vector nor elementList changes. Otherwise it returns true.
   */
  public boolean addElement(Integer paramInteger) {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult patchProxyResult = PatchProxy.a(paramInteger, this, changeQuickRedirect, false, 286349);
      if (patchProxyResult.a)
        return patchProxyResult.e; 
    } 
    modCount++;
    addNative(paramInteger.intValue());
    this.elementList.add(paramInteger);
    return true;
  }
  
  @Override
  public Integer get(int paramInt) {
    return getAt(paramInt);
  }
  
  @Override
  public void add(int paramInt, Integer paramObject) {
    insertAt(paramInt, (Integer)paramObject);
  }
  
  /**
   * Always the native element count; elementList is not consulted and can be longer.
   */
  @Override
  public int size() {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult patchProxyResult = PatchProxy.a(this, changeQuickRedirect, false, 286360);
      if (patchProxyResult.a)
        return patchProxyResult.g; 
    } 
    return nativeSize();
  }
  
  @Override
  public boolean add(Integer paramObject) {
    return addElement((Integer)paramObject);
  }
  
  @Override
  public Integer set(int paramInt, Integer paramObject) {
    return setAt(paramInt, (Integer)paramObject);
  }
  
  /**
   * With null, modCount rises and null is appended to elementList before intValue() throws,
   * leaving the native vector untouched.
   */
  public void insertAt(int paramInt, Integer paramInteger) {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(paramInt, paramInteger, this, changeQuickRedirect, false, 286350).a)
      return; 
    modCount++;
    this.elementList.add(paramInteger);
    insertNative(paramInt, paramInteger.intValue());
  }
  
  @Override
  public Integer remove(int paramInt) {
    return removeAt(paramInt);
  }
  
  /**
   * Appends the new value to elementList, then replaces natively and returns the previous value
   * boxed. modCount stays the same because the length does not change. With null, the append
   * happens and then the unboxing throws.
   */
  public Integer setAt(int paramInt, Integer paramInteger) {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult patchProxyResult = PatchProxy.a(paramInt, paramInteger, this, changeQuickRedirect, false, 286359);
      if (patchProxyResult.a)
        return (Integer)patchProxyResult.b; 
    } 
    this.elementList.add(paramInteger);
    return Integer.valueOf(setNative(paramInt, paramInteger.intValue()));
  }
}

/*
 * Presents a native vector as a java.util List of BigInteger, where every read, write, size and
 * emptiness query goes straight to BasicJNI on the stored native address rather than to Java
 * storage. The List methods get, set, add and remove forward to getAt, setAt, addElement, insertAt
 * and removeAt. Those methods raise modCount for structural changes and call private helpers that
 * make the JNI calls. Ownership is fixed at construction: an owning instance registers a cleanup
 * runnable that deletes the native vector at most once. Most methods first consult the static
 * patchRedirect hook.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import java.math.BigInteger;
import java.util.AbstractList;
import java.util.ArrayList;
import java.util.RandomAccess;

public
class VectorOfULongLong extends AbstractList<BigInteger> implements RandomAccess {
  /**
   * Shared by every instance. When it is non-null, each guarded method calls PatchProxy.a first.
   * If the result's a flag is true, the method skips its own body and returns at once, handing
   * back the value the result carries where the method has one.
   */
  public static ChangeQuickRedirect patchRedirect;
  
  // Holds references to the elements handed to the native vector.
  private transient ArrayList elementList;
  
  /**
   * Address passed with this object to every JNI call; nothing here ever resets it, not even after
   * the cleanup runnable has run.
   */
  private transient long nativePtr;
  
  /**
   * Set once by the constructor; here it only decides whether a cleanup runnable is created and
   * registered.
   */
  protected transient boolean ownsNative;
  
  /**
   * Null for a non-owning instance; otherwise it holds its own copy of the address and flag, which
   * its run() clears.
   */
  private transient CustomCleanupWrapper cleanupWrapper;
  
  /**
   * Wraps an existing native address. With paramBoolean true, a CustomCleanupWrapper carrying the
   * same address and flag is passed to BasicJNI.registerCleaner together with this. With false,
   * nothing here ever deletes the native vector. If the hook handles the call, no field is set and
   * elementList stays null.
   */
  public VectorOfULongLong(long paramLong, boolean paramBoolean) {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(paramLong, paramBoolean, this, changeQuickRedirect, false, 286319).a)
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
   * Static so the cleanup runnable can call it without a reference to the list. It performs no
   * guard of its own against a repeated address; the runnable's flags keep deletion to once.
   */
  public static void deleteNative(long paramLong) {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(paramLong, null, changeQuickRedirect, true, 286316).a)
      return; 
    BasicJNI.delete_VectorOfULongLong(paramLong);
  }
  
  private void insertNative(int paramInt, BigInteger paramBigInteger) {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(paramInt, paramBigInteger, this, changeQuickRedirect, false, 286313).a)
      return; 
    // The SWIG_1 variant takes the target index, unlike the SWIG_0 call in addNative, which takes
    // only the value.
    BasicJNI.VectorOfULongLong_doAdd__SWIG_1(this.nativePtr, this, paramInt, paramBigInteger);
  }
  
  private BigInteger removeNative(int paramInt) {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult patchProxyResult = PatchProxy.a(paramInt, this, changeQuickRedirect, false, 286320);
      if (patchProxyResult.a)
        return (BigInteger)patchProxyResult.b; 
    } 
    return BasicJNI.VectorOfULongLong_doRemove(this.nativePtr, this, paramInt);
  }
  
  private BigInteger getNative(int paramInt) {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult patchProxyResult = PatchProxy.a(paramInt, this, changeQuickRedirect, false, 286326);
      if (patchProxyResult.a)
        return (BigInteger)patchProxyResult.b; 
    } 
    return BasicJNI.VectorOfULongLong_doGet(this.nativePtr, this, paramInt);
  }
  
  private BigInteger setNative(int paramInt, BigInteger paramBigInteger) {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult patchProxyResult = PatchProxy.a(paramInt, paramBigInteger, this, changeQuickRedirect, false, 286314);
      if (patchProxyResult.a)
        return (BigInteger)patchProxyResult.b; 
    } 
    return BasicJNI.VectorOfULongLong_doSet(this.nativePtr, this, paramInt, paramBigInteger);
  }
  
  /**
   * Holds no reference to the list, only copies of its address and ownership flag, so running it
   * depends on nothing but those two fields.
   */
  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect patchRedirect;
    
    protected transient boolean ownsNative;
    
    public transient long nativePtr;
    
    public CustomCleanupWrapper(long param1Long, boolean param1Boolean) {
      ChangeQuickRedirect changeQuickRedirect = patchRedirect;
      if (changeQuickRedirect != null && PatchProxy.a(param1Long, param1Boolean, this, changeQuickRedirect, false, 286308).a)
        return; 
      this.ownsNative = param1Boolean;
      this.nativePtr = param1Long;
    }
    
    @Override
    public final void run() {
      ChangeQuickRedirect changeQuickRedirect = patchRedirect;
      if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 286309).a)
        return; 
      // Repeated calls are harmless. The first call with a nonzero address deletes it only when
      // owned, and clears ownsNative before the delete. It then sets the address to 0, so later
      // calls fall through. Example: owned address A, run twice, gives one deleteNative(A) and
      // then nothing.
      if (this.nativePtr != 0L) {
        if (this.ownsNative) {
          this.ownsNative = false;
          VectorOfULongLong.deleteNative(this.nativePtr);
        } 
        this.nativePtr = 0L;
      } 
    }
  }
  
  /**
   * Allocates a fresh native vector and delegates with ownership true, so cleanup is registered
   * for it. The hook check runs only after this(...), so it cannot stop the allocation.
   */
  public VectorOfULongLong() {
    this(BasicJNI.new_VectorOfULongLong(), true);
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 286334).a)
      return; 
  }
  
  private int nativeSize() {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult patchProxyResult = PatchProxy.a(this, changeQuickRedirect, false, 286322);
      if (patchProxyResult.a)
        return patchProxyResult.g; 
    } 
    return BasicJNI.VectorOfULongLong_doSize(this.nativePtr, this);
  }
  
  /**
   * Empties only the native vector; neither modCount nor elementList changes.
   */
  @Override
  public void clear() {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 286317).a)
      return; 
    BasicJNI.VectorOfULongLong_clear(this.nativePtr, this);
  }
  
  @Override
  public boolean isEmpty() {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult patchProxyResult = PatchProxy.a(this, changeQuickRedirect, false, 286318);
      if (patchProxyResult.a)
        return patchProxyResult.e; 
    } 
    return BasicJNI.VectorOfULongLong_isEmpty(this.nativePtr, this);
  }
  
  private void addNative(BigInteger paramBigInteger) {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(paramBigInteger, this, changeQuickRedirect, false, 286327).a)
      return; 
    BasicJNI.VectorOfULongLong_doAdd__SWIG_0(this.nativePtr, this, paramBigInteger);
  }
  
  /**
   * No index check happens in Java; the index goes unchanged to the native removal. modCount rises
   * before that call, so it is counted even if the native call throws.
   */
  public BigInteger removeAt(int paramInt) {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult patchProxyResult = PatchProxy.a(paramInt, this, changeQuickRedirect, false, 286312);
      if (patchProxyResult.a)
        return (BigInteger)patchProxyResult.b; 
    } 
    modCount++;
    return removeNative(paramInt);
  }
  
  @Override
  public boolean add(BigInteger paramObject) {
    return addElement((BigInteger)paramObject);
  }
  
  public BigInteger getAt(int paramInt) {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult patchProxyResult = PatchProxy.a(paramInt, this, changeQuickRedirect, false, 286323);
      if (patchProxyResult.a)
        return (BigInteger)patchProxyResult.b; 
    } 
    return getNative(paramInt);
  }
  
  /**
   * Appends at the end. The native vector receives the value first, then elementList records the
   * same reference, and the method returns true as List.add expects.
   */
  public boolean addElement(BigInteger paramBigInteger) {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult patchProxyResult = PatchProxy.a(paramBigInteger, this, changeQuickRedirect, false, 286311);
      if (patchProxyResult.a)
        return patchProxyResult.e; 
    } 
    modCount++;
    addNative(paramBigInteger);
    this.elementList.add(paramBigInteger);
    return true;
  }
  
  @Override
  public BigInteger get(int paramInt) {
    return getAt(paramInt);
  }
  
  @Override
  public void add(int paramInt, BigInteger paramObject) {
    insertAt(paramInt, (BigInteger)paramObject);
  }
  
  /**
   * Read from the native vector on every call, not from elementList. That list grows on each add,
   * insert and set and is never shrunk here. Example: after add(x) then set(0, y), size() is 1
   * while elementList holds 2 references.
   */
  @Override
  public int size() {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult patchProxyResult = PatchProxy.a(this, changeQuickRedirect, false, 286330);
      if (patchProxyResult.a)
        return patchProxyResult.g; 
    } 
    return nativeSize();
  }
  
  @Override
  public BigInteger set(int paramInt, BigInteger paramObject) {
    return setAt(paramInt, (BigInteger)paramObject);
  }
  
  /**
   * Unlike addElement, this records the reference in elementList before the native call, so a
   * failing native insert still leaves it recorded.
   */
  public void insertAt(int paramInt, BigInteger paramBigInteger) {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(paramInt, paramBigInteger, this, changeQuickRedirect, false, 286324).a)
      return; 
    modCount++;
    this.elementList.add(paramBigInteger);
    insertNative(paramInt, paramBigInteger);
  }
  
  @Override
  public BigInteger remove(int paramInt) {
    return removeAt(paramInt);
  }
  
  /**
   * Replaces the element and returns what the native set returns. modCount is left alone because a
   * replacement keeps the length, matching AbstractList's rule that only structural changes count.
   * It still appends to elementList.
   */
  public BigInteger setAt(int paramInt, BigInteger paramBigInteger) {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult patchProxyResult = PatchProxy.a(paramInt, paramBigInteger, this, changeQuickRedirect, false, 286333);
      if (patchProxyResult.a)
        return (BigInteger)patchProxyResult.b; 
    } 
    this.elementList.add(paramBigInteger);
    return setNative(paramInt, paramBigInteger);
  }
}

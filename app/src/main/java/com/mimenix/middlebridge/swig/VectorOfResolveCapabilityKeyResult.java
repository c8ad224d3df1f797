/*
 * Presents a native vector of ResolveCapabilityKeyResult as a java.util List by forwarding size,
 * get, add, insert, set, remove and clear to static JNI functions in
 * ResolveCapabilityKeysModuleJNI, each given the stored native pointer. The public List methods go
 * through getAt, addItem, insertAt, setAt and removeAt, which call private native helpers that
 * wrap returned pointers in ResolveCapabilityKeyResult objects. When the vector owns its native
 * memory, a CustomCleanupWrapper is registered so that deleteNative runs once the Java object
 * becomes unreachable. Most methods first offer the call to PatchProxy when patchRedirect is set,
 * and return the proxy's result if it reports the call as handled.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.RandomAccess;

public class VectorOfResolveCapabilityKeyResult extends AbstractList<ResolveCapabilityKeyResult> implements RandomAccess {

  /**
   * When non-null, each guarded method hands its arguments and a numeric id to PatchProxy first;
   * while it is null the native path always runs.
   */
  public static ChangeQuickRedirect patchRedirect;
  /**
   * True when this object is responsible for freeing the native vector; only then is a cleaner
   * registered.
   */
  protected transient boolean ownsNative;
  /**
   * Address of the native vector, passed as the first argument of every JNI call below.
   */
  private transient long nativePtr;
  /**
   * The runnable registered with the cleaner, or null for a vector this object does not own.
   */
  private transient CustomCleanupWrapper cleanup;
  // Java-side references to every element passed to add or set
  private transient ArrayList items;
  
  /**
   * Wraps an existing native vector: with cMemoryOwn true the registered cleaner frees it, with
   * false nothing here ever frees it.
   */
  public VectorOfResolveCapabilityKeyResult(long nativePointer, boolean cMemoryOwn) {
    // If a patch handles construction, the method returns before items, nativePtr and cleanup are
    // assigned, so they keep their default values.
    if(patchRedirect!=null && PatchProxy.a(nativePointer, cMemoryOwn, this, patchRedirect, false, 284365).a){
      return;
    }
    items = new ArrayList();
    nativePtr = nativePointer;
    ownsNative = cMemoryOwn;
    if (cMemoryOwn) {
      // The wrapper gets its own copies of the pointer and flag and holds no reference to this, so
      // the cleaner can fire once this vector is unreachable.
      cleanup = new CustomCleanupWrapper(nativePointer, cMemoryOwn);
      ResolveCapabilityKeysModuleJNI.registerCleaner(this, cleanup);
    } else
      cleanup = null;
  }
  
  /**
   * The element count comes only from the native side, so the items list has no effect on what
   * size() reports.
   */
  private int nativeSize() {
    if(patchRedirect!=null){
      PatchProxyResult result = PatchProxy.a(this, patchRedirect, false, 284368);
      if(result.a){
        return result.g;
      }
    }
    return ResolveCapabilityKeysModuleJNI.VectorOfResolveCapabilityKeyResult_doSize(nativePtr, this);
  }
  /**
   * Clears through one JNI call instead of AbstractList's element-by-element removal.
   */
  public void clear() {
    if(patchRedirect!=null && PatchProxy.a(this, patchRedirect, false, 284362).a){
      return;
    }
    ResolveCapabilityKeysModuleJNI.VectorOfResolveCapabilityKeyResult_clear(nativePtr, this);
  }

  public boolean isEmpty() {
    if(patchRedirect!=null){
      PatchProxyResult result = PatchProxy.a(this, patchRedirect, false, 284364);
      if(result.a){
        return result.e;
      }
    }
    return ResolveCapabilityKeysModuleJNI.VectorOfResolveCapabilityKeyResult_isEmpty(nativePtr, this);
  }

  public int size() {
    if(patchRedirect!=null){
      PatchProxyResult result = PatchProxy.a(this, patchRedirect, false, 284378);
      if(result.a){
        return result.g;
      }
    }
    return this.nativeSize();
  }

  /**
   * Also reached from AbstractList iteration, equals and hashCode; it has no patch check of its
   * own and defers to getAt.
   */
  public ResolveCapabilityKeyResult get(int index) {
    return getAt(index);
  }

  public ResolveCapabilityKeyResult remove(int index) {
    return removeAt(index);
  }

  /**
   * Returns whatever addItem returns, which is true unless a patch supplies another value.
   */
  @Override
  public boolean add(ResolveCapabilityKeyResult o) {
    return addItem((ResolveCapabilityKeyResult)o);
  }

  /**
   * Passes both the raw element address from getCPtr and the wrapper object to the native add.
   */
  private void addNative(ResolveCapabilityKeyResult x) {
    if(patchRedirect!=null && PatchProxy.a(x, this, patchRedirect, false, 284363).a){
      return;
    }
    ResolveCapabilityKeysModuleJNI.VectorOfResolveCapabilityKeyResult_doAdd__SWIG_0(nativePtr, this, ResolveCapabilityKeyResult.getCPtr(x), x);
  }
  
  /**
   * Frees the native vector at pointer; through the cleaner this happens at most once per owned
   * vector.
   */
  public static void deleteNative(long pointer) {
    if(patchRedirect!=null && PatchProxy.a(pointer, null, patchRedirect, true, 284359).a){
      return;
    }
    ResolveCapabilityKeysModuleJNI.delete_VectorOfResolveCapabilityKeyResult( pointer);
  }
  /**
   * Cleanup action for the cleaner, keeping only the pointer and ownership flag it needs to free
   * the vector.
   */
  private static final class CustomCleanupWrapper implements Runnable {
    protected transient boolean ownsNative;
    public transient long nativePtr;
    
    public static ChangeQuickRedirect patchRedirect;
  
    public final void run() {
      if(patchRedirect!=null && PatchProxy.a(this, patchRedirect, false, 284356).a){
        return;
      }
      // Clearing ownsNative and zeroing nativePtr after the first run makes any later run a no-op,
      // so a vector is deleted at most once.
      if (this.nativePtr != 0) {
        if (this.ownsNative) {
          this.ownsNative = false;
          deleteNative(this.nativePtr);
        }
        this.nativePtr = 0;
      }
    }
    
    public CustomCleanupWrapper(long pointer, boolean cMemoryOwn) {
      if(patchRedirect!=null && PatchProxy.a(pointer, cMemoryOwn, this, patchRedirect, false, 284355).a){
        return;
      }
      this.ownsNative = cMemoryOwn;
      this.nativePtr = pointer;
    }
  }
  
  /**
   * The pointer returned by the native remove is wrapped with ownership true, so the returned
   * object is responsible for that memory.
   */
  private ResolveCapabilityKeyResult removeNative(int idx) {
    if(patchRedirect!=null){
      PatchProxyResult result = PatchProxy.a(idx, this, patchRedirect, false, 284366);
      if(result.a){
        return ((ResolveCapabilityKeyResult) result.b);
      }
    }
    long nativeResult =  ResolveCapabilityKeysModuleJNI.VectorOfResolveCapabilityKeyResult_doRemove(nativePtr, this, idx);
    return new ResolveCapabilityKeyResult( nativeResult, true);
  }
  
  /**
   * Unlike removeNative, the element wrapper is created with ownership false, so it never frees
   * the native element.
   */
  private ResolveCapabilityKeyResult getNative(int idx) {
    if(patchRedirect!=null){
      PatchProxyResult result = PatchProxy.a(idx, this, patchRedirect, false, 284376);
      if(result.a){
        return ((ResolveCapabilityKeyResult) result.b);
      }
    }
    return new ResolveCapabilityKeyResult( ResolveCapabilityKeysModuleJNI.VectorOfResolveCapabilityKeyResult_doGet(nativePtr, this, idx), false);
  }

  /**
   * Allocates an empty native vector and takes ownership of it, so the cleaner frees it later.
   */
  public VectorOfResolveCapabilityKeyResult() {
    this(ResolveCapabilityKeysModuleJNI.new_VectorOfResolveCapabilityKeyResult(), true);
    if(patchRedirect!=null && PatchProxy.a(this, patchRedirect, false, 284381).a){
      return;
    }
  }

  /**
   * modCount is bumped before the native call so AbstractList iterators opened earlier fail fast
   * after a removal.
   */
  public ResolveCapabilityKeyResult removeAt(int p0) {
    if(patchRedirect!=null){
      PatchProxyResult result = PatchProxy.a(p0, this, patchRedirect, false, 284382);
      if(result.a){
        return ((ResolveCapabilityKeyResult) result.b);
      }
    }
    ++modCount;
    return removeNative(p0);
  }

  public ResolveCapabilityKeyResult getAt(int p0) {
    if(patchRedirect!=null){
      PatchProxyResult result = PatchProxy.a(p0, this, patchRedirect, false, 284361);
      if(result.a){
        return ((ResolveCapabilityKeyResult) result.b);
      }
    }
    return getNative(p0);
  }

  /**
   * Appends natively first, then keeps p0 in items so its wrapper stays reachable as long as this
   * vector is.
   */
  public boolean addItem(ResolveCapabilityKeyResult p0) {
    if(patchRedirect!=null){
      PatchProxyResult result = PatchProxy.a(p0, this, patchRedirect, false, 284371);
      if(result.a){
        return result.e;
      }
    }
    ++modCount;
    addNative(p0);
    this.items.add(p0);
    return true;
  }
  
  /**
   * Used by List.add(int, E) and by AbstractList helpers such as addAll at an index.
   */
  @Override
  public void add(int p0, ResolveCapabilityKeyResult p1)
  {
    insertAt(p0, (ResolveCapabilityKeyResult)p1);
  }
  
  @Override
  public ResolveCapabilityKeyResult set(int p0, ResolveCapabilityKeyResult p1)
  {
    return setAt(p0, (ResolveCapabilityKeyResult)p1);
  }
  
  private void insertNative(int p0, ResolveCapabilityKeyResult p1) {
    if(patchRedirect!=null && PatchProxy.a(p0, p1, this, patchRedirect, false, 284372).a){
      return;
    }
    ResolveCapabilityKeysModuleJNI.VectorOfResolveCapabilityKeyResult_doAdd__SWIG_1(nativePtr, this, p0, ResolveCapabilityKeyResult.getCPtr(p1), p1);
  }

  /**
   * Unlike addItem, the reference is stored in items before the native insert runs.
   */
  public void insertAt(int p0, ResolveCapabilityKeyResult p1) {
    if(patchRedirect!=null && PatchProxy.a(p0, p1, this, patchRedirect, false, 284374).a){
      return;
    }
    ++modCount;
    this.items.add(p1);
    insertNative(p0, p1);
  }

  /**
   * The pointer returned by the native set is wrapped with ownership true, so the returned object
   * owns that memory.
   */
  private ResolveCapabilityKeyResult setNative(int p0, ResolveCapabilityKeyResult p1) {
    if(patchRedirect!=null){
      PatchProxyResult result = PatchProxy.a(p0, p1, this, patchRedirect, false, 284360);
      if(result.a){
        return ((ResolveCapabilityKeyResult) result.b);
      }
    }
    long nativeResult =  ResolveCapabilityKeysModuleJNI.VectorOfResolveCapabilityKeyResult_doSet(nativePtr, this, p0, ResolveCapabilityKeyResult.getCPtr(p1), p1);
    return new ResolveCapabilityKeyResult( nativeResult, true);
  }

  /**
   * modCount is left unchanged because replacing an element is not a structural change under the
   * List contract.
   */
  public ResolveCapabilityKeyResult setAt(int p0, ResolveCapabilityKeyResult p1) {
    if(patchRedirect!=null){
      PatchProxyResult result = PatchProxy.a(p0, p1, this, patchRedirect, false, 284370);
      if(result.a){
        return ((ResolveCapabilityKeyResult) result.b);
      }
    }
    this.items.add(p1);
    return setNative(p0, p1);
  }
  
}

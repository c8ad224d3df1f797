/*
 * Presents a native vector of ResourceItem as a java.util List, sending every read and change
 * through static JNI functions in VectorOfResourceItemModuleJNI along with the stored native
 * pointer. The List methods delegate to getAt, addItem, insertAt, setAt and removeAt, whose
 * private native helpers turn returned pointers into ResourceItem wrappers, or into null when the
 * pointer is zero. An owned vector gets a CustomCleanupWrapper registered through the module's
 * registerCleaner, so deleteNative runs after the Java object is unreachable. Most methods defer
 * to PatchProxy first when patchRedirect is set.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.RandomAccess;

public class VectorOfResourceItem extends AbstractList<ResourceItem> implements RandomAccess {

  /**
   * A non-null value lets PatchProxy intercept the guarded methods, each identified by its own
   * numeric id.
   */
  public static ChangeQuickRedirect patchRedirect;
  /**
   * Set from the constructor argument; decides whether a cleaner frees the native vector.
   */
  protected transient boolean ownsNative;
  /**
   * Native vector address used by every JNI call in this class.
   */
  private transient long nativePtr;
  /**
   * Registered cleanup action, or null when the native vector is not owned.
   */
  private transient CustomCleanupWrapper cleanup;
  // Java-side references to every element passed to add or set
  private transient ArrayList items;
  
  /**
   * Wraps an existing native vector; only with cMemoryOwn true is a cleaner registered to free it.
   */
  public VectorOfResourceItem(long nativePointer, boolean cMemoryOwn) {
    // A handled patch returns before any field is set, leaving items, nativePtr and cleanup at
    // their defaults.
    if(patchRedirect!=null && PatchProxy.a(nativePointer, cMemoryOwn, this, patchRedirect, false, 284397).a){
      return;
    }
    items = new ArrayList();
    nativePtr = nativePointer;
    ownsNative = cMemoryOwn;
    if (cMemoryOwn) {
      // The wrapper holds copies of the pointer and flag, not this, so the cleaner can still run
      // once this vector is unreachable.
      cleanup = new CustomCleanupWrapper(nativePointer, cMemoryOwn);
      VectorOfResourceItemModuleJNI.registerCleaner(this, cleanup);
    } else
      cleanup = null;
  }
  
  private int nativeSize() {
    if(patchRedirect!=null){
      PatchProxyResult result = PatchProxy.a(this, patchRedirect, false, 284401);
      if(result.a){
        return result.g;
      }
    }
    return VectorOfResourceItemModuleJNI.VectorOfResourceItem_doSize(nativePtr, this);
  }
  /**
   * Clears the native vector with one JNI call rather than AbstractList's per-element removal.
   */
  public void clear() {
    if(patchRedirect!=null && PatchProxy.a(this, patchRedirect, false, 284390).a){
      return;
    }
    VectorOfResourceItemModuleJNI.VectorOfResourceItem_clear(nativePtr, this);
  }

  public boolean isEmpty() {
    if(patchRedirect!=null){
      PatchProxyResult result = PatchProxy.a(this, patchRedirect, false, 284392);
      if(result.a){
        return result.e;
      }
    }
    return VectorOfResourceItemModuleJNI.VectorOfResourceItem_isEmpty(nativePtr, this);
  }

  public int size() {
    if(patchRedirect!=null){
      PatchProxyResult result = PatchProxy.a(this, patchRedirect, false, 284406);
      if(result.a){
        return result.g;
      }
    }
    return this.nativeSize();
  }

  /**
   * Entry point for AbstractList iteration, equals and hashCode, with no patch check before getAt.
   */
  public ResourceItem get(int index) {
    return getAt(index);
  }

  public ResourceItem remove(int index) {
    return removeAt(index);
  }

  @Override
  public boolean add(ResourceItem o) {
    return addItem((ResourceItem)o);
  }

  /**
   * Sends the element's raw address from getCPtr together with the wrapper to the native add.
   */
  private void addNative(ResourceItem x) {
    if(patchRedirect!=null && PatchProxy.a(x, this, patchRedirect, false, 284394).a){
      return;
    }
    VectorOfResourceItemModuleJNI.VectorOfResourceItem_doAdd__SWIG_0(nativePtr, this, ResourceItem.getCPtr(x), x);
  }
  
  /**
   * Frees the native vector at pointer; reached from the cleaner at most once per owned vector.
   */
  public static void deleteNative(long pointer) {
    if(patchRedirect!=null && PatchProxy.a(pointer, null, patchRedirect, true, 284388).a){
      return;
    }
    VectorOfResourceItemModuleJNI.delete_VectorOfResourceItem( pointer);
  }
  private static final class CustomCleanupWrapper implements Runnable {
    protected transient boolean ownsNative;
    public transient long nativePtr;
    
    public static ChangeQuickRedirect patchRedirect;
  
    public final void run() {
      if(patchRedirect!=null && PatchProxy.a(this, patchRedirect, false, 284384).a){
        return;
      }
      // The first run clears ownsNative and zeroes nativePtr, so a second run finds zero and does
      // nothing.
      if (this.nativePtr != 0) {
        if (this.ownsNative) {
          this.ownsNative = false;
          deleteNative(this.nativePtr);
        }
        this.nativePtr = 0;
      }
    }
    
    public CustomCleanupWrapper(long pointer, boolean cMemoryOwn) {
      if(patchRedirect!=null && PatchProxy.a(pointer, cMemoryOwn, this, patchRedirect, false, 284383).a){
        return;
      }
      this.ownsNative = cMemoryOwn;
      this.nativePtr = pointer;
    }
  }
  
  private ResourceItem removeNative(int idx) {
    if(patchRedirect!=null){
      PatchProxyResult result = PatchProxy.a(idx, this, patchRedirect, false, 284393);
      if(result.a){
        return ((ResourceItem) result.b);
      }
    }
    long nativeResult =  VectorOfResourceItemModuleJNI.VectorOfResourceItem_doRemove(nativePtr, this, idx);
    // A zero pointer yields null; any other value becomes a ResourceItem that owns that native
    // memory.
    return (nativeResult == 0)? null: new ResourceItem( nativeResult, true);
  }
  
  private ResourceItem getNative(int idx) {
    if(patchRedirect!=null){
      PatchProxyResult result = PatchProxy.a(idx, this, patchRedirect, false, 284395);
      if(result.a){
        return ((ResourceItem) result.b);
      }
    }
    long nativeResult =  VectorOfResourceItemModuleJNI.VectorOfResourceItem_doGet(nativePtr, this, idx);
    // Like removeNative, a zero pointer gives null and a non-zero one gives a wrapper created with
    // ownership true.
    return (nativeResult == 0)? null: new ResourceItem( nativeResult, true);
  }

  /**
   * Allocates a new empty native vector and takes ownership, so it is freed by the cleaner.
   */
  public VectorOfResourceItem() {
    this(VectorOfResourceItemModuleJNI.new_VectorOfResourceItem(), true);
    if(patchRedirect!=null && PatchProxy.a(this, patchRedirect, false, 284410).a){
      return;
    }
  }

  public ResourceItem removeAt(int p0) {
    if(patchRedirect!=null){
      PatchProxyResult result = PatchProxy.a(p0, this, patchRedirect, false, 284399);
      if(result.a){
        return ((ResourceItem) result.b);
      }
    }
    // Bumped before the native call so iterators opened earlier detect the removal and fail fast.
    ++modCount;
    return removeNative(p0);
  }

  public ResourceItem getAt(int p0) {
    if(patchRedirect!=null){
      PatchProxyResult result = PatchProxy.a(p0, this, patchRedirect, false, 284391);
      if(result.a){
        return ((ResourceItem) result.b);
      }
    }
    return getNative(p0);
  }

  /**
   * Appends natively first, then keeps p0 in items so that wrapper stays reachable while this
   * vector is; returns the proxy's boolean when patched.
   */
  public boolean addItem(ResourceItem p0) {
    if(patchRedirect!=null){
      PatchProxyResult result = PatchProxy.a(p0, this, patchRedirect, false, 284396);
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
   * Reached by List.add(int, E) and by AbstractList.addAll at an index.
   */
  @Override
  public void add(int p0, ResourceItem p1)
  {
    insertAt(p0, (ResourceItem)p1);
  }
  
  @Override
  public ResourceItem set(int p0, ResourceItem p1)
  {
    return setAt(p0, (ResourceItem)p1);
  }
  
  private void insertNative(int p0, ResourceItem p1) {
    if(patchRedirect!=null && PatchProxy.a(p0, p1, this, patchRedirect, false, 284389).a){
      return;
    }
    VectorOfResourceItemModuleJNI.VectorOfResourceItem_doAdd__SWIG_1(nativePtr, this, p0, ResourceItem.getCPtr(p1), p1);
  }

  /**
   * The reference goes into items before the native insert runs, the reverse of addItem's order.
   */
  public void insertAt(int p0, ResourceItem p1) {
    if(patchRedirect!=null && PatchProxy.a(p0, p1, this, patchRedirect, false, 284398).a){
      return;
    }
    ++modCount;
    this.items.add(p1);
    insertNative(p0, p1);
  }

  private ResourceItem setNative(int p0, ResourceItem p1) {
    if(patchRedirect!=null){
      PatchProxyResult result = PatchProxy.a(p0, p1, this, patchRedirect, false, 284386);
      if(result.a){
        return ((ResourceItem) result.b);
      }
    }
    long nativeResult =  VectorOfResourceItemModuleJNI.VectorOfResourceItem_doSet(nativePtr, this, p0, ResourceItem.getCPtr(p1), p1);
    // A zero pointer gives null; otherwise the wrapper takes ownership of the returned native
    // element.
    return (nativeResult == 0)? null: new ResourceItem( nativeResult, true);
  }

  /**
   * modCount stays unchanged, since under the List contract a replacement is not a structural
   * change.
   */
  public ResourceItem setAt(int p0, ResourceItem p1) {
    if(patchRedirect!=null){
      PatchProxyResult result = PatchProxy.a(p0, p1, this, patchRedirect, false, 284403);
      if(result.a){
        return ((ResourceItem) result.b);
      }
    }
    this.items.add(p1);
    return setNative(p0, p1);
  }
  
}

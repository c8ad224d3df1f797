/*
 * Exposes a native vector of PairParam elements as a java.util.List by forwarding size, isEmpty,
 * get, add, insert, set, remove and clear to ContainerTemplatesModuleJNI calls that take the
 * native pointer swigCPtr. The typed methods getAt, addParam, insertAt, setAt and removeAt do the
 * work, and the untyped List overrides at the end cast to PairParam and delegate to them. When an
 * instance owns its native memory, a static cleanup wrapper holding only the pointer and an
 * ownership flag is registered with the JNI module so that the vector is freed at most once. Each
 * method first consults the static patch redirect and returns early when that redirect reports the
 * call handled.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.RandomAccess;

public class VectorParams extends AbstractList implements RandomAccess {
  /**
   * Shared by all instances; while it is non-null, every method passes its arguments to PatchProxy
   * first and returns early when the result's a flag is set.
   */
  public static ChangeQuickRedirect changeQuickRedirect;
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;
  /**
   * Collects each element passed to insertAt, addParam or setAt, so those Java wrappers stay
   * reachable for as long as this list is.
   */
  private transient ArrayList refsList;
  private transient CustomCleanupWrapper cleanupWrap;

  public VectorParams(long cPtr, boolean cMemoryOwn) {
    if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 286906).a) {
      return;
    }
    refsList = new ArrayList();
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
    // Only an owning wrapper gets a cleanup wrapper; with cMemoryOwn false the native vector is
    // never freed from here.
    if (swigCMemOwn) {
        cleanupWrap = new CustomCleanupWrapper(swigCPtr, swigCMemOwn);
        // The wrapper is a static nested class holding just the pointer and the flag, with no
        // reference back to this list.
        ContainerTemplatesModuleJNI.registerCleaner(this, cleanupWrap);
    }
    else {
        cleanupWrap = null;
    }
  }

  /** Frees the native vector once, only while it owns the memory. */
  private static final class CustomCleanupWrapper implements Runnable {
    public transient long nativePtr;
    public static ChangeQuickRedirect changeQuickRedirect;
    protected transient boolean memOwn;
    public CustomCleanupWrapper(long nativePtr, boolean memOwn) {
      if (changeQuickRedirect != null && PatchProxy.a(nativePtr, memOwn, this, changeQuickRedirect, false, 286895).a) {
        return;
      }
      this.memOwn = memOwn;
      this.nativePtr = nativePtr;
    }

    @Override
    public final void run() {
      if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 286896).a) {
        return;
      }
      // A zero pointer means the cleanup has already run, so a repeated call does nothing.
      if (nativePtr != 0) {
        if (memOwn) {
          // The flag is cleared before the native delete, so even a second run that still sees a
          // nonzero pointer cannot free the vector twice.
          memOwn = false;
          VectorParams.deleteInner(nativePtr);
        }
        nativePtr = 0;
      }
    }

  }
  /**
   * This takes the pointer saved in the wrapper rather than reading swigCPtr, so the cleanup needs
   * no VectorParams instance.
   */
  public static void deleteInner(long cPtr) {
    if (changeQuickRedirect != null && PatchProxy.a(cPtr, null, changeQuickRedirect, true, 286899).a) {
      return;
    }
    ContainerTemplatesModuleJNI.delete_VectorParams(cPtr);
  }
  private int doSize() {
    if (changeQuickRedirect != null) {
      PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 286909);
      if (result.a) {
        return result.g;
      }
    }
    return ContainerTemplatesModuleJNI.VectorParams_doSize(swigCPtr, this);
  }
  /**
   * Allocates a fresh native vector and passes it to the owning constructor, which registers the
   * cleanup; the patch check runs only after that allocation.
   */
  public VectorParams() {
    this(ContainerTemplatesModuleJNI.new_VectorParams(), true);
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 286920).a) {
      return;
    }

  }


  @Override
  public void clear() {
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 286900).a) {
      return;
    }
    // Only the native vector is emptied; refsList and modCount keep their values.
    ContainerTemplatesModuleJNI.VectorParams_clear(swigCPtr, this);
  }

  private PairParam doRemove(int index) {
    if (changeQuickRedirect != null) {
      PatchProxyResult result = PatchProxy.a(index, this, changeQuickRedirect, false, 286910);
      if (result.a) {
        return (PairParam) result.b;
      }
    }
    // The removed element is wrapped with ownership (true), so its native memory now belongs to
    // the returned PairParam.
    return new PairParam(ContainerTemplatesModuleJNI.VectorParams_doRemove(swigCPtr, this, index), true);
  }

  private PairParam doGet(int index) {
    if (changeQuickRedirect != null) {
      PatchProxyResult result = PatchProxy.a(index, this, changeQuickRedirect, false, 286919);
      if (result.a) {
        return (PairParam) result.b;
      }
    }
    // The element is wrapped without ownership (false) because the vector still holds it.
    return new PairParam(ContainerTemplatesModuleJNI.VectorParams_doGet(swigCPtr, this, index), false);
  }

  private void doAdd(PairParam value) {
    if (changeQuickRedirect != null && PatchProxy.a(value, this, changeQuickRedirect, false, 286907).a) {
      return;
    }
    // Both the raw pointer and the Java object are passed, so the native side receives the
    // element's address along with its wrapper.
    ContainerTemplatesModuleJNI.VectorParams_doAdd__SWIG_0(swigCPtr, this, PairParam.getCPtr(value), value);
  }

  private void doAdd(int index, PairParam value) {
    if (changeQuickRedirect != null && PatchProxy.a(index, value, this, changeQuickRedirect, false, 286902).a) {
      return;
    }
    ContainerTemplatesModuleJNI.VectorParams_doAdd__SWIG_1(swigCPtr, this, index, PairParam.getCPtr(value), value);
  }

  private PairParam doSet(int index, PairParam value) {
    if (changeQuickRedirect != null) {
      PatchProxyResult result = PatchProxy.a(index, value, this, changeQuickRedirect, false, 286912);
      if (result.a) {
        return (PairParam) result.b;
      }
    }
    // The native call returns the element previously at index, wrapped as owning, while the new
    // value is stored in the vector.
    return new PairParam(ContainerTemplatesModuleJNI.VectorParams_doSet(swigCPtr, this, index, PairParam.getCPtr(value), value), true);
  }

  @Override
  public boolean isEmpty() {
    if (changeQuickRedirect != null) {
      PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 286904);
      if (result.a) {
        return result.e;
      }
    }
    return ContainerTemplatesModuleJNI.VectorParams_isEmpty(swigCPtr, this);
  }

  @Override
  public int size() {
    if (changeQuickRedirect != null) {
      PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 286916);
      if (result.a) {
        return result.g;
      }
    }
    return (int) doSize();
  }

  public void insertAt(int index, PairParam element) {
    if (changeQuickRedirect != null && PatchProxy.a(index, element, this, changeQuickRedirect, false, 286901).a) {
      return;
    }
    // Bumping modCount lets AbstractList's iterators detect the insertion and fail fast instead of
    // walking a changed list.
    modCount++;
    // The element is recorded before the native insert, so it stays referenced even if doAdd
    // throws.
    refsList.add(element);
    doAdd(index, element);
  }

  public boolean addParam(PairParam element) {
    if (changeQuickRedirect != null) {
      PatchProxyResult result = PatchProxy.a(element, this, changeQuickRedirect, false, 286915);
      if (result.a) {
        return result.e;
      }
    }
    modCount++;
    // Here the native append happens first and the element is recorded afterwards.
    doAdd(element);
    refsList.add(element);
    return true;
  }

  public PairParam getAt(int index) {
    if (changeQuickRedirect != null) {
      PatchProxyResult result = PatchProxy.a(index, this, changeQuickRedirect, false, 286921);
      if (result.a) {
        return (PairParam) result.b;
      }
    }
    return doGet(index);
  }

  public PairParam setAt(int index, PairParam element) {
    if (changeQuickRedirect != null) {
      PatchProxyResult result = PatchProxy.a(index, element, this, changeQuickRedirect, false, 286922);
      if (result.a) {
        return (PairParam) result.b;
      }
    }
    // Set replaces an element without changing the size, so modCount stays unchanged, but the new
    // element is still recorded in refsList.
    refsList.add(element);
    return doSet(index, element);
  }

  public PairParam removeAt(int index) {
    if (changeQuickRedirect != null) {
      PatchProxyResult result = PatchProxy.a(index, this, changeQuickRedirect, false, 286903);
      if (result.a) {
        return (PairParam) result.b;
      }
    }
    // Removal changes the size, so modCount is bumped before the native call.
    modCount++;
    PairParam _retv = doRemove(index);
    return _retv;
  }

  /**
   * Each untyped List method casts to PairParam, so passing any other type throws
   * ClassCastException before native code is reached.
   */
  @Override
  public  Object get(int index){return getAt(index);}
  @Override
  public  Object remove(int index){return removeAt(index);}
  @Override
  public  boolean add(Object e){return addParam((PairParam) e);}
  @Override
  public  void add(int index, Object e){insertAt(index, (PairParam) e);}
  @Override
  public  Object set(int index, Object e){return setAt(index, (PairParam) e);}

}

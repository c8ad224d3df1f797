/*
 * Presents a native vector of TtsFileParam objects as a java.util.List. Each list method forwards,
 * with the vector's long handle and this wrapper, to a static native method in
 * VectorOfTtsFileParamModuleJNI. Because AbstractList derives iteration and searching from get,
 * set, add, remove and size, those operations also read the native vector. An owning wrapper
 * registers a CustomCleanupWrapper through sun.misc.Cleaner, which deletes the native vector once
 * the wrapper becomes phantom reachable. Every patchable method returns PatchProxy's result
 * instead of running its body when that result's flag is set.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.RandomAccess;

public class VectorOfTtsFileParam extends AbstractList<TtsFileParam> implements RandomAccess {

    /**
     * Null unless a patch is installed; while it is null, the PatchProxy checks are skipped.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
  /**
   * Handle of the native vector, passed first to every native call here.
   */
  private transient long nativePtr;
  // Java-side references to every element handed to the native vector.
  private transient ArrayList elementList;
  /**
   * True when this wrapper must delete the native vector; only then is a cleanup registered.
   */
  protected transient boolean memoryOwned;
  /**
   * Null for a non-owning wrapper.
   */
  private transient CustomCleanupWrapper cleanup;
  /**
   * Static, so it holds no reference to the enclosing vector, which sun.misc.Cleaner requires for
   * that vector to become unreachable. It keeps only copies of the handle and the ownership flag.
   */
  private static final class CustomCleanupWrapper implements Runnable {

        public static ChangeQuickRedirect changeQuickRedirect;
      protected transient boolean memoryOwned;
      public transient long nativePtr;
    @Override
    public final void run() {
      if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 286194).a) {
        return;
      }
      if (nativePtr != 0L) {
        if (memoryOwned) {
          memoryOwned = false;
          VectorOfTtsFileParam.deleteNative(nativePtr);
        }
        this.nativePtr = 0;
      }
    }
    public CustomCleanupWrapper(long ptr, boolean memoryOwned) {
      if (changeQuickRedirect != null && PatchProxy.a(ptr, memoryOwned, this, changeQuickRedirect, false, 286193).a) {
        return;
      }

      this.memoryOwned = memoryOwned;
      nativePtr = ptr;
    }
  }

  /**
   * Allocates a new native vector and owns it, so a cleanup is registered.
   */
  public VectorOfTtsFileParam() {
    this(VectorOfTtsFileParamModuleJNI.new_VectorOfTtsFileParam(), true);
    // Runs after the delegated constructor has finished, so its result cannot skip any work.
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 286219).a) {}
  }

  /**
   * Frees the native vector behind the handle; run calls it only while it still owns that handle.
   */
  public static void deleteNative(long _cptr) {
    if (changeQuickRedirect != null && PatchProxy.a(_cptr, null, changeQuickRedirect, true, 286201).a) {
      return;
    }
    VectorOfTtsFileParamModuleJNI.delete_VectorOfTtsFileParam(_cptr);
  }

  private int nativeSize() {
    if (changeQuickRedirect != null) {
      PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 286209);
      if (result.a) {
        return result.g;
      }
    }
    return VectorOfTtsFileParamModuleJNI.VectorOfTtsFileParam_doSize(nativePtr, this);
  }

  private TtsFileParam nativeRemove(int index) {
    if (changeQuickRedirect != null) {
      PatchProxyResult result = PatchProxy.a(index, this, changeQuickRedirect, false, 286197);
      if (result.a) {
        return (TtsFileParam) result.b;
      }
    }
    // The removed element's handle is wrapped with true as the second argument, whereas nativeGet
    // passes false.
    return new TtsFileParam(VectorOfTtsFileParamModuleJNI.VectorOfTtsFileParam_doRemove(nativePtr, this, index), true);
  }

  private void nativeAdd(TtsFileParam e) {
    if (changeQuickRedirect != null && PatchProxy.a(e, this, changeQuickRedirect, false, 286205).a) {
      return;
    }
    // Sends the element both as its handle and as the Java object.
    VectorOfTtsFileParamModuleJNI.VectorOfTtsFileParam_doAdd__SWIG_0(nativePtr, this, TtsFileParam.getCPtr(e), e);
  }

  private TtsFileParam nativeGet(int index) {
    if (changeQuickRedirect != null) {
      PatchProxyResult result = PatchProxy.a(index, this, changeQuickRedirect, false, 286220);
      if (result.a) {
        return (TtsFileParam) result.b;
      }
    }
    // Passes false, unlike nativeRemove and nativeSet.
    return new TtsFileParam(VectorOfTtsFileParamModuleJNI.VectorOfTtsFileParam_doGet(nativePtr, this, index), false);
  }

  private void nativeInsert(int index, TtsFileParam e) {
    if (changeQuickRedirect != null && PatchProxy.a(index, e, this, changeQuickRedirect, false, 286199).a) {
      return;
    }
    // Calls the indexed doAdd overload; nativeAdd uses the overload without an index.
    VectorOfTtsFileParamModuleJNI.VectorOfTtsFileParam_doAdd__SWIG_1(nativePtr, this, index, TtsFileParam.getCPtr(e), e);
  }

  private TtsFileParam nativeSet(int index, TtsFileParam val) {
    if (changeQuickRedirect != null) {
      PatchProxyResult result = PatchProxy.a(index, val, this, changeQuickRedirect, false, 286196);
      if (result.a) {
        return (TtsFileParam) result.b;
      }
    }
    // Wraps the handle returned by doSet with true, as nativeRemove does.
    return new TtsFileParam(VectorOfTtsFileParamModuleJNI.VectorOfTtsFileParam_doSet(nativePtr, this, index, TtsFileParam.getCPtr(val), val), true);
  }

  /**
   * Wraps an existing handle. When memoryOwned is false, the cleanup field stays null and nothing
   * here ever frees the vector.
   */
  public VectorOfTtsFileParam(long nativePtr, boolean memoryOwned) {
    if (changeQuickRedirect != null && PatchProxy.a(nativePtr, memoryOwned, this, changeQuickRedirect, false, 286206).a) {
      return;
    }
    elementList = new ArrayList();
    this.nativePtr = nativePtr;
    this.memoryOwned = memoryOwned;
    if (memoryOwned)
      VectorOfTtsFileParamModuleJNI.registerCleaner(this, cleanup = new CustomCleanupWrapper(nativePtr, memoryOwned));
    else
      cleanup = null;
  }

  @Override
  public boolean isEmpty() {
    if (changeQuickRedirect != null) {
      PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 286204);
      if (result.a) {
        return result.e;
      }
    }
    return VectorOfTtsFileParamModuleJNI.VectorOfTtsFileParam_isEmpty(nativePtr, this);
  }

  @Override
  public int size() {
    if (changeQuickRedirect != null) {
      PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 286216);
      if (result.a) {
        return result.g;
      }
    }
    return nativeSize();
  }

  @Override
  public void clear() {
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 286202).a) {
      return;
    }
    VectorOfTtsFileParamModuleJNI.VectorOfTtsFileParam_clear(nativePtr, this);
  }

  public TtsFileParam removeAt(int index) {
    if (changeQuickRedirect != null) {
      PatchProxyResult result = PatchProxy.a(index, this, changeQuickRedirect, false, 286212);
      if (result.a) {
        return (TtsFileParam) result.b;
      }
    }
    // Bumping modCount makes iterators from AbstractList fail with ConcurrentModificationException
    // after a removal.
    ++modCount;
    return nativeRemove(index);
  }

  @Override
  public boolean add(TtsFileParam obj) {
    return append((TtsFileParam) obj);
  }

  @Override
  public void add(int index, TtsFileParam obj) {
    insertAt(index, (TtsFileParam) obj);
  }

  /**
   * Adds e to the native vector first, then keeps it in elementList.
   */
  public boolean append(TtsFileParam e) {
    if (changeQuickRedirect != null) {
      PatchProxyResult result = PatchProxy.a(e, this, changeQuickRedirect, false, 286211);
      if (result.a) {
        return result.e;
      }
    }
    ++modCount;
    nativeAdd(e);
        elementList.add(e);
    return true;
  }

  public TtsFileParam getAt(int index) {
    if (changeQuickRedirect != null) {
      PatchProxyResult result = PatchProxy.a(index, this, changeQuickRedirect, false, 286213);
      if (result.a) {
        return (TtsFileParam) result.b;
      }
    }
    return nativeGet(index);
  }

  /**
   * elementList gets e at its end whatever the index, before the native insert at index.
   */
  public void insertAt(int index, TtsFileParam e) {
    if (changeQuickRedirect != null && PatchProxy.a(index, e, this, changeQuickRedirect, false, 286203).a) {
      return;
    }
    ++modCount;
        elementList.add(e);
    nativeInsert(index, e);
  }

  @Override
  public TtsFileParam get(int index) {
    return getAt(index);
  }

  @Override
  public TtsFileParam remove(int index) {
    return removeAt(index);
  }

  /**
   * modCount is not changed, as AbstractList counts set as non-structural. val is appended to
   * elementList, and the replaced element's entry remains.
   */
  public TtsFileParam setAt(int index, TtsFileParam val) {
    if (changeQuickRedirect != null) {
      PatchProxyResult result = PatchProxy.a(index, val, this, changeQuickRedirect, false, 286208);
      if (result.a) {
        return (TtsFileParam) result.b;
      }
    }
        elementList.add(val);
    return nativeSet(index, val);
  }

  @Override
  public TtsFileParam set(int index, TtsFileParam obj) {
    return setAt(index, (TtsFileParam) obj);
  }
}

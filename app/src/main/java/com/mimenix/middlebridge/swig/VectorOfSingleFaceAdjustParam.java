/*
 * Exposes a native vector of SingleFaceAdjustParam objects as a java.util.List and sends each
 * operation through VectorOfSingleFaceAdjustParamModuleJNI with the stored native pointer.
 * Elements go to native code as an address from SingleFaceAdjustParam.getCPtr together with the
 * Java object. They come back as new SingleFaceAdjustParam wrappers built around the address the
 * native call returns. The List overrides hand off to getElement, addElement, setElement,
 * insertElement and removeAt, which call private *Native helpers; apart from those overrides, each
 * method first lets the patch redirect handle the call. An owned vector is freed by a static
 * nested Runnable that registerCleaner attaches to this wrapper.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.RandomAccess;

public class VectorOfSingleFaceAdjustParam extends AbstractList<SingleFaceAdjustParam> implements RandomAccess {
  // Hotfix redirect; when a patch handles a call, its result is returned instead.
  public static ChangeQuickRedirect patchRedirect;
  /**
   * Address of the native vector, passed first to every JNI call; only the constructor assigns it.
   */
  private transient long swigCPtr;
  /**
   * Records the ownership flag given at construction; deletion relies on the copy held by
   * cleanupWrapper instead.
   */
  protected transient boolean swigCMemOwn;
  // Keeps Java references to the elements handed to the native vector.
  private transient ArrayList shadowList;
  /**
   * Set only when the vector is owned; otherwise null.
   */
  private transient CustomCleanupWrapper cleanupWrapper;

  /**
   * With cMemoryOwn true the cleanup action is registered through
   * VectorOfSingleFaceAdjustParamModuleJNI.registerCleaner, which uses a Cleaner to run it after
   * this wrapper becomes phantom-reachable.
   */
  public VectorOfSingleFaceAdjustParam(long cPtr, boolean cMemoryOwn) {
    if (patchRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, patchRedirect, false, 284918).a) {
      return;
    }
    shadowList = new ArrayList();
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
    if (cMemoryOwn) {
      cleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
      com.mimenix.middlebridge.swig.VectorOfSingleFaceAdjustParamModuleJNI.registerCleaner(this, cleanupWrapper);
    } else {
      cleanupWrapper = null;
    }
  }

  /**
   * The patch check can only follow this(...), so by then the native vector has been allocated and
   * its cleanup registered.
   */
  public VectorOfSingleFaceAdjustParam() {
    this(com.mimenix.middlebridge.swig.VectorOfSingleFaceAdjustParamModuleJNI.new_VectorOfSingleFaceAdjustParam(), true);
    if (patchRedirect != null && PatchProxy.a(this, patchRedirect, false, 284931).a) {
      return;
    }
  }

  private int nativeSize() {
    if (patchRedirect != null) {
      PatchProxyResult patchProxyResult = PatchProxy.a(this, patchRedirect, false, 284922);
      if (patchProxyResult.a) {
        return patchProxyResult.g;
      }
    }
    return com.mimenix.middlebridge.swig.VectorOfSingleFaceAdjustParamModuleJNI.VectorOfSingleFaceAdjustParam_doSize(swigCPtr, this);
  }

  public void clear() {
    if (patchRedirect != null && PatchProxy.a(this, patchRedirect, false, 284911).a) {
      return;
    }
    com.mimenix.middlebridge.swig.VectorOfSingleFaceAdjustParamModuleJNI.VectorOfSingleFaceAdjustParam_clear(swigCPtr, this);
  }

  public boolean isEmpty() {
    if (patchRedirect != null) {
      PatchProxyResult patchProxyResult = PatchProxy.a(this, patchRedirect, false, 284913);
      if (patchProxyResult.a) {
        return patchProxyResult.e;
      }
    }
    return com.mimenix.middlebridge.swig.VectorOfSingleFaceAdjustParamModuleJNI.VectorOfSingleFaceAdjustParam_isEmpty(swigCPtr, this);
  }

  /**
   * Each call asks the native vector for its size.
   */
  public int size() {
    if (patchRedirect != null) {
      PatchProxyResult patchProxyResult = PatchProxy.a(this, patchRedirect, false, 284928);
      if (patchProxyResult.a) {
        return patchProxyResult.g;
      }
    }
    return nativeSize();
  }

  public SingleFaceAdjustParam get(int index) {
    return getElement(index);
  }

  public SingleFaceAdjustParam remove(int index) {
    return removeAt(index);
  }

  public boolean add(SingleFaceAdjustParam element) {
    return addElement(element);
  }

  /**
   * The native call receives both the element's address and the Java element itself.
   */
  private void addNative(SingleFaceAdjustParam element) {
    if (patchRedirect != null && PatchProxy.a(element, this, patchRedirect, false, 284924).a) {
      return;
    }
    com.mimenix.middlebridge.swig.VectorOfSingleFaceAdjustParamModuleJNI.VectorOfSingleFaceAdjustParam_doAdd__SWIG_0(swigCPtr, this, SingleFaceAdjustParam.getCPtr(element), element);
  }

  /**
   * Static so it holds no reference to the outer vector wrapper; a Cleaner action that referred to
   * its own referent would keep it reachable, and the vector would never be freed.
   */
  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect patchRedirect;
    public transient long pointer;
    protected transient boolean owned;

    public final void run() {
      if (patchRedirect != null && PatchProxy.a(this, patchRedirect, false, 284906).a) {
        return;
      }
      // Clearing owned and pointer makes repeated runs harmless: after the first run pointer is 0
      // and the block is skipped.
      if (pointer != 0) {
        if (owned) {
          owned = false;
          VectorOfSingleFaceAdjustParam.deleteNative(pointer);
        }
        pointer = 0;
      }
    }

    public CustomCleanupWrapper(long pointer, boolean owned) {
      if (patchRedirect == null || !PatchProxy.a(pointer, owned, this, patchRedirect, false, 284905).a) {
        this.owned = owned;
        this.pointer = pointer;
      }
    }
  }

  /**
   * Static so the cleanup action can free the native vector given only its address.
   */
  public static void deleteNative(long pointer) {
    if (patchRedirect != null && PatchProxy.a(pointer, null, patchRedirect, true, 284909).a) {
      return;
    }
    com.mimenix.middlebridge.swig.VectorOfSingleFaceAdjustParamModuleJNI.delete_VectorOfSingleFaceAdjustParam(pointer);
  }

  private SingleFaceAdjustParam removeNative(int index) {
    if (patchRedirect != null) {
      PatchProxyResult patchProxyResult = PatchProxy.a(index, this, patchRedirect, false, 284916);
      if (patchProxyResult.a) {
        return (SingleFaceAdjustParam) patchProxyResult.b;
      }
    }
    // Wraps the address doRemove returns with true as the second constructor argument, as
    // setNative does and unlike getNative.
    return new SingleFaceAdjustParam(com.mimenix.middlebridge.swig.VectorOfSingleFaceAdjustParamModuleJNI.VectorOfSingleFaceAdjustParam_doRemove(swigCPtr, this, index), true);
  }

  private SingleFaceAdjustParam getNative(int index) {
    if (patchRedirect != null) {
      PatchProxyResult patchProxyResult = PatchProxy.a(index, this, patchRedirect, false, 284919);
      if (patchProxyResult.a) {
        return (SingleFaceAdjustParam) patchProxyResult.b;
      }
    }
    // Each call builds a new wrapper, so two get(i) calls return different instances for the same
    // position; it passes false as the second constructor argument.
    return new SingleFaceAdjustParam(com.mimenix.middlebridge.swig.VectorOfSingleFaceAdjustParamModuleJNI.VectorOfSingleFaceAdjustParam_doGet(swigCPtr, this, index), false);
  }

  public SingleFaceAdjustParam removeAt(int index) {
    if (patchRedirect != null) {
      PatchProxyResult patchProxyResult = PatchProxy.a(index, this, patchRedirect, false, 284926);
      if (patchProxyResult.a) {
        return (SingleFaceAdjustParam) patchProxyResult.b;
      }
    }
    // Structural change recorded for AbstractList's fail-fast iterators.
    modCount = modCount + 1;
    return removeNative(index);
  }

  public SingleFaceAdjustParam getElement(int index) {
    if (patchRedirect != null) {
      PatchProxyResult patchProxyResult = PatchProxy.a(index, this, patchRedirect, false, 284932);
      if (patchProxyResult.a) {
        return (SingleFaceAdjustParam) patchProxyResult.b;
      }
    }
    return getNative(index);
  }

  public boolean addElement(SingleFaceAdjustParam element) {
    if (patchRedirect != null) {
      PatchProxyResult patchProxyResult = PatchProxy.a(element, this, patchRedirect, false, 284912);
      if (patchProxyResult.a) {
        return patchProxyResult.e;
      }
    }
    modCount = modCount + 1;
    addNative(element);
    // shadowList gains the element only after the native add returns; entries are added by
    // addElement, insertElement and setElement and never removed in this class.
    shadowList.add(element);
    return true;
  }

  public void add(int index, SingleFaceAdjustParam element) {
    insertElement(index, element);
  }

  public SingleFaceAdjustParam set(int index, SingleFaceAdjustParam element) {
    return setElement(index, element);
  }

  private void insertNative(int index, SingleFaceAdjustParam element) {
    if (patchRedirect != null && PatchProxy.a(index, element, this, patchRedirect, false, 284910).a) {
      return;
    }
    // The index goes to the native vector unchecked here; any bounds handling happens in the
    // native call.
    com.mimenix.middlebridge.swig.VectorOfSingleFaceAdjustParamModuleJNI.VectorOfSingleFaceAdjustParam_doAdd__SWIG_1(swigCPtr, this, index, SingleFaceAdjustParam.getCPtr(element), element);
  }

  private SingleFaceAdjustParam setNative(int index, SingleFaceAdjustParam element) {
    if (patchRedirect != null) {
      PatchProxyResult patchProxyResult = PatchProxy.a(index, element, this, patchRedirect, false, 284914);
      if (patchProxyResult.a) {
        return (SingleFaceAdjustParam) patchProxyResult.b;
      }
    }
    // Unlike getNative, the wrapper around the address doSet returns gets true as its second
    // constructor argument.
    return new SingleFaceAdjustParam(com.mimenix.middlebridge.swig.VectorOfSingleFaceAdjustParamModuleJNI.VectorOfSingleFaceAdjustParam_doSet(swigCPtr, this, index, SingleFaceAdjustParam.getCPtr(element), element), true);
  }

  public void insertElement(int index, SingleFaceAdjustParam element) {
    if (patchRedirect != null && PatchProxy.a(index, element, this, patchRedirect, false, 284920).a) {
      return;
    }
    modCount = modCount + 1;
    // Recorded in shadowList before the native insert, the reverse of addElement's order.
    shadowList.add(element);
    insertNative(index, element);
  }

  public SingleFaceAdjustParam setElement(int index, SingleFaceAdjustParam element) {
    if (patchRedirect != null) {
      PatchProxyResult patchProxyResult = PatchProxy.a(index, element, this, patchRedirect, false, 284917);
      if (patchProxyResult.a) {
        return (SingleFaceAdjustParam) patchProxyResult.b;
      }
    }
    // No modCount change, since replacing an element does not alter the list's structure.
    shadowList.add(element);
    return setNative(index, element);
  }
}

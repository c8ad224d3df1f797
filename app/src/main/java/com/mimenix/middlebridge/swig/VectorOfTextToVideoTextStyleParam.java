/*
 * Wraps a native vector of TextToVideoTextStyleParam elements as a Java List, so every read and
 * write goes through static native methods in VectorOfTextToVideoTextStyleParamModuleJNI with the
 * stored address swigCPtr. The List overrides get, set, add and remove forward to the public
 * getAt, replaceAt, append, insertAt and removeAt, which call private helpers that make the JNI
 * call. Items passed in are also kept in retainedItems, and an owning instance registers a
 * CustomCleanupWrapper that deletes the native vector after the list becomes unreachable. Most
 * methods first check the static patchRedirect and, when the proxy result's flag is true, return
 * that result and skip their own body.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.RandomAccess;

public class VectorOfTextToVideoTextStyleParam extends AbstractList<TextToVideoTextStyleParam>
    implements RandomAccess {
  /**
   * Static hook checked at the top of most methods; while it is null, every method runs its native
   * path.
   */
  public static ChangeQuickRedirect patchRedirect;
  // Holds Java references to items handed to the native vector so they are not collected
  private transient ArrayList retainedItems;
  /**
   * Native address passed as the first argument of every JNI call; only the constructor assigns
   * it.
   */
  private transient long swigCPtr;
  /**
   * Copied from the constructor flag; a cleaner is registered only when it is true, so a wrapper
   * built with false never deletes the native vector.
   */
  protected transient boolean ownsNative;
  /**
   * Null for non-owning instances; otherwise the runnable handed to the cleaner, holding its own
   * copy of the pointer.
   */
  private transient CustomCleanupWrapper cleanupWrapper;

  /**
   * Queries the element count from native code on every call; no size is cached in Java.
   */
  private int sizeNative() {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 285881);
      if (dispatch.a) {
        return dispatch.g;
      }
    }
    return VectorOfTextToVideoTextStyleParamModuleJNI.VectorOfTextToVideoTextStyleParam_doSize(this.swigCPtr, this);
  }

  @Override
  public void clear() {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 285873).a) {
      VectorOfTextToVideoTextStyleParamModuleJNI.VectorOfTextToVideoTextStyleParam_clear(this.swigCPtr, this);
    }
  }

  @Override
  public boolean isEmpty() {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 285875);
      if (dispatch.a) {
        return dispatch.e;
      }
    }
    return VectorOfTextToVideoTextStyleParamModuleJNI.VectorOfTextToVideoTextStyleParam_isEmpty(this.swigCPtr, this);
  }

  @Override
  public int size() {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 285889);
      if (dispatch.a) {
        return dispatch.g;
      }
    }
    return sizeNative();
  }

  /**
   * The get, remove, add and set overrides are thin adapters, so iteration and the other
   * AbstractList defaults reach the native vector through getAt, removeAt, append, insertAt and
   * replaceAt.
   */
  @Override
  public TextToVideoTextStyleParam get(int i) {
    return getAt(i);
  }

  @Override
  public TextToVideoTextStyleParam remove(int i) {
    return removeAt(i);
  }

  @Override
  public boolean add(TextToVideoTextStyleParam textToVideoTextStyleParam) {
    return append((TextToVideoTextStyleParam) textToVideoTextStyleParam);
  }

  /**
   * Appends to the end of the native vector, passing both the item's native address from
   * TextToVideoTextStyleParam.getCPtr and the Java wrapper itself.
   */
  private void addNative(TextToVideoTextStyleParam textToVideoTextStyleParam) {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(textToVideoTextStyleParam, this, changeQuickRedirect, false, 285882).a) {
      VectorOfTextToVideoTextStyleParamModuleJNI.VectorOfTextToVideoTextStyleParam_doAdd__SWIG_0(this.swigCPtr, this, TextToVideoTextStyleParam.getCPtr(textToVideoTextStyleParam), textToVideoTextStyleParam);
    }
  }

  /**
   * Static, so CustomCleanupWrapper can free the vector using only its saved pointer, without a
   * reference to the list.
   */
  public static void releaseNative(long cPtr) {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(Long.valueOf(cPtr), null, changeQuickRedirect, true, 285872).a) {
      VectorOfTextToVideoTextStyleParamModuleJNI.delete_VectorOfTextToVideoTextStyleParam(cPtr);
    }
  }

  /**
   * Wraps the pointer returned by the native removal with the flag true, unlike getNative, which
   * passes false.
   */
  private TextToVideoTextStyleParam removeNative(int i) {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult dispatch = PatchProxy.a(Integer.valueOf(i), this, changeQuickRedirect, false, 285879);
      if (dispatch.a) {
        return (TextToVideoTextStyleParam) dispatch.b;
      }
    }
    return new TextToVideoTextStyleParam(VectorOfTextToVideoTextStyleParamModuleJNI.VectorOfTextToVideoTextStyleParam_doRemove(this.swigCPtr, this, i), true);
  }

  /**
   * Builds a new wrapper object on each call with the flag false, so two reads of the same index
   * never return the same Java object.
   */
  private TextToVideoTextStyleParam getNative(int i) {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult dispatch = PatchProxy.a(Integer.valueOf(i), this, changeQuickRedirect, false, 285877);
      if (dispatch.a) {
        return (TextToVideoTextStyleParam) dispatch.b;
      }
    }
    return new TextToVideoTextStyleParam(VectorOfTextToVideoTextStyleParamModuleJNI.VectorOfTextToVideoTextStyleParam_doGet(this.swigCPtr, this, i), false);
  }

  /**
   * Bumps modCount before the native removal, so AbstractList iterators that are already open fail
   * fast on their next step; i reaches native code without a Java-side range check.
   */
  public TextToVideoTextStyleParam removeAt(int i) {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult dispatch = PatchProxy.a(Integer.valueOf(i), this, changeQuickRedirect, false, 285884);
      if (dispatch.a) {
        return (TextToVideoTextStyleParam) dispatch.b;
      }
    }
    this.modCount++;
    return removeNative(i);
  }

  /**
   * A pure read, so modCount is left alone.
   */
  public TextToVideoTextStyleParam getAt(int i) {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult dispatch = PatchProxy.a(Integer.valueOf(i), this, changeQuickRedirect, false, 285887);
      if (dispatch.a) {
        return (TextToVideoTextStyleParam) dispatch.b;
      }
    }
    return getNative(i);
  }

  /**
   * Returns true unless the patch path supplies another value; the native add runs first, then the
   * item is stored in retainedItems.
   */
  public boolean append(TextToVideoTextStyleParam textToVideoTextStyleParam) {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult dispatch = PatchProxy.a(textToVideoTextStyleParam, this, changeQuickRedirect, false, 285876);
      if (dispatch.a) {
        return dispatch.e;
      }
    }
    this.modCount++;
    addNative(textToVideoTextStyleParam);
    this.retainedItems.add(textToVideoTextStyleParam);
    return true;
  }

  @Override
  public void add(int i, TextToVideoTextStyleParam item) {
    insertAt(i, (TextToVideoTextStyleParam) item);
  }

  @Override
  public TextToVideoTextStyleParam set(int index, TextToVideoTextStyleParam item) {
    return replaceAt(index, (TextToVideoTextStyleParam) item);
  }

  /**
   * Takes an existing native vector as-is. With startBool true, a cleanup runnable holding the
   * same pointer is registered against this object, so the vector is deleted once the list is
   * unreachable. With false, nothing on this side frees it. When the patch path handles the call,
   * the early return leaves every field at its default.
   */
  public VectorOfTextToVideoTextStyleParam(long cPtr, boolean startBool) {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(Long.valueOf(cPtr), Boolean.valueOf(startBool), this, changeQuickRedirect, false, 285878).a) {
      return;
    }
    this.retainedItems = new ArrayList();
    this.swigCPtr = cPtr;
    this.ownsNative = startBool;
    if (startBool) {
      // The runnable copies the pointer rather than referencing this list, because a runnable that
      // pointed back at the list would keep it reachable and the cleanup would never run.
      this.cleanupWrapper = new CustomCleanupWrapper(this.swigCPtr, startBool);
      VectorOfTextToVideoTextStyleParamModuleJNI.registerCleaner(this, this.cleanupWrapper);
    } else {
      this.cleanupWrapper = null;
    }
  }

  /**
   * Allocates a new empty native vector and passes true, so the two-argument constructor registers
   * the cleaner for it.
   */
  public VectorOfTextToVideoTextStyleParam() {
    this(VectorOfTextToVideoTextStyleParamModuleJNI.new_VectorOfTextToVideoTextStyleParam(), true);
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 285893).a) {
    }
  }

  /**
   * Uses the doAdd variant that takes an index, placing the item at position i instead of at the
   * end.
   */
  private void insertNative(int i, TextToVideoTextStyleParam textToVideoTextStyleParam) {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(Integer.valueOf(i), textToVideoTextStyleParam, this, changeQuickRedirect, false, 285892).a) {
      VectorOfTextToVideoTextStyleParamModuleJNI.VectorOfTextToVideoTextStyleParam_doAdd__SWIG_1(this.swigCPtr, this, i, TextToVideoTextStyleParam.getCPtr(textToVideoTextStyleParam), textToVideoTextStyleParam);
    }
  }

  /**
   * Wraps the pointer returned by doSet with the flag true, the same flag removeNative uses.
   */
  private TextToVideoTextStyleParam setNative(int i, TextToVideoTextStyleParam textToVideoTextStyleParam) {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult dispatch = PatchProxy.a(Integer.valueOf(i), textToVideoTextStyleParam, this, changeQuickRedirect, false, 285870);
      if (dispatch.a) {
        return (TextToVideoTextStyleParam) dispatch.b;
      }
    }
    return new TextToVideoTextStyleParam(VectorOfTextToVideoTextStyleParamModuleJNI.VectorOfTextToVideoTextStyleParam_doSet(this.swigCPtr, this, i, TextToVideoTextStyleParam.getCPtr(textToVideoTextStyleParam), textToVideoTextStyleParam), true);
  }

  /**
   * Updates modCount and retainedItems before the native insert, the reverse of append's order.
   */
  public void insertAt(int i, TextToVideoTextStyleParam textToVideoTextStyleParam) {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(Integer.valueOf(i), textToVideoTextStyleParam, this, changeQuickRedirect, false, 285874).a) {
      this.modCount++;
      this.retainedItems.add(textToVideoTextStyleParam);
      insertNative(i, textToVideoTextStyleParam);
    }
  }

  /**
   * Leaves modCount unchanged because replacing an element keeps the size, matching List.set's
   * non-structural contract; the new item is still added to retainedItems.
   */
  public TextToVideoTextStyleParam replaceAt(int i, TextToVideoTextStyleParam textToVideoTextStyleParam) {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult dispatch = PatchProxy.a(Integer.valueOf(i), textToVideoTextStyleParam, this, changeQuickRedirect, false, 285885);
      if (dispatch.a) {
        return (TextToVideoTextStyleParam) dispatch.b;
      }
    }
    this.retainedItems.add(textToVideoTextStyleParam);
    return setNative(i, textToVideoTextStyleParam);
  }

  // Frees the native vector once its owner becomes unreachable
  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect patchRedirect;
    public transient long swigCPtr;
    protected transient boolean ownsNative;

    /**
     * Stores the pointer and the owning flag only; it keeps no reference to the list it cleans up
     * for.
     */
    public CustomCleanupWrapper(long cPtr, boolean startBool) {
      ChangeQuickRedirect changeQuickRedirect = patchRedirect;
      if (changeQuickRedirect == null || !PatchProxy.a(Long.valueOf(cPtr), Boolean.valueOf(startBool), this, changeQuickRedirect, false, 285867).a) {
        this.ownsNative = startBool;
        this.swigCPtr = cPtr;
      }
    }

    @Override // java.lang.Runnable
    public final void run() {
      ChangeQuickRedirect changeQuickRedirect = patchRedirect;
      if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 285868).a) {
        long cPtr = this.swigCPtr;
        if (cPtr != 0) {
          if (this.ownsNative) {
            this.ownsNative = false;
            VectorOfTextToVideoTextStyleParam.releaseNative(cPtr);
          }
          this.swigCPtr = 0L;
        }
      }
    }
  }
}

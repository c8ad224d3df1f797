/*
 * Presents a native vector of VideoStableResult objects as a java.util.List backed entirely by
 * native storage. The standard List overrides delegate to public wrappers such as elementAt,
 * addElement, insertAt, setAt and removeAt, which call private helpers that forward nativePointer
 * to VectorOfVideoStableResultModuleJNI. Structural changes bump AbstractList's modCount before
 * the native call, and added values are also kept in the elements list on the Java side. An owning
 * list registers a CustomCleanupWrapper through registerCleaner at construction, so the native
 * vector is deleted once after the list becomes unreachable.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.RandomAccess;

/**
 * Indexed access is declared through RandomAccess, so generic code loops with get(int), and every
 * one of those reads goes to native code.
 */
public class VectorOfVideoStableResult extends AbstractList<VideoStableResult> implements RandomAccess {
  /**
   * One static hook for all instances; when null, no PatchProxy consultation happens in this
   * class.
   */
  public static ChangeQuickRedirect patchRedirect;
  // Keeps Java references to elements handed to the native vector.
  private transient ArrayList<Object> elements;
  /**
   * Native address handed first to every VectorOfVideoStableResultModuleJNI call; assigned only in
   * the constructor.
   */
  private transient long nativePointer;
  /**
   * Records whether this list owns the native vector, which is also the condition for registering
   * a cleaner.
   */
  protected transient boolean ownsNative;
  /**
   * Null when the list was built with ownership false.
   */
  private transient CustomCleanupWrapper cleanupWrapper;

  /**
   * Reads the count from native storage every time, so the value always reflects the native
   * vector's current size.
   */
  private int sizeNative() {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 286734);
      if (proxy.a) {
        return proxy.g;
      }
    }
    return VectorOfVideoStableResultModuleJNI.VectorOfVideoStableResult_doSize(this.nativePointer, this);
  }

  /**
   * A single native clear call replaces AbstractList's default element-by-element removal.
   */
  @Override
  public void clear() {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 286726);
      if (proxy.a) {
        return;
      }
    }
    VectorOfVideoStableResultModuleJNI.VectorOfVideoStableResult_clear(this.nativePointer, this);
  }

  /**
   * Answers from the native vector itself instead of comparing size() with zero.
   */
  @Override
  public boolean isEmpty() {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 286729);
      if (proxy.a) {
        return proxy.e;
      }
    }
    return VectorOfVideoStableResultModuleJNI.VectorOfVideoStableResult_isEmpty(this.nativePointer, this);
  }

  /**
   * Iteration, contains, indexOf and equals inherited from AbstractList call size() and get(), so
   * all of them hit native code.
   */
  @Override
  public int size() {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 286741);
      if (proxy.a) {
        return proxy.g;
      }
    }
    return sizeNative();
  }

  /**
   * A new VideoStableResult wrapper is built on each call, so repeated gets of one index give
   * different objects.
   */
  @Override
  public VideoStableResult get(int i) {
    return elementAt(i);
  }

  @Override
  public VideoStableResult remove(int i) {
    return removeAt(i);
  }

  /**
   * Result comes from addElement, which returns true whenever the patch hook does not intercept.
   */
  @Override
  public boolean add(VideoStableResult videoStableResult) {
    return addElement(videoStableResult);
  }

  /**
   * Sends the element's address from getCPtr together with the Java object to the append call.
   */
  private void addNative(VideoStableResult videoStableResult) {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(videoStableResult, this, changeQuickRedirect, false, 286736);
      if (proxy.a) {
        return;
      }
    }
    VectorOfVideoStableResultModuleJNI.VectorOfVideoStableResult_doAdd__SWIG_0(this.nativePointer, this, VideoStableResult.getCPtr(videoStableResult), videoStableResult);
  }

  /**
   * Static, needing only the address, so the cleanup wrapper can free the vector without
   * referencing the list.
   */
  public static void deleteNative(long j) {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(j, null, changeQuickRedirect, true, 286724);
      if (proxy.a) {
        return;
      }
    }
    VectorOfVideoStableResultModuleJNI.delete_VectorOfVideoStableResult(j);
  }

  /**
   * Wraps the address returned by the native remove with the flag true, which getNative does not
   * do.
   */
  private VideoStableResult removeNative(int i) {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(i, this, changeQuickRedirect, false, 286721);
      if (proxy.a) {
        return (VideoStableResult) proxy.b;
      }
    }
    return new VideoStableResult(VectorOfVideoStableResultModuleJNI.VectorOfVideoStableResult_doRemove(this.nativePointer, this, i), true);
  }

  /**
   * Passes false as the wrapper flag, in contrast to removeNative and setNative.
   */
  private VideoStableResult getNative(int i) {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(i, this, changeQuickRedirect, false, 286738);
      if (proxy.a) {
        return (VideoStableResult) proxy.b;
      }
    }
    return new VideoStableResult(VectorOfVideoStableResultModuleJNI.VectorOfVideoStableResult_doGet(this.nativePointer, this, i), false);
  }

  /**
   * modCount is bumped before the native removal, so any open AbstractList iterator fails fast
   * with ConcurrentModificationException.
   */
  public VideoStableResult removeAt(int i) {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(i, this, changeQuickRedirect, false, 286731);
      if (proxy.a) {
        return (VideoStableResult) proxy.b;
      }
    }
    this.modCount++;
    return removeNative(i);
  }

  public VideoStableResult elementAt(int i) {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(i, this, changeQuickRedirect, false, 286744);
      if (proxy.a) {
        return (VideoStableResult) proxy.b;
      }
    }
    return getNative(i);
  }

  /**
   * Order matters: the native append happens first and the element is recorded in elements only
   * after it returns, so a throwing native call leaves elements untouched.
   */
  public boolean addElement(VideoStableResult videoStableResult) {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(videoStableResult, this, changeQuickRedirect, false, 286737);
      if (proxy.a) {
        return proxy.e;
      }
    }
    this.modCount++;
    addNative(videoStableResult);
    this.elements.add(videoStableResult);
    return true;
  }

  /**
   * Positional insert is routed to insertAt so modCount is bumped as for other structural changes.
   */
  @Override
  public void add(int i, VideoStableResult videoStableResult) {
    insertAt(i, videoStableResult);
  }

  /**
   * Routed to setAt; the returned wrapper is built by setNative.
   */
  @Override
  public VideoStableResult set(int i, VideoStableResult videoStableResult) {
    return setAt(i, videoStableResult);
  }

  // Deletes the native vector once when the owning object is cleaned up.
  private static final class CustomCleanupWrapper implements Runnable {
    /**
     * Independent of the outer class's hook; null means run and the constructor execute normally.
     */
    public static ChangeQuickRedirect patchRedirect;
    /**
     * Reset to false before deleteNative is called, so the native vector is never deleted twice by
     * this wrapper.
     */
    protected transient boolean owned;
    /**
     * Zeroed after the first run; the nonzero check makes every later run do nothing.
     */
    public transient long pointer;

    /**
     * Example: pointer 7 with owned true leads to deleteNative(7) and then owned false, pointer 0;
     * calling run again finds pointer 0 and returns. If owned is false, only the pointer is
     * cleared.
     */
    @Override
    public final void run() {
      ChangeQuickRedirect changeQuickRedirect = patchRedirect;
      if (changeQuickRedirect != null) {
        PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 286719);
        if (proxy.a) {
          return;
        }
      }
      long j = this.pointer;
      if (j != 0) {
        if (this.owned) {
          this.owned = false;
          VectorOfVideoStableResult.deleteNative(j);
        }
        this.pointer = 0;
      }
    }

    /**
     * Stores just the address and the flag; because this is a static nested class, it holds no
     * implicit reference to the list.
     */
    public CustomCleanupWrapper(long j, boolean z) {
      ChangeQuickRedirect changeQuickRedirect = patchRedirect;
      if (changeQuickRedirect != null) {
        PatchProxyResult proxy = PatchProxy.a(j, z, this, changeQuickRedirect, false, 286718);
        if (proxy.a) {
          return;
        }
      }
      this.owned = z;
      this.pointer = j;
    }
  }

  /**
   * Example: (p, true) builds a CustomCleanupWrapper(p, true) and passes it to registerCleaner
   * with this list; (p, false) keeps cleanupWrapper null, so the vector's lifetime is left to
   * whoever owns p.
   */
  public VectorOfVideoStableResult(long j, boolean z) {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(j, z, this, changeQuickRedirect, false, 286732);
      if (proxy.a) {
        return;
      }
    }
    // elements is created before ownership is handled, so it exists whichever ownership flag is
    // given.
    this.elements = new ArrayList<>();
    this.nativePointer = j;
    this.ownsNative = z;
    if (z) {
      this.cleanupWrapper = new CustomCleanupWrapper(j, z);
      VectorOfVideoStableResultModuleJNI.registerCleaner(this, this.cleanupWrapper);
      return;
    }
    this.cleanupWrapper = null;
  }

  /**
   * Calls the index-taking add variant, passing the position before the element's address and Java
   * object.
   */
  private void insertNative(int i, VideoStableResult videoStableResult) {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(i, videoStableResult, this, changeQuickRedirect, false, 286727);
      if (proxy.a) {
        return;
      }
    }
    VectorOfVideoStableResultModuleJNI.VectorOfVideoStableResult_doAdd__SWIG_1(this.nativePointer, this, i, VideoStableResult.getCPtr(videoStableResult), videoStableResult);
  }

  /**
   * Wraps the address the native set call returns in a new VideoStableResult flagged true.
   */
  private VideoStableResult setNative(int i, VideoStableResult videoStableResult) {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(i, videoStableResult, this, changeQuickRedirect, false, 286725);
      if (proxy.a) {
        return (VideoStableResult) proxy.b;
      }
    }
    return new VideoStableResult(VectorOfVideoStableResultModuleJNI.VectorOfVideoStableResult_doSet(this.nativePointer, this, i, VideoStableResult.getCPtr(videoStableResult), videoStableResult), true);
  }

  /**
   * Records the element in elements before the native insert, the reverse of the order in
   * addElement.
   */
  public void insertAt(int i, VideoStableResult videoStableResult) {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(i, videoStableResult, this, changeQuickRedirect, false, 286730);
      if (proxy.a) {
        return;
      }
    }
    this.modCount++;
    this.elements.add(videoStableResult);
    insertNative(i, videoStableResult);
  }

  /**
   * No modCount change, because replacing keeps the size the same; the new value is appended to
   * elements so it stays referenced from Java.
   */
  public VideoStableResult setAt(int i, VideoStableResult videoStableResult) {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(i, videoStableResult, this, changeQuickRedirect, false, 286728);
      if (proxy.a) {
        return (VideoStableResult) proxy.b;
      }
    }
    this.elements.add(videoStableResult);
    return setNative(i, videoStableResult);
  }

  /**
   * Allocates a fresh native vector and owns it; the patch check below only runs after the
   * delegated constructor completes.
   */
  public VectorOfVideoStableResult() {
    this(VectorOfVideoStableResultModuleJNI.new_VectorOfVideoStableResult(), true);
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 286745);
      if (proxy.a) {
        return;
      }
    }
  }
}

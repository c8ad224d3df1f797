/*
 * Presents a native vector of VideoStableConfig objects as a java.util.List, so ordinary list code
 * can read and edit it. The List overrides forward to public wrappers (get to elementAt, add to
 * addElement, set to setAt, remove to removeAt), and each wrapper calls a private native-backed
 * helper that passes nativePointer to a StartVideoStabProcessModuleJNI function. The methods that
 * do real work first consult patchRedirect through PatchProxy and return early with the proxy's
 * value when it intercepts. When the list owns its native vector, the constructor hands the list
 * and a CustomCleanupWrapper holding only the address to createCleaner, and that wrapper's run
 * deletes the vector at most once.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.RandomAccess;

/**
 * RandomAccess tells generic algorithms to walk this list by index, so each step of such a loop is
 * a get that crosses into native code.
 */
public class VectorOfVideoStableConfig extends AbstractList<VideoStableConfig> implements RandomAccess {
  /**
   * Shared by every instance; while it is null, each method runs its own body without consulting
   * PatchProxy.
   */
  public static ChangeQuickRedirect patchRedirect;
  // Keeps Java references to elements handed to the native vector.
  private transient ArrayList<Object> elements;
  /**
   * Address of the native vector, passed first to every JNI call; it is assigned only in the
   * constructor.
   */
  private transient long nativePointer;
  /**
   * True when this list owns the native vector; it decides whether the constructor builds a
   * cleanup wrapper.
   */
  protected transient boolean ownsNative;
  /**
   * Stays null for a list that does not own its native vector.
   */
  private transient CustomCleanupWrapper cleanupWrapper;

  /**
   * Asks the native vector for its count on every call; the Java side caches no size.
   */
  private int sizeNative() {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 286705);
      if (proxy.a) {
        return proxy.g;
      }
    }
    return StartVideoStabProcessModuleJNI.VectorOfVideoStableConfig_doSize(this.nativePointer, this);
  }

  /**
   * Empties the native vector in one call instead of AbstractList's default, which removes
   * elements one by one through an iterator.
   */
  @Override
  public void clear() {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 286698);
      if (proxy.a) {
        return;
      }
    }
    StartVideoStabProcessModuleJNI.VectorOfVideoStableConfig_clear(this.nativePointer, this);
  }

  /**
   * Queries the native vector directly rather than computing size() == 0.
   */
  @Override
  public boolean isEmpty() {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 286700);
      if (proxy.a) {
        return proxy.e;
      }
    }
    return StartVideoStabProcessModuleJNI.VectorOfVideoStableConfig_isEmpty(this.nativePointer, this);
  }

  /**
   * AbstractList's iterator, contains, indexOf and equals all rely on size() and get(), so each of
   * them ends up in native calls.
   */
  @Override
  public int size() {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 286712);
      if (proxy.a) {
        return proxy.g;
      }
    }
    return sizeNative();
  }

  /**
   * Each call builds a new wrapper object, so two gets of the same index return distinct objects;
   * compare contents, not identity.
   */
  @Override
  public VideoStableConfig get(int i) {
    return elementAt(i);
  }

  @Override
  public VideoStableConfig remove(int i) {
    return removeAt(i);
  }

  /**
   * Returns true unless the patch hook in addElement intercepts and supplies another value.
   */
  @Override
  public boolean add(VideoStableConfig videoStableConfig) {
    return addElement(videoStableConfig);
  }

  /**
   * Passes both the element's native address from getCPtr and the Java object itself to the append
   * call.
   */
  private void addNative(VideoStableConfig videoStableConfig) {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(videoStableConfig, this, changeQuickRedirect, false, 286709);
      if (proxy.a) {
        return;
      }
    }
    StartVideoStabProcessModuleJNI.VectorOfVideoStableConfig_doAdd__SWIG_0(this.nativePointer, this, VideoStableConfig.getCPtr(videoStableConfig), videoStableConfig);
  }

  /**
   * Static and taking only the address, so CustomCleanupWrapper can call it without holding any
   * list.
   */
  public static void deleteNative(long j) {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(j, null, changeQuickRedirect, true, 286695);
      if (proxy.a) {
        return;
      }
    }
    StartVideoStabProcessModuleJNI.delete_VectorOfVideoStableConfig(j);
  }

  /**
   * The wrapper for the removed element is built with the flag true, whereas getNative passes
   * false.
   */
  private VideoStableConfig removeNative(int i) {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(i, this, changeQuickRedirect, false, 286699);
      if (proxy.a) {
        return (VideoStableConfig) proxy.b;
      }
    }
    return new VideoStableConfig(StartVideoStabProcessModuleJNI.VectorOfVideoStableConfig_doRemove(this.nativePointer, this, i), true);
  }

  /**
   * Builds the element wrapper with the flag false, unlike removeNative and setNative, which pass
   * true.
   */
  private VideoStableConfig getNative(int i) {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(i, this, changeQuickRedirect, false, 286696);
      if (proxy.a) {
        return (VideoStableConfig) proxy.b;
      }
    }
    return new VideoStableConfig(StartVideoStabProcessModuleJNI.VectorOfVideoStableConfig_doGet(this.nativePointer, this, i), false);
  }

  /**
   * Bumping modCount marks a structural change, so an AbstractList iterator already open over this
   * list throws ConcurrentModificationException on its next step.
   */
  public VideoStableConfig removeAt(int i) {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(i, this, changeQuickRedirect, false, 286708);
      if (proxy.a) {
        return (VideoStableConfig) proxy.b;
      }
    }
    this.modCount++;
    return removeNative(i);
  }

  public VideoStableConfig elementAt(int i) {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(i, this, changeQuickRedirect, false, 286714);
      if (proxy.a) {
        return (VideoStableConfig) proxy.b;
      }
    }
    return getNative(i);
  }

  /**
   * The native append runs before the element is recorded in elements, so if the native call
   * throws, elements is left unchanged.
   */
  public boolean addElement(VideoStableConfig videoStableConfig) {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(videoStableConfig, this, changeQuickRedirect, false, 286716);
      if (proxy.a) {
        return proxy.e;
      }
    }
    this.modCount++;
    addNative(videoStableConfig);
    this.elements.add(videoStableConfig);
    return true;
  }

  /**
   * Insertion at an index goes through insertAt, which bumps modCount.
   */
  @Override
  public void add(int i, VideoStableConfig videoStableConfig) {
    insertAt(i, videoStableConfig);
  }

  /**
   * Replacement goes through setAt; the return value is the wrapper setNative builds.
   */
  @Override
  public VideoStableConfig set(int i, VideoStableConfig videoStableConfig) {
    return setAt(i, videoStableConfig);
  }

  // Deletes the native vector once when the owning object is cleaned up.
  private static final class CustomCleanupWrapper implements Runnable {
    /**
     * Separate from the outer class's patchRedirect; while it is null, run and the constructor
     * execute their own bodies.
     */
    public static ChangeQuickRedirect patchRedirect;
    /**
     * Cleared before the delete call, so a second run cannot delete the same vector again.
     */
    protected transient boolean owned;
    /**
     * Set to 0 after the first run, which makes any later run a no-op.
     */
    public transient long pointer;

    /**
     * Example: with pointer 42 and owned true, the first run calls deleteNative(42) and leaves
     * owned false and pointer 0; a second run sees pointer 0 and does nothing. With owned false,
     * run only zeroes the pointer.
     */
    @Override
    public final void run() {
      ChangeQuickRedirect changeQuickRedirect = patchRedirect;
      if (changeQuickRedirect != null) {
        PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 286691);
        if (proxy.a) {
          return;
        }
      }
      long j = this.pointer;
      if (j != 0) {
        if (this.owned) {
          this.owned = false;
          VectorOfVideoStableConfig.deleteNative(j);
        }
        this.pointer = 0;
      }
    }

    /**
     * Copies the address and ownership flag; holding no reference to the list lets the list itself
     * become unreachable.
     */
    public CustomCleanupWrapper(long j, boolean z) {
      ChangeQuickRedirect changeQuickRedirect = patchRedirect;
      if (changeQuickRedirect != null) {
        PatchProxyResult proxy = PatchProxy.a(j, z, this, changeQuickRedirect, false, 286690);
        if (proxy.a) {
          return;
        }
      }
      this.owned = z;
      this.pointer = j;
    }
  }

  /**
   * Example: (p, true) creates elements, stores p, and passes a CustomCleanupWrapper(p, true) to
   * createCleaner; (p, false) stores p and leaves cleanupWrapper null, so this object never
   * deletes the vector.
   */
  public VectorOfVideoStableConfig(long j, boolean z) {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(j, z, this, changeQuickRedirect, false, 286702);
      if (proxy.a) {
        return;
      }
    }
    // Created before any ownership handling, so elements exists for every list that gets past the
    // patch check.
    this.elements = new ArrayList<>();
    this.nativePointer = j;
    this.ownsNative = z;
    if (z) {
      this.cleanupWrapper = new CustomCleanupWrapper(j, z);
      StartVideoStabProcessModuleJNI.createCleaner(this, this.cleanupWrapper);
      return;
    }
    this.cleanupWrapper = null;
  }

  /**
   * Uses the indexed add variant, which takes the position between the vector address and the
   * element's address.
   */
  private void insertNative(int i, VideoStableConfig videoStableConfig) {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(i, videoStableConfig, this, changeQuickRedirect, false, 286693);
      if (proxy.a) {
        return;
      }
    }
    StartVideoStabProcessModuleJNI.VectorOfVideoStableConfig_doAdd__SWIG_1(this.nativePointer, this, i, VideoStableConfig.getCPtr(videoStableConfig), videoStableConfig);
  }

  /**
   * Returns a new wrapper, flagged true, around the address the native set call returns.
   */
  private VideoStableConfig setNative(int i, VideoStableConfig videoStableConfig) {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(i, videoStableConfig, this, changeQuickRedirect, false, 286703);
      if (proxy.a) {
        return (VideoStableConfig) proxy.b;
      }
    }
    return new VideoStableConfig(StartVideoStabProcessModuleJNI.VectorOfVideoStableConfig_doSet(this.nativePointer, this, i, VideoStableConfig.getCPtr(videoStableConfig), videoStableConfig), true);
  }

  /**
   * Unlike addElement, the element is recorded in elements before the native insert runs.
   */
  public void insertAt(int i, VideoStableConfig videoStableConfig) {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(i, videoStableConfig, this, changeQuickRedirect, false, 286701);
      if (proxy.a) {
        return;
      }
    }
    this.modCount++;
    this.elements.add(videoStableConfig);
    insertNative(i, videoStableConfig);
  }

  /**
   * Leaves modCount alone, since replacing an element keeps the size; the new value is still
   * appended to elements so a Java reference to it is kept.
   */
  public VideoStableConfig setAt(int i, VideoStableConfig videoStableConfig) {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(i, videoStableConfig, this, changeQuickRedirect, false, 286697);
      if (proxy.a) {
        return (VideoStableConfig) proxy.b;
      }
    }
    this.elements.add(videoStableConfig);
    return setNative(i, videoStableConfig);
  }

  /**
   * Creates a new native vector and takes ownership of it; the patch check below runs only after
   * the delegated constructor has finished.
   */
  public VectorOfVideoStableConfig() {
    this(StartVideoStabProcessModuleJNI.new_VectorOfVideoStableConfig(), true);
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 286717);
      if (proxy.a) {
        return;
      }
    }
  }
}

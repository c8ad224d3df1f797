/*
 * Presents a native vector of KeyframeAudio as a java.util.List. AbstractList operations route to
 * the public *AudioAt/addAudio methods, then to private native* helpers that call
 * VectorOfKeyframeAudioModuleJNI with the stored address. Native memory is released through a
 * CustomCleanupWrapper registered with a Cleaner, and only when this wrapper owns the vector. A
 * Java ArrayList holds every element handed in, and add, insert and remove bump modCount for
 * AbstractList iterators. Most methods first offer the call to the static PatchProxy redirector
 * and return its result when the proxy reports that it handled the call.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.RandomAccess;

public class VectorOfKeyframeAudio extends AbstractList<KeyframeAudio> implements RandomAccess {
  public static ChangeQuickRedirect redirector;
  /**
   * Address of the native vector, passed as the first argument of every JNI call made from an
   * instance method.
   */
  private transient long nativePtr;
  /**
   * True when this wrapper must free the native vector; only then is a cleaner registered.
   */
  protected transient boolean owned;
  private transient CustomCleanupWrapper cleanup;
  /**
   * Every element passed to add, insert or set is appended here, so those Java wrappers stay
   * reachable as long as this vector is. Entries are kept in call order, are never removed, and do
   * not follow the native positions.
   */
  private transient ArrayList elements;

  /**
   * Static nested class, so it holds only the address and flag, never the vector; a reference back
   * would keep the vector reachable and the Cleaner would never run.
   */
  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect redirector;
    public transient long nativePtr;
    protected transient boolean owned;

    @Override
    public final void run() {
      ChangeQuickRedirect redirector = CustomCleanupWrapper.redirector;
      if (redirector != null && PatchProxy.a(this, redirector, false, 281430).a) {
        return;
      }
      // Repeat runs do nothing, because owned is cleared before destroy and the address is zeroed
      // after it. An address that was not owned is only zeroed, never freed.
      if (nativePtr != 0) {
        if (owned) {
          owned = false;
          VectorOfKeyframeAudio.destroy(nativePtr);
        }
        nativePtr = 0;
      }
    }

    public CustomCleanupWrapper(long nativePtr, boolean owned) {
      ChangeQuickRedirect redirector = CustomCleanupWrapper.redirector;
      if (redirector != null && PatchProxy.a(nativePtr, owned, this, redirector, false, 281429).a) {
        return;
      }
      this.owned = owned;
      this.nativePtr = nativePtr;
    }
  }

  /**
   * Adopts an existing native vector. With owned false, no cleaner is set up and this object never
   * frees the vector.
   */
  public VectorOfKeyframeAudio(long nativePtr, boolean owned) {
    ChangeQuickRedirect redirector = VectorOfKeyframeAudio.redirector;
    if (redirector != null && PatchProxy.a(nativePtr, owned, this, redirector, false, 281443).a) {
      return;
    }
    this.elements = new ArrayList();
    this.nativePtr = nativePtr;
    this.owned = owned;
    if (owned) {
      cleanup = new CustomCleanupWrapper(nativePtr, owned);
      VectorOfKeyframeAudioModuleJNI.registerCleaner(this, cleanup);
    } else {
      cleanup = null;
    }
  }

  private int nativeSize() {
    ChangeQuickRedirect redirector = VectorOfKeyframeAudio.redirector;
    if (redirector != null) {
      PatchProxyResult patchProxyInstrument = PatchProxy.a(this, redirector, false, 281446);
      if (patchProxyInstrument.a) {
        return patchProxyInstrument.g;
      }
    }
    // The count is read from the native vector on each call; nothing is cached on the Java side.
    return VectorOfKeyframeAudioModuleJNI.VectorOfKeyframeAudio_doSize(nativePtr, this);
  }

  @Override
  public void clear() {
    ChangeQuickRedirect redirector = VectorOfKeyframeAudio.redirector;
    if (redirector != null && PatchProxy.a(this, redirector, false, 281440).a) {
      return;
    }
    // Empties only the native vector; elements and modCount are left as they were.
    VectorOfKeyframeAudioModuleJNI.VectorOfKeyframeAudio_clear(nativePtr, this);
  }

  @Override
  public boolean isEmpty() {
    ChangeQuickRedirect redirector = VectorOfKeyframeAudio.redirector;
    if (redirector != null) {
      PatchProxyResult patchProxyInstrument = PatchProxy.a(this, redirector, false, 281441);
      if (patchProxyInstrument.a) {
        return patchProxyInstrument.e;
      }
    }
    return VectorOfKeyframeAudioModuleJNI.VectorOfKeyframeAudio_isEmpty(nativePtr, this);
  }

  @Override
  public int size() {
    ChangeQuickRedirect redirector = VectorOfKeyframeAudio.redirector;
    if (redirector != null) {
      PatchProxyResult patchProxyInstrument = PatchProxy.a(this, redirector, false, 281451);
      if (patchProxyInstrument.a) {
        return patchProxyInstrument.g;
      }
    }
    return nativeSize();
  }

  /**
   * These List overrides have no redirector check of their own and delegate to the public methods,
   * so a patch on a public method also covers the List call.
   */
  @Override
  public KeyframeAudio remove(int index) {
    return removeAudioAt(index);
  }

  @Override
  public KeyframeAudio get(int index) {
    return getAudioAt(index);
  }

  @Override
  public boolean add(KeyframeAudio element) {
    return addAudio((KeyframeAudio) element);
  }

  private void nativeAdd(KeyframeAudio element) {
    ChangeQuickRedirect redirector = VectorOfKeyframeAudio.redirector;
    if (redirector != null && PatchProxy.a(element, this, redirector, false, 281448).a) {
      return;
    }
    // The element goes to native code both as its address from getCPtr and as the Java object
    // itself.
    VectorOfKeyframeAudioModuleJNI.VectorOfKeyframeAudio_doAdd__SWIG_0(nativePtr, this, KeyframeAudio.getCPtr(element), element);
  }

  /**
   * Static, so CustomCleanupWrapper can free the vector with just the address and no reference to
   * the wrapper.
   */
  public static void destroy(long nativePtr) {
    ChangeQuickRedirect redirector = VectorOfKeyframeAudio.redirector;
    if (redirector != null && PatchProxy.a(nativePtr, null, redirector, true, 281435).a) {
      return;
    }
    VectorOfKeyframeAudioModuleJNI.delete_VectorOfKeyframeAudio(nativePtr);
  }

  private KeyframeAudio nativeRemoveAt(int index) {
    ChangeQuickRedirect redirector = VectorOfKeyframeAudio.redirector;
    if (redirector != null) {
      PatchProxyResult patchProxyInstrument = PatchProxy.a(index, this, redirector, false, 281442);
      if (patchProxyInstrument.a) {
        return ((KeyframeAudio) patchProxyInstrument.b);
      }
    }
    long j = VectorOfKeyframeAudioModuleJNI.VectorOfKeyframeAudio_doRemove(nativePtr, this, index);
    // A returned address of 0 becomes null; any other address is wrapped in a new KeyframeAudio.
    return (j == 0) ? null : new KeyframeAudio(j, true);
  }

  private KeyframeAudio nativeGetAt(int index) {
    ChangeQuickRedirect redirector = VectorOfKeyframeAudio.redirector;
    if (redirector != null) {
      PatchProxyResult patchProxyInstrument = PatchProxy.a(index, this, redirector, false, 281456);
      if (patchProxyInstrument.a) {
        return ((KeyframeAudio) patchProxyInstrument.b);
      }
    }
    long j = VectorOfKeyframeAudioModuleJNI.VectorOfKeyframeAudio_doGet(nativePtr, this, index);
    // Each call builds a new KeyframeAudio around the returned address, so two gets of index 0
    // give two distinct Java objects.
    return (j == 0) ? null : new KeyframeAudio(j, true);
  }

  public KeyframeAudio removeAudioAt(int index) {
    ChangeQuickRedirect redirector = VectorOfKeyframeAudio.redirector;
    if (redirector != null) {
      PatchProxyResult patchProxyInstrument = PatchProxy.a(index, this, redirector, false, 281437);
      if (patchProxyInstrument.a) {
        return ((KeyframeAudio) patchProxyInstrument.b);
      }
    }
    // modCount rises before the native removal, so an AbstractList iterator already open on this
    // list throws ConcurrentModificationException on its next step.
    modCount++;
    return nativeRemoveAt(index);
  }

  public KeyframeAudio getAudioAt(int index) {
    ChangeQuickRedirect redirector = VectorOfKeyframeAudio.redirector;
    if (redirector != null) {
      PatchProxyResult patchProxyInstrument = PatchProxy.a(index, this, redirector, false, 281444);
      if (patchProxyInstrument.a) {
        return ((KeyframeAudio) patchProxyInstrument.b);
      }
    }
    return nativeGetAt(index);
  }

  public boolean addAudio(KeyframeAudio element) {
    ChangeQuickRedirect redirector = VectorOfKeyframeAudio.redirector;
    if (redirector != null) {
      PatchProxyResult patchProxyInstrument = PatchProxy.a(element, this, redirector, false, 281455);
      if (patchProxyInstrument.a) {
        return patchProxyInstrument.e;
      }
    }
    // Appends natively first, then records the element in elements. The method always returns
    // true, as List.add does when the list changed.
    modCount++;
    nativeAdd(element);
    elements.add(element);
    return true;
  }

  public VectorOfKeyframeAudio() {
    // this(...) must come first, so the native vector is created and adopted as owned before the
    // redirector check, which can only skip the empty rest of the body.
    this(VectorOfKeyframeAudioModuleJNI.new_VectorOfKeyframeAudio(), true);
    ChangeQuickRedirect redirector = VectorOfKeyframeAudio.redirector;
    if (redirector != null && PatchProxy.a(this, redirector, false, 281454).a) {
      return;
    }
  }

  @Override
  public void add(int index, KeyframeAudio element) {
    insertAudioAt(index, (KeyframeAudio) element);
  }

  @Override
  public KeyframeAudio set(int index, KeyframeAudio element) {
    return setAudioAt(index, (KeyframeAudio) element);
  }

  private void nativeInsertAt(int index, KeyframeAudio element) {
    ChangeQuickRedirect redirector = VectorOfKeyframeAudio.redirector;
    if (redirector != null && PatchProxy.a(index, element, this, redirector, false, 281433).a) {
      return;
    }
    VectorOfKeyframeAudioModuleJNI.VectorOfKeyframeAudio_doAdd__SWIG_1(nativePtr, this, index, KeyframeAudio.getCPtr(element), element);
  }

  private KeyframeAudio nativeSetAt(int index, KeyframeAudio element) {
    ChangeQuickRedirect redirector = VectorOfKeyframeAudio.redirector;
    if (redirector != null) {
      PatchProxyResult patchProxyInstrument = PatchProxy.a(index, element, this, redirector, false, 281432);
      if (patchProxyInstrument.a) {
        return ((KeyframeAudio) patchProxyInstrument.b);
      }
    }
    // The address doSet returns is wrapped the same way as in get, with 0 giving null.
    long j = VectorOfKeyframeAudioModuleJNI.VectorOfKeyframeAudio_doSet(nativePtr, this, index, KeyframeAudio.getCPtr(element), element);
    return (j == 0) ? null : new KeyframeAudio(j, true);
  }

  public void insertAudioAt(int index, KeyframeAudio element) {
    ChangeQuickRedirect redirector = VectorOfKeyframeAudio.redirector;
    if (redirector != null && PatchProxy.a(index, element, this, redirector, false, 281439).a) {
      return;
    }
    modCount++;
    // The element is appended to elements before the native insert; its place in that list ignores
    // index.
    elements.add(element);
    nativeInsertAt(index, element);
  }

  public KeyframeAudio setAudioAt(int index, KeyframeAudio element) {
    ChangeQuickRedirect redirector = VectorOfKeyframeAudio.redirector;
    if (redirector != null) {
      PatchProxyResult patchProxyInstrument = PatchProxy.a(index, element, this, redirector, false, 281436);
      if (patchProxyInstrument.a) {
        return ((KeyframeAudio) patchProxyInstrument.b);
      }
    }
    // set also appends to elements rather than replacing an entry, and leaves modCount alone, as
    // AbstractList treats set as a non-structural change.
    elements.add(element);
    return nativeSetAt(index, element);
  }
}

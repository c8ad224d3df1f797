/*
 * Exposes a native vector of SubtitleFragmentInfo as a java.util.List. Each read or write reaches
 * the native data through a static JNI method that takes the address in swigPointer. The List
 * overrides delegate to getAt, addElement, insertAt, setAt and removeAt, and those call the
 * private native helpers. Wrappers passed to add, insert or set are also stored in javaList, so
 * Java keeps strong references to them. For an owned vector, a CustomCleanupWrapper registered
 * with a Cleaner deletes the native vector once this object becomes unreachable. Most methods
 * first offer the call to PatchProxy and skip their own body when it reports the call handled.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.RandomAccess;

public class VectorOfSubtitleFragmentInfo extends AbstractList<SubtitleFragmentInfo> implements RandomAccess {
    /**
     * When non-null, guarded methods ask PatchProxy.a first. A result whose a flag is true ends
     * the call, and b, e or g supplies the object, boolean or int to return.
     */
    public static ChangeQuickRedirect patchRedirect;
    /**
     * Receives each wrapper given to addElement, insertAt or setAt, in call order rather than list
     * order. remove and clear leave it as is, so its length can differ from size().
     */
    private transient ArrayList javaList;
    /**
     * Holds the cleanup runnable only for owned vectors; it is null when the vector was adopted
     * without ownership.
     */
    private transient CustomCleanupWrapper cleanupWrapper;
    protected transient boolean owned;
    /**
     * Native vector address passed as the first argument of every JNI call made by this class.
     */
    private transient long swigPointer;

    /**
     * Static nested class, so it holds no reference to the enclosing vector. It keeps its own copy
     * of the address and ownership flag for use after that vector is gone.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect patchRedirect;
        protected transient boolean owned;
        public transient long pointer;

        @Override
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect = patchRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 285142).a) {
                long currentPointer = this.pointer;
                // Setting pointer to 0 after the first pass makes later runs skip this block, so
                // deleteNative runs at most once per wrapper.
                if (currentPointer != 0) {
                    // A non-owned wrapper only forgets the address and leaves the native vector in
                    // place.
                    if (this.owned) {
                        this.owned = false;
                        VectorOfSubtitleFragmentInfo.deleteNative(currentPointer);
                    }
                    this.pointer = 0;
                }
            }
        }

        public CustomCleanupWrapper(long pointer, boolean owned) {
            ChangeQuickRedirect changeQuickRedirect = patchRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(pointer, owned, this, changeQuickRedirect, false, 285141).a) {
                this.owned = owned;
                this.pointer = pointer;
            }
        }
    }

    /**
     * Static so the cleanup runnable can free the native vector from the address alone, without
     * touching the Java object.
     */
    public static void deleteNative(long pointer) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(pointer, null, changeQuickRedirect, true, 285146).a) {
            VectorOfSubtitleFragmentInfoModuleJNI.delete_VectorOfSubtitleFragmentInfo(pointer);
        }
    }

    @Override
    public void clear() {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 285149).a) {
            // Empties only the native vector; javaList and modCount are left unchanged.
            VectorOfSubtitleFragmentInfoModuleJNI.VectorOfSubtitleFragmentInfo_clear(this.swigPointer, this);
        }
    }

    private void insertNative(int i, SubtitleFragmentInfo subtitleFragmentInfo) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(i, subtitleFragmentInfo, this, changeQuickRedirect, false, 285147).a) {
            // Sends both the element's raw address and its wrapper, so the wrapper stays reachable
            // for the length of the native call.
            VectorOfSubtitleFragmentInfoModuleJNI.VectorOfSubtitleFragmentInfo_doAdd__SWIG_1(this.swigPointer, this, i, SubtitleFragmentInfo.getPointer(subtitleFragmentInfo), subtitleFragmentInfo);
        }
    }

    private SubtitleFragmentInfo getNative(int i) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(i, this, changeQuickRedirect, false, 285153);
            if (dispatch.a) {
                return (SubtitleFragmentInfo) dispatch.b;
            }
        }
        long elementPointer = VectorOfSubtitleFragmentInfoModuleJNI.VectorOfSubtitleFragmentInfo_doGet(this.swigPointer, this, i);
        // A zero address gives null; any other is wrapped in a new SubtitleFragmentInfo with true
        // as the second argument. Two calls to get(0) therefore return two distinct wrapper
        // objects for the same element.
        return elementPointer == 0 ? null : new SubtitleFragmentInfo(elementPointer, true);
    }

    private SubtitleFragmentInfo setNative(int i, SubtitleFragmentInfo subtitleFragmentInfo) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(i, subtitleFragmentInfo, this, changeQuickRedirect, false, 285150);
            if (dispatch.a) {
                return (SubtitleFragmentInfo) dispatch.b;
            }
        }
        long elementPointer = VectorOfSubtitleFragmentInfoModuleJNI.VectorOfSubtitleFragmentInfo_doSet(this.swigPointer, this, i, SubtitleFragmentInfo.getPointer(subtitleFragmentInfo), subtitleFragmentInfo);
        // Handles the address returned by doSet the same way as getNative: zero gives null,
        // otherwise a new wrapper is built with true.
        return elementPointer == 0 ? null : new SubtitleFragmentInfo(elementPointer, true);
    }

    private int nativeSize() {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 285158);
            if (dispatch.a) {
                return dispatch.g;
            }
        }
        return VectorOfSubtitleFragmentInfoModuleJNI.VectorOfSubtitleFragmentInfo_doSize(this.swigPointer, this);
    }

    @Override
    public boolean isEmpty() {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 285151);
            if (dispatch.a) {
                return dispatch.e;
            }
        }
        // Asks the native vector directly rather than testing size() against zero.
        return VectorOfSubtitleFragmentInfoModuleJNI.VectorOfSubtitleFragmentInfo_isEmpty(this.swigPointer, this);
    }

    @Override
    public int size() {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 285163);
            if (dispatch.a) {
                return dispatch.g;
            }
        }
        // Adds one more proxy check on top of the one inside nativeSize; without a patch, the
        // result comes from doSize.
        return nativeSize();
    }

    public VectorOfSubtitleFragmentInfo() {
        // Allocates a native vector and delegates with owned set to true, so a cleaner is
        // registered for it.
        this(VectorOfSubtitleFragmentInfoModuleJNI.new_VectorOfSubtitleFragmentInfo(), true);
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 285166).a) {
        }
    }

    @Override
    public SubtitleFragmentInfo get(int i) {
        // Java does no index check here; range handling is left to the native call behind getAt.
        return getAt(i);
    }

    @Override
    public boolean add(SubtitleFragmentInfo obj) {
        // Returns true unless a patch supplies another result through addElement.
        return addElement((SubtitleFragmentInfo) obj);
    }

    @Override
    public SubtitleFragmentInfo remove(int i) {
        return removeAt(i);
    }

    private void appendNative(SubtitleFragmentInfo subtitleFragmentInfo) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(subtitleFragmentInfo, this, changeQuickRedirect, false, 285156).a) {
            VectorOfSubtitleFragmentInfoModuleJNI.VectorOfSubtitleFragmentInfo_doAdd__SWIG_0(this.swigPointer, this, SubtitleFragmentInfo.getPointer(subtitleFragmentInfo), subtitleFragmentInfo);
        }
    }

    private SubtitleFragmentInfo removeNative(int i) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(i, this, changeQuickRedirect, false, 285160);
            if (dispatch.a) {
                return (SubtitleFragmentInfo) dispatch.b;
            }
        }
        long elementPointer = VectorOfSubtitleFragmentInfoModuleJNI.VectorOfSubtitleFragmentInfo_doRemove(this.swigPointer, this, i);
        // Wraps the address from doRemove just as getNative does, giving null for zero.
        return elementPointer == 0 ? null : new SubtitleFragmentInfo(elementPointer, true);
    }

    /**
     * Adopts an existing native vector. With owned true, its deletion is tied to this object's
     * reachability through the cleaner. With owned false, cleanupWrapper stays null and the native
     * vector is never deleted from here.
     */
    public VectorOfSubtitleFragmentInfo(long pointer, boolean owned) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(pointer, owned, this, changeQuickRedirect, false, 285155).a) {
            this.javaList = new ArrayList();
            this.swigPointer = pointer;
            this.owned = owned;
            if (owned) {
                // The runnable copies the address instead of referencing this vector, because a
                // Cleaner action that reaches its referent would keep that referent alive.
                CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(pointer, owned);
                this.cleanupWrapper = customCleanupWrapper;
                VectorOfSubtitleFragmentInfoModuleJNI.registerCleaner(this, customCleanupWrapper);
                return;
            }
            this.cleanupWrapper = null;
        }
    }

    public SubtitleFragmentInfo setAt(int i, SubtitleFragmentInfo subtitleFragmentInfo) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(i, subtitleFragmentInfo, this, changeQuickRedirect, false, 285152);
            if (dispatch.a) {
                return (SubtitleFragmentInfo) dispatch.b;
            }
        }
        // The new wrapper goes into javaList before the native set, so the element object is
        // referenced from Java even if the native call fails.
        this.javaList.add(subtitleFragmentInfo);
        return setNative(i, subtitleFragmentInfo);
    }

    @Override
    public void add(int i, SubtitleFragmentInfo obj) {
        insertAt(i, (SubtitleFragmentInfo) obj);
    }

    @Override
    public SubtitleFragmentInfo set(int i, SubtitleFragmentInfo obj) {
        return setAt(i, (SubtitleFragmentInfo) obj);
    }

    public void insertAt(int i, SubtitleFragmentInfo subtitleFragmentInfo) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(i, subtitleFragmentInfo, this, changeQuickRedirect, false, 285168).a) {
            // Raising modCount first makes any open AbstractList iterator fail fast on its next
            // step.
            this.modCount++;
            this.javaList.add(subtitleFragmentInfo);
            insertNative(i, subtitleFragmentInfo);
        }
    }

    public SubtitleFragmentInfo getAt(int i) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(i, this, changeQuickRedirect, false, 285144);
            if (dispatch.a) {
                return (SubtitleFragmentInfo) dispatch.b;
            }
        }
        return getNative(i);
    }

    public SubtitleFragmentInfo removeAt(int i) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(i, this, changeQuickRedirect, false, 285154);
            if (dispatch.a) {
                return (SubtitleFragmentInfo) dispatch.b;
            }
        }
        // modCount rises before the native removal, so iterators see the change even when the
        // removal throws.
        this.modCount++;
        return removeNative(i);
    }

    public boolean addElement(SubtitleFragmentInfo subtitleFragmentInfo) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(subtitleFragmentInfo, this, changeQuickRedirect, false, 285167);
            if (dispatch.a) {
                return dispatch.e;
            }
        }
        this.modCount++;
        // The native append runs before javaList is updated. If the JNI call throws, the wrapper
        // is not recorded and modCount has already been raised.
        appendNative(subtitleFragmentInfo);
        this.javaList.add(subtitleFragmentInfo);
        return true;
    }
}

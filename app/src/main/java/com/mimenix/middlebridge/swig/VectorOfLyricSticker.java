/*
 * Wraps a native vector of LyricSticker as a java.util List, routing every operation through the
 * static natives of VectorOfLyricStickerModuleJNI together with swigPtr. The List overrides
 * forward to getAt, addItem, insertAt, setAt and removeAt, which update modCount where the length
 * changes and then call private native helpers. Zero pointers from the get, set and remove natives
 * are returned as null instead of wrapped. An owned vector gets a CustomCleanupWrapper that
 * VectorOfLyricStickerModuleJNI.registerCleaner binds to this object, so the native vector is
 * deleted once the list is no longer reachable.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.RandomAccess;

/**
 * Needed for the raw ArrayList operations on elements.
 */
@SuppressWarnings("unchecked")
public class VectorOfLyricSticker extends AbstractList<LyricSticker> implements RandomAccess {
    /**
     * Shared by all instances. Each method offers its call to PatchProxy while this is non-null
     * and returns early only when that result's flag is set.
     */
    public static ChangeQuickRedirect patchRedirect;

    /**
     * Holds the runnable given to Cleaner; null for a borrowed vector.
     */
    private transient CustomCleanupWrapper cleanup;
    /**
     * Fixed at construction. With true, the native vector is deleted when this list becomes
     * unreachable.
     */
    protected transient boolean owned;
    // Java-side references to the elements handed to the native vector
    private transient ArrayList elements;
    /**
     * Raw native address, sent with this on every JNI call.
     */
    private transient long swigPtr;

    public VectorOfLyricSticker() {
        // new_VectorOfLyricSticker allocates the native vector. Passing true makes this list its
        // owner, which triggers cleaner registration.
        this(VectorOfLyricStickerModuleJNI.new_VectorOfLyricSticker(), true);
        ChangeQuickRedirect patchRedirect = this.patchRedirect;
        if (patchRedirect != null && PatchProxy.a(this, patchRedirect, false, 282166).a) {
        }
    }

    /**
     * Separate from size() so each has its own patch point. Unpatched, it is one JNI call.
     */
    private int getSize() {
        ChangeQuickRedirect patchRedirect = this.patchRedirect;
        if (patchRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, patchRedirect, false, 282155);
            if (dispatch.a) {
                return dispatch.g;
            }
        }
        return VectorOfLyricStickerModuleJNI.VectorOfLyricSticker_doSize(this.swigPtr, this);
    }

    @Override
    public void clear() {
        ChangeQuickRedirect patchRedirect = this.patchRedirect;
        if (patchRedirect != null && PatchProxy.a(this, patchRedirect, false, 282146).a) {
            return;
        }
        VectorOfLyricStickerModuleJNI.VectorOfLyricSticker_clear(this.swigPtr, this);
    }

    @Override
    public boolean isEmpty() {
        ChangeQuickRedirect patchRedirect = this.patchRedirect;
        if (patchRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, patchRedirect, false, 282148);
            if (dispatch.a) {
                return dispatch.e;
            }
        }
        return VectorOfLyricStickerModuleJNI.VectorOfLyricSticker_isEmpty(this.swigPtr, this);
    }

    @Override
    public int size() {
        ChangeQuickRedirect patchRedirect = this.patchRedirect;
        if (patchRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, patchRedirect, false, 282161);
            if (dispatch.a) {
                return dispatch.g;
            }
        }
        return getSize();
    }

    @Override
    public LyricSticker get(int i) {
        return getAt(i);
    }

    @Override
    public LyricSticker remove(int i) {
        return removeAt(i);
    }

    @Override
    public boolean add(LyricSticker obj) {
        return addItem((LyricSticker) obj);
    }

    /**
     * Holds only the pointer and the flag, never the list, because a Cleaner action that
     * referenced the list would keep it reachable forever.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect patchRedirect;
        public transient long nativePtr;
        protected transient boolean owned;

        public CustomCleanupWrapper(long j, boolean z) {
            ChangeQuickRedirect patchRedirect = this.patchRedirect;
            if (patchRedirect != null && PatchProxy.a(j, z, this, patchRedirect, false, 282139).a) {
                return;
            }
            this.owned = z;
            this.nativePtr = j;
        }

        @Override
        public final void run() {
            ChangeQuickRedirect patchRedirect = this.patchRedirect;
            if (patchRedirect != null && PatchProxy.a(this, patchRedirect, false, 282140).a) {
                return;
            }
            long j = this.nativePtr;
            if (j != 0) {
                if (this.owned) {
                    this.owned = false;
                    VectorOfLyricSticker.deleteNative(j);
                }
                this.nativePtr = 0;
            }
        }
    }

    /**
     * Static so that the cleanup action can call it without any reference to the list instance.
     */
    public static void deleteNative(long j) {
        ChangeQuickRedirect patchRedirect = VectorOfLyricSticker.patchRedirect;
        if (patchRedirect != null && PatchProxy.a(j, null, patchRedirect, true, 282145).a) {
            return;
        }
        VectorOfLyricStickerModuleJNI.delete_VectorOfLyricSticker(j);
    }

    /**
     * Passes the element's C pointer for the native append and the element object beside it.
     */
    private void addNative(LyricSticker lyricSticker) {
        ChangeQuickRedirect patchRedirect = this.patchRedirect;
        if (patchRedirect != null && PatchProxy.a(lyricSticker, this, patchRedirect, false, 282153).a) {
            return;
        }
        VectorOfLyricStickerModuleJNI.VectorOfLyricSticker_doAdd__SWIG_0(this.swigPtr, this, LyricSticker.getCPtr(lyricSticker), lyricSticker);
    }

    /**
     * Same pointer-and-object pair as addNative, plus the insertion index.
     */
    private void insertNative(int i, LyricSticker lyricSticker) {
        ChangeQuickRedirect patchRedirect = this.patchRedirect;
        if (patchRedirect != null && PatchProxy.a(i, lyricSticker, this, patchRedirect, false, 282158).a) {
            return;
        }
        VectorOfLyricStickerModuleJNI.VectorOfLyricSticker_doAdd__SWIG_1(this.swigPtr, this, i, LyricSticker.getCPtr(lyricSticker), lyricSticker);
    }

    private LyricSticker setNative(int i, LyricSticker lyricSticker) {
        ChangeQuickRedirect patchRedirect = this.patchRedirect;
        if (patchRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(i, lyricSticker, this, patchRedirect, false, 282150);
            if (dispatch.a) {
                return (LyricSticker) dispatch.b;
            }
        }
        // A zero result becomes null. Any other pointer is wrapped in a new LyricSticker with the
        // flag true.
        long doSet = VectorOfLyricStickerModuleJNI.VectorOfLyricSticker_doSet(this.swigPtr, this, i, LyricSticker.getCPtr(lyricSticker), lyricSticker);
        return doSet == 0 ? null : new LyricSticker(doSet, true);
    }

    private LyricSticker getNative(int i) {
        ChangeQuickRedirect patchRedirect = this.patchRedirect;
        if (patchRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(i, this, patchRedirect, false, 282156);
            if (dispatch.a) {
                return (LyricSticker) dispatch.b;
            }
        }
        // A zero pointer maps to null. Otherwise each call builds a fresh wrapper with the flag
        // true, unlike the vector type for stabilisation configs, which passes false on get.
        long doGet = VectorOfLyricStickerModuleJNI.VectorOfLyricSticker_doGet(this.swigPtr, this, i);
        return doGet == 0 ? null : new LyricSticker(doGet, true);
    }

    private LyricSticker removeNative(int i) {
        ChangeQuickRedirect patchRedirect = this.patchRedirect;
        if (patchRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(i, this, patchRedirect, false, 282165);
            if (dispatch.a) {
                return (LyricSticker) dispatch.b;
            }
        }
        // A zero pointer maps to null, and any other pointer becomes a new wrapper with the flag
        // true.
        long doRemove = VectorOfLyricStickerModuleJNI.VectorOfLyricSticker_doRemove(this.swigPtr, this, i);
        return doRemove == 0 ? null : new LyricSticker(doRemove, true);
    }

    public LyricSticker removeAt(int i) {
        ChangeQuickRedirect patchRedirect = this.patchRedirect;
        if (patchRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(i, this, patchRedirect, false, 282151);
            if (dispatch.a) {
                return (LyricSticker) dispatch.b;
            }
        }
        // modCount is raised before the native call, so AbstractList's fail-fast iterators notice
        // the removal.
        this.modCount++;
        return removeNative(i);
    }

    public LyricSticker getAt(int i) {
        ChangeQuickRedirect patchRedirect = this.patchRedirect;
        if (patchRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(i, this, patchRedirect, false, 282164);
            if (dispatch.a) {
                return (LyricSticker) dispatch.b;
            }
        }
        return getNative(i);
    }

    /**
     * Appends natively first and then records the element in elements. It returns true unless a
     * patch supplies the result.
     */
    public boolean addItem(LyricSticker lyricSticker) {
        ChangeQuickRedirect patchRedirect = this.patchRedirect;
        if (patchRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(lyricSticker, this, patchRedirect, false, 282142);
            if (dispatch.a) {
                return dispatch.e;
            }
        }
        this.modCount++;
        addNative(lyricSticker);
        this.elements.add(lyricSticker);
        return true;
    }

    @Override
    public void add(int i, LyricSticker obj) {
        insertAt(i, (LyricSticker) obj);
    }

    @Override
    public LyricSticker set(int i, LyricSticker obj) {
        return setAt(i, (LyricSticker) obj);
    }

    /**
     * With z true, a CustomCleanupWrapper is created and registered through registerCleaner, so
     * Cleaner runs it after this list becomes phantom-reachable. With z false, the pointer is used
     * but never freed here.
     */
    public VectorOfLyricSticker(long j, boolean z) {
        ChangeQuickRedirect patchRedirect = this.patchRedirect;
        if (patchRedirect != null && PatchProxy.a(j, z, this, patchRedirect, false, 282152).a) {
            return;
        }
        this.elements = new ArrayList();
        this.swigPtr = j;
        this.owned = z;
        if (z) {
            this.cleanup = new CustomCleanupWrapper(j, z);
            VectorOfLyricStickerModuleJNI.registerCleaner(this, this.cleanup);
            return;
        }
        this.cleanup = null;
    }

    public void insertAt(int i, LyricSticker lyricSticker) {
        ChangeQuickRedirect patchRedirect = this.patchRedirect;
        if (patchRedirect != null && PatchProxy.a(i, lyricSticker, this, patchRedirect, false, 282141).a) {
            return;
        }
        // modCount and elements are updated before insertNative. If the native insert fails,
        // elements already contains the element.
        this.modCount++;
        this.elements.add(lyricSticker);
        insertNative(i, lyricSticker);
    }

    public LyricSticker setAt(int i, LyricSticker lyricSticker) {
        ChangeQuickRedirect patchRedirect = this.patchRedirect;
        if (patchRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(i, lyricSticker, this, patchRedirect, false, 282149);
            if (dispatch.a) {
                return (LyricSticker) dispatch.b;
            }
        }
        // A set does not raise modCount. The element is appended to elements, and the wrapper from
        // setNative is returned.
        this.elements.add(lyricSticker);
        return setNative(i, lyricSticker);
    }
}

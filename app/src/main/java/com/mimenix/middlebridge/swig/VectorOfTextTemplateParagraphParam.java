/*
 * Exposes a native vector of TextTemplateParagraphParam as a java.util.List whose elements stay in
 * native memory behind nativeHandle. Calls pass from the List overrides to the public helpers
 * getAt, setAt, addElement, insertAt and removeAt, then to private *Native methods, then to the
 * static natives in VectorOfTextTemplateParagraphParamModuleJNI. Most methods start with a
 * PatchProxy check when patchRedirect is set and return the proxy result's value, skipping their
 * body, when that result's a flag is true. An owning wrapper registers a Cleaner that deletes the
 * native vector after the wrapper becomes unreachable.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.RandomAccess;

/**
 * Index-based get plus RandomAccess let list algorithms loop by index; every inherited
 * AbstractList method such as iterator or indexOf goes through size() and get(i), costing a native
 * call per element.
 */
public class VectorOfTextTemplateParagraphParam extends AbstractList<TextTemplateParagraphParam> implements RandomAccess {
    public static ChangeQuickRedirect patchRedirect;
    /**
     * Holds the registered cleanup action for an owning wrapper and stays null for a non-owning
     * one.
     */
    private transient CustomCleanupWrapper cleanupWrapper;
    /**
     * Each paragraph given to addElement, insertAt or setAt is added here, which keeps those Java
     * objects reachable as long as this vector is.
     */
    private transient ArrayList elementList;
    /**
     * Native vector address passed first to every native call; only the cleanup action's copy of
     * it is ever zeroed.
     */
    private transient long nativeHandle;
    /**
     * Read in the constructor to choose whether a Cleaner is registered.
     */
    protected transient boolean ownsHandle;

    /**
     * Holds copies of the handle and ownership flag and, being static, no reference to the vector,
     * so the vector can become phantom reachable and let the Cleaner fire.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect patchRedirect;
        protected transient boolean ownsHandle;
        public transient long nativeHandle;

        @Override // java.lang.Runnable
        public final void run() {
            // Zeroing the handle makes any repeat call a no-op; a non-owned handle is only zeroed,
            // never deleted.
            if (patchRedirect == null || !PatchProxy.a(this, patchRedirect, false, 285713).a) {
                long handle = this.nativeHandle;
                if (handle != 0) {
                    if (this.ownsHandle) {
                        // The flag is dropped before deleting so that no later path through run
                        // can free the same handle again.
                        this.ownsHandle = false;
                        VectorOfTextTemplateParagraphParam.deleteNative(handle);
                    }
                    this.nativeHandle = 0L;
                }
            }
        }

        public CustomCleanupWrapper(long handle, boolean owns) {
            if (patchRedirect == null || !PatchProxy.a(handle, owns, this, patchRedirect, false, 285712).a) {
                this.ownsHandle = owns;
                this.nativeHandle = handle;
            }
        }
    }

    @Override // java.util.AbstractList, java.util.List
    public void add(int i, TextTemplateParagraphParam obj) {
        // Going through insertAt keeps modCount and elementList updates in one place for both
        // insert entry points.
        insertAt(i, (TextTemplateParagraphParam) obj);
    }

    @Override // java.util.AbstractList, java.util.List
    public void clear() {
        if (patchRedirect == null || !PatchProxy.a(this, patchRedirect, false, 285720).a) {
            // One native call empties the vector, avoiding AbstractList's default loop of single
            // removals.
            VectorOfTextTemplateParagraphParamModuleJNI.VectorOfTextTemplateParagraphParam_clear(this.nativeHandle, this);
        }
    }

    @Override // java.util.Collection, java.util.AbstractCollection, java.util.List
    public boolean isEmpty() {
        if (patchRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, patchRedirect, false, 285721);
            if (dispatch.a) {
                return dispatch.e;
            }
        }
        // Queries emptiness from the native side instead of comparing size() with zero.
        return VectorOfTextTemplateParagraphParamModuleJNI.VectorOfTextTemplateParagraphParam_isEmpty(this.nativeHandle, this);
    }

    private int nativeSize() {
        if (patchRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, patchRedirect, false, 285729);
            if (dispatch.a) {
                return dispatch.g;
            }
        }
        // The count is the int returned by doSize, used as the native side reports it.
        return VectorOfTextTemplateParagraphParamModuleJNI.VectorOfTextTemplateParagraphParam_doSize(this.nativeHandle, this);
    }

    @Override // java.util.Collection, java.util.AbstractCollection, java.util.List
    public int size() {
        if (patchRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, patchRedirect, false, 285735);
            if (dispatch.a) {
                return dispatch.g;
            }
        }
        // A second patch point layered over nativeSize(), so size() and nativeSize() can be
        // redirected independently.
        return nativeSize();
    }

    @Override // java.util.AbstractList, java.util.List
    public TextTemplateParagraphParam get(int i) {
        // The index is passed to native code unchecked, so what happens for an index out of range
        // is decided there.
        return getAt(i);
    }

    @Override // java.util.AbstractList, java.util.List
    public TextTemplateParagraphParam remove(int i) {
        return removeAt(i);
    }

    @Override // java.util.List, java.util.AbstractList, java.util.Collection, java.util.AbstractCollection
    public boolean add(TextTemplateParagraphParam obj) {
        return addElement((TextTemplateParagraphParam) obj);
    }

    @Override // java.util.List
    public TextTemplateParagraphParam set(int i, TextTemplateParagraphParam obj) {
        return setAt(i, (TextTemplateParagraphParam) obj);
    }

    public VectorOfTextTemplateParagraphParam(long handle, boolean owns) {
        // A zero handle is not rejected. For example, (h, true) stores h, builds a cleanup action
        // and registers it; (h, false) stores h, registers nothing and leaves the handle's
        // lifetime to its owner.
        if (patchRedirect == null || !PatchProxy.a(handle, owns, this, patchRedirect, false, 285725).a) {
            this.elementList = new ArrayList();
            this.nativeHandle = handle;
            this.ownsHandle = owns;
            if (this.ownsHandle) {
                // Receives snapshot copies of handle and flag, unaffected by later changes to this
                // wrapper's fields.
                CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(this.nativeHandle, this.ownsHandle);
                this.cleanupWrapper = customCleanupWrapper;
                // After this the native vector is deleted when this wrapper becomes phantom
                // reachable.
                VectorOfTextTemplateParagraphParamModuleJNI.registerCleaner(this, customCleanupWrapper);
                return;
            }
            this.cleanupWrapper = null;
        }
    }

    private void addNative(TextTemplateParagraphParam textTemplateParagraphParam) {
        if (patchRedirect == null || !PatchProxy.a(textTemplateParagraphParam, this, patchRedirect, false, 285724).a) {
            // The element goes to native code both as its getCPtr pointer and as the Java object.
            VectorOfTextTemplateParagraphParamModuleJNI.VectorOfTextTemplateParagraphParam_doAdd__SWIG_0(this.nativeHandle, this, TextTemplateParagraphParam.getCPtr(textTemplateParagraphParam), textTemplateParagraphParam);
        }
    }

    private void insertNative(int i, TextTemplateParagraphParam textTemplateParagraphParam) {
        if (patchRedirect == null || !PatchProxy.a(i, textTemplateParagraphParam, this, patchRedirect, false, 285718).a) {
            VectorOfTextTemplateParagraphParamModuleJNI.VectorOfTextTemplateParagraphParam_doAdd__SWIG_1(this.nativeHandle, this, i, TextTemplateParagraphParam.getCPtr(textTemplateParagraphParam), textTemplateParagraphParam);
        }
    }

    /**
     * Static so it can be called from the cleanup action, which only has the handle.
     */
    public static void deleteNative(long handle) {
        if (patchRedirect == null || !PatchProxy.a(handle, null, patchRedirect, true, 285717).a) {
            VectorOfTextTemplateParagraphParamModuleJNI.delete_VectorOfTextTemplateParagraphParam(handle);
        }
    }

    private TextTemplateParagraphParam removeNative(int i) {
        if (patchRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(i, this, patchRedirect, false, 285738);
            if (dispatch.a) {
                return (TextTemplateParagraphParam) dispatch.b;
            }
        }
        // The handle from doRemove is wrapped with the owns flag true; getNative passes false
        // instead.
        return new TextTemplateParagraphParam(VectorOfTextTemplateParagraphParamModuleJNI.VectorOfTextTemplateParagraphParam_doRemove(this.nativeHandle, this, i), true);
    }

    private TextTemplateParagraphParam getNative(int i) {
        if (patchRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(i, this, patchRedirect, false, 285715);
            if (dispatch.a) {
                return (TextTemplateParagraphParam) dispatch.b;
            }
        }
        // Built with the owns flag false, so this wrapper does not take ownership of the handle
        // read from the vector.
        return new TextTemplateParagraphParam(VectorOfTextTemplateParagraphParamModuleJNI.VectorOfTextTemplateParagraphParam_doGet(this.nativeHandle, this, i), false);
    }

    private TextTemplateParagraphParam setNative(int i, TextTemplateParagraphParam textTemplateParagraphParam) {
        if (patchRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(i, textTemplateParagraphParam, this, patchRedirect, false, 285722);
            if (dispatch.a) {
                return (TextTemplateParagraphParam) dispatch.b;
            }
        }
        // doSet's returned handle is wrapped with the owns flag true, as removal does.
        return new TextTemplateParagraphParam(VectorOfTextTemplateParagraphParamModuleJNI.VectorOfTextTemplateParagraphParam_doSet(this.nativeHandle, this, i, TextTemplateParagraphParam.getCPtr(textTemplateParagraphParam), textTemplateParagraphParam), true);
    }

    public TextTemplateParagraphParam removeAt(int i) {
        if (patchRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(i, this, patchRedirect, false, 285719);
            if (dispatch.a) {
                return (TextTemplateParagraphParam) dispatch.b;
            }
        }
        // Bumped before removing so an open iterator fails fast with
        // ConcurrentModificationException on its next step, even if the native removal throws.
        this.modCount++;
        return removeNative(i);
    }

    public TextTemplateParagraphParam getAt(int i) {
        if (patchRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(i, this, patchRedirect, false, 285732);
            if (dispatch.a) {
                return (TextTemplateParagraphParam) dispatch.b;
            }
        }
        return getNative(i);
    }

    public boolean addElement(TextTemplateParagraphParam textTemplateParagraphParam) {
        if (patchRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(textTemplateParagraphParam, this, patchRedirect, false, 285731);
            if (dispatch.a) {
                return dispatch.e;
            }
        }
        // Steps run as modCount increment, native append, then recording in elementList; reaching
        // the end yields true, as Collection.add expects when the list changed.
        this.modCount++;
        addNative(textTemplateParagraphParam);
        this.elementList.add(textTemplateParagraphParam);
        return true;
    }

    public TextTemplateParagraphParam setAt(int i, TextTemplateParagraphParam textTemplateParagraphParam) {
        if (patchRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(i, textTemplateParagraphParam, this, patchRedirect, false, 285727);
            if (dispatch.a) {
                return (TextTemplateParagraphParam) dispatch.b;
            }
        }
        // A replacement leaves modCount alone since the list's structure is unchanged; the
        // paragraph is recorded before the native set.
        this.elementList.add(textTemplateParagraphParam);
        return setNative(i, textTemplateParagraphParam);
    }

    public void insertAt(int i, TextTemplateParagraphParam textTemplateParagraphParam) {
        if (patchRedirect == null || !PatchProxy.a(i, textTemplateParagraphParam, this, patchRedirect, false, 285723).a) {
            // The paragraph is recorded before the native insert, the opposite order to
            // addElement.
            this.modCount++;
            this.elementList.add(textTemplateParagraphParam);
            insertNative(i, textTemplateParagraphParam);
        }
    }

    public VectorOfTextTemplateParagraphParam() {
        // Allocates a new native vector and takes ownership of it, so a Cleaner frees it later;
        // the PatchProxy call after construction has its result discarded.
        this(VectorOfTextTemplateParagraphParamModuleJNI.new_VectorOfTextTemplateParagraphParam(), true);
        if (patchRedirect != null) {
            PatchProxy.a(this, patchRedirect, false, 285739);
        }
    }
}

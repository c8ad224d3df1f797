/*
 * Presents a native vector of TextTemplateWordInfo elements as a java.util.List. The List methods
 * get, set, add, add-at-index and remove cast their arguments and pass them to elementAt, setAt,
 * add, insertAt and removeAt. Those pass them on to private helpers that call
 * VectorOfTextTemplateWordInfoModuleJNI with nativeHandle. Size, emptiness and clearing are
 * answered by the native vector itself, so no element data is cached on the Java side. When the
 * wrapper owns its handle, a CustomCleanupWrapper registered at construction deletes the native
 * vector once the wrapper becomes unreachable. Every method first offers the call to the static
 * redirect through PatchProxy, and returns the proxy's result instead of running its body when the
 * proxy reports the call handled.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.RandomAccess;

public class VectorOfTextTemplateWordInfo extends AbstractList implements RandomAccess {
    /**
     * While null, every method runs its own body; once set, each method asks PatchProxy first.
     */
    public static ChangeQuickRedirect redirect;
    /**
     * True when this wrapper is responsible for deleting the native vector; only then does the
     * constructor register a cleaner.
     */
    protected transient boolean cMemOwn;
    private transient CustomCleanupWrapper cleanupWrapper;
    /**
     * Holds Java references to the elements given to add, insertAt and setAt; the methods here
     * only append to it, so those references live as long as this wrapper.
     */
    private transient ArrayList javaList;
    /**
     * Address of the native vector, passed as the first argument of every native call; the cleanup
     * treats zero as nothing to free.
     */
    private transient long nativeHandle;

    /**
     * Static nested, so it holds no reference to the outer vector; a cleaner action that
     * referenced the vector would keep it reachable and never run. For that reason it keeps its
     * own copies of the handle and the ownership flag.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect redirect;
        protected transient boolean cMemOwn;
        public transient long nativeHandle;

        /**
         * Clearing cMemOwn before destroy and zeroing the handle afterwards make any later call do
         * nothing, so the native vector is deleted at most once per wrapper.
         */
        @Override
        public final void run() {
            ChangeQuickRedirect redirect = CustomCleanupWrapper.redirect;
            if (redirect != null && PatchProxy.a(this, redirect, false, 285806).a) {
                return;
            }
            long handle = this.nativeHandle;
            if (handle != 0L) {
                if (this.cMemOwn) {
                    this.cMemOwn = false;
                    VectorOfTextTemplateWordInfo.destroy(handle);
                }
                this.nativeHandle = 0L;
            }
        }

        public CustomCleanupWrapper(long handle, boolean ownsMemory) {
            ChangeQuickRedirect redirect = CustomCleanupWrapper.redirect;
            if (redirect != null && PatchProxy.a(handle, ownsMemory, this, redirect, false, 285805).a) {
                return;
            }
            this.cMemOwn = ownsMemory;
            this.nativeHandle = handle;
        }
    }

    /**
     * Asks the native vector for its count on every call; nothing is cached on the Java side.
     */
    private int nativeSize() {
        ChangeQuickRedirect redirect = VectorOfTextTemplateWordInfo.redirect;
        if (redirect != null) {
            PatchProxyResult result = PatchProxy.a(this, redirect, false, 285820);
            if (result.a) {
                return result.g;
            }
        }
        return VectorOfTextTemplateWordInfoModuleJNI.VectorOfTextTemplateWordInfo_doSize(this.nativeHandle, this);
    }

    /**
     * Empties only the native vector; modCount and javaList are left as they are.
     */
    @Override
    public void clear() {
        ChangeQuickRedirect redirect = VectorOfTextTemplateWordInfo.redirect;
        if (redirect != null && PatchProxy.a(this, redirect, false, 285815).a) {
            return;
        }
        VectorOfTextTemplateWordInfoModuleJNI.VectorOfTextTemplateWordInfo_clear(this.nativeHandle, this);
    }

    @Override
    public boolean isEmpty() {
        ChangeQuickRedirect redirect = VectorOfTextTemplateWordInfo.redirect;
        if (redirect != null) {
            PatchProxyResult result = PatchProxy.a(this, redirect, false, 285817);
            if (result.a) {
                return result.e;
            }
        }
        return VectorOfTextTemplateWordInfoModuleJNI.VectorOfTextTemplateWordInfo_isEmpty(this.nativeHandle, this);
    }

    /**
     * AbstractList builds iteration, contains, indexOf and equals on size() and get(), so each of
     * those steps costs one native call per element.
     */
    @Override
    public int size() {
        ChangeQuickRedirect redirect = VectorOfTextTemplateWordInfo.redirect;
        if (redirect != null) {
            PatchProxyResult result = PatchProxy.a(this, redirect, false, 285827);
            if (result.a) {
                return result.g;
            }
        }
        return nativeSize();
    }

    /**
     * getNative builds a fresh wrapper on each call, so two get calls for the same index return
     * distinct Java objects.
     */
    @Override
    public Object get(int index) {
        return elementAt(index);
    }

    /**
     * Goes through removeAt, which raises modCount before the native remove.
     */
    @Override
    public Object remove(int index) {
        return removeAt(index);
    }

    /**
     * The cast makes a value of any other type fail with ClassCastException before any native
     * call.
     */
    @Override
    public boolean add(Object obj) {
        return add((TextTemplateWordInfo) obj);
    }

    /**
     * doRemove yields the removed element's handle: 0 maps to null, and any other value is wrapped
     * with the ownership flag true.
     */
    private TextTemplateWordInfo removeNative(int index) {
        ChangeQuickRedirect redirect = VectorOfTextTemplateWordInfo.redirect;
        if (redirect != null) {
            PatchProxyResult result = PatchProxy.a(index, this, redirect, false, 285810);
            if (result.a) {
                return (TextTemplateWordInfo) result.b;
            }
        }
        long removedHandle = VectorOfTextTemplateWordInfoModuleJNI.VectorOfTextTemplateWordInfo_doRemove(this.nativeHandle, this, index);
        return removedHandle == 0L ? null : new TextTemplateWordInfo(removedHandle, true);
    }

    /**
     * Same mapping as removeNative: a zero handle from doGet gives null, otherwise a new wrapper
     * with the ownership flag true.
     */
    private TextTemplateWordInfo getNative(int index) {
        ChangeQuickRedirect redirect = VectorOfTextTemplateWordInfo.redirect;
        if (redirect != null) {
            PatchProxyResult result = PatchProxy.a(index, this, redirect, false, 285816);
            if (result.a) {
                return (TextTemplateWordInfo) result.b;
            }
        }
        long elementHandle = VectorOfTextTemplateWordInfoModuleJNI.VectorOfTextTemplateWordInfo_doGet(this.nativeHandle, this, index);
        return elementHandle == 0L ? null : new TextTemplateWordInfo(elementHandle, true);
    }

    /**
     * Allocates an empty native vector and takes ownership of it, so the two-argument constructor
     * registers the cleaner.
     */
    public VectorOfTextTemplateWordInfo() {
        this(VectorOfTextTemplateWordInfoModuleJNI.new_VectorOfTextTemplateWordInfo(), true);
        ChangeQuickRedirect redirect = VectorOfTextTemplateWordInfo.redirect;
        if (redirect != null && PatchProxy.a(this, redirect, false, 285831).a) {}
    }

    /**
     * Frees the native vector at handle; CustomCleanupWrapper.run calls it at most once per
     * wrapper.
     */
    public static void destroy(long handle) {
        ChangeQuickRedirect redirect = VectorOfTextTemplateWordInfo.redirect;
        if (redirect != null && PatchProxy.a(handle, null, redirect, true, 285812).a) {
            return;
        }
        VectorOfTextTemplateWordInfoModuleJNI.delete_VectorOfTextTemplateWordInfo(handle);
    }

    /**
     * Appends through the first doAdd overload, passing the element's pointer from getCPtr
     * together with the element object itself.
     */
    private void addNative(TextTemplateWordInfo textTemplateWordInfo) {
        ChangeQuickRedirect redirect = VectorOfTextTemplateWordInfo.redirect;
        if (redirect != null && PatchProxy.a(textTemplateWordInfo, this, redirect, false, 285829).a) {
            return;
        }
        VectorOfTextTemplateWordInfoModuleJNI.VectorOfTextTemplateWordInfo_doAdd__SWIG_0(this.nativeHandle, this, TextTemplateWordInfo.getCPtr(textTemplateWordInfo), textTemplateWordInfo);
    }

    /**
     * Raising modCount counts the removal as a structural change, so an iterator that is already
     * open fails on its next step.
     */
    public TextTemplateWordInfo removeAt(int index) {
        ChangeQuickRedirect redirect = VectorOfTextTemplateWordInfo.redirect;
        if (redirect != null) {
            PatchProxyResult result = PatchProxy.a(index, this, redirect, false, 285807);
            if (result.a) {
                return (TextTemplateWordInfo) result.b;
            }
        }
        this.modCount++;
        return removeNative(index);
    }

    public TextTemplateWordInfo elementAt(int index) {
        ChangeQuickRedirect redirect = VectorOfTextTemplateWordInfo.redirect;
        if (redirect != null) {
            PatchProxyResult result = PatchProxy.a(index, this, redirect, false, 285813);
            if (result.a) {
                return (TextTemplateWordInfo) result.b;
            }
        }
        return getNative(index);
    }

    /**
     * The native append comes first and the Java reference is kept second, and true is always
     * returned. For example, on a vector of size 2 this appends at native index 2, raises modCount
     * by one and adds one entry to javaList.
     */
    public boolean add(TextTemplateWordInfo textTemplateWordInfo) {
        ChangeQuickRedirect redirect = VectorOfTextTemplateWordInfo.redirect;
        if (redirect != null) {
            PatchProxyResult result = PatchProxy.a(textTemplateWordInfo, this, redirect, false, 285832);
            if (result.a) {
                return result.e;
            }
        }
        this.modCount++;
        addNative(textTemplateWordInfo);
        // Keeps the Java object reachable while the native vector refers to it.
        this.javaList.add(textTemplateWordInfo);
        return true;
    }

    /**
     * Forwards to insertAt; a wrong element type fails with ClassCastException.
     */
    @Override
    public void add(int index, Object obj) {
        insertAt(index, (TextTemplateWordInfo) obj);
    }

    /**
     * Forwards to setAt; as with add(Object), an argument of another type throws
     * ClassCastException.
     */
    @Override
    public Object set(int index, Object obj) {
        return setAt(index, (TextTemplateWordInfo) obj);
    }

    /**
     * Stores the handle and the flag. With ownsMemory true it wraps the same handle in a
     * CustomCleanupWrapper registered against this object. With false no cleanup is arranged, and
     * this wrapper never frees the native vector.
     */
    public VectorOfTextTemplateWordInfo(long handle, boolean ownsMemory) {
        ChangeQuickRedirect redirect = VectorOfTextTemplateWordInfo.redirect;
        if (redirect != null && PatchProxy.a(handle, ownsMemory, this, redirect, false, 285818).a) {
            return;
        }
        this.javaList = new ArrayList<>();
        this.nativeHandle = handle;
        this.cMemOwn = ownsMemory;
        if (ownsMemory) {
            this.cleanupWrapper = new CustomCleanupWrapper(handle, ownsMemory);
            VectorOfTextTemplateWordInfoModuleJNI.registerCleaner(this, this.cleanupWrapper);
        } else {
            this.cleanupWrapper = null;
        }
    }

    /**
     * Uses the second doAdd overload, which takes the target index ahead of the element pointer.
     */
    private void insertNative(int index, TextTemplateWordInfo textTemplateWordInfo) {
        ChangeQuickRedirect redirect = VectorOfTextTemplateWordInfo.redirect;
        if (redirect != null && PatchProxy.a(index, textTemplateWordInfo, this, redirect, false, 285822).a) {
            return;
        }
        VectorOfTextTemplateWordInfoModuleJNI.VectorOfTextTemplateWordInfo_doAdd__SWIG_1(this.nativeHandle, this, index, TextTemplateWordInfo.getCPtr(textTemplateWordInfo), textTemplateWordInfo);
    }

    /**
     * Replaces the element at index natively and wraps the handle doSet returns with the ownership
     * flag true, or returns null when it is zero; set() hands this back as its result.
     */
    private TextTemplateWordInfo setNative(int index, TextTemplateWordInfo textTemplateWordInfo) {
        ChangeQuickRedirect redirect = VectorOfTextTemplateWordInfo.redirect;
        if (redirect != null) {
            PatchProxyResult result = PatchProxy.a(index, textTemplateWordInfo, this, redirect, false, 285821);
            if (result.a) {
                return (TextTemplateWordInfo) result.b;
            }
        }
        long previousHandle = VectorOfTextTemplateWordInfoModuleJNI.VectorOfTextTemplateWordInfo_doSet(this.nativeHandle, this, index, TextTemplateWordInfo.getCPtr(textTemplateWordInfo), textTemplateWordInfo);
        return previousHandle == 0L ? null : new TextTemplateWordInfo(previousHandle, true);
    }

    /**
     * Here the reference is kept before the native insert, the reverse order of add. For example,
     * insertAt(0, w) on native elements [a, b] leaves [w, a, b] and raises modCount by one.
     */
    public void insertAt(int index, TextTemplateWordInfo textTemplateWordInfo) {
        ChangeQuickRedirect redirect = VectorOfTextTemplateWordInfo.redirect;
        if (redirect != null && PatchProxy.a(index, textTemplateWordInfo, this, redirect, false, 285809).a) {
            return;
        }
        this.modCount++;
        this.javaList.add(textTemplateWordInfo);
        insertNative(index, textTemplateWordInfo);
    }

    /**
     * Replacing is not a structural change, so modCount stays the same, but the new value is still
     * appended to javaList to keep it reachable.
     */
    public TextTemplateWordInfo setAt(int index, TextTemplateWordInfo textTemplateWordInfo) {
        ChangeQuickRedirect redirect = VectorOfTextTemplateWordInfo.redirect;
        if (redirect != null) {
            PatchProxyResult result = PatchProxy.a(index, textTemplateWordInfo, this, redirect, false, 285814);
            if (result.a) {
                return (TextTemplateWordInfo) result.b;
            }
        }
        this.javaList.add(textTemplateWordInfo);
        return setNative(index, textTemplateWordInfo);
    }
}

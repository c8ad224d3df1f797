/*
 * Presents a native vector of TextToVideoClipParam elements as a java.util.List. The List methods
 * cast their arguments and pass them to typed methods, which pass them on to private helpers
 * calling VectorOfTextToVideoClipParamModuleJNI with nativeHandle. Count, emptiness and clearing
 * are answered by the native vector on each call. An owning wrapper registers a
 * CustomCleanupWrapper that deletes the native vector once the wrapper is unreachable. Elements
 * read through get are wrapped with the ownership flag false, while removed and replaced elements
 * are wrapped with it true. Every method first lets the static redirect answer through PatchProxy.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.RandomAccess;

public class VectorOfTextToVideoClipParam extends AbstractList implements RandomAccess {
    public static ChangeQuickRedirect redirect;
    /**
     * True when this wrapper must delete the native vector; it decides whether the constructor
     * registers a cleaner.
     */
    protected transient boolean cMemOwn;
    private transient CustomCleanupWrapper cleanupWrapper;
    /**
     * Keeps Java references to elements passed to add, insertAt and setAt; nothing here removes
     * entries, so they last as long as this wrapper.
     */
    private transient ArrayList javaList;
    /**
     * Native vector address given to every native call; zero is treated by the cleanup as nothing
     * to free.
     */
    private transient long nativeHandle;

    /**
     * Being static, it cannot reach the outer vector, which the cleaner needs so that the vector
     * can become unreachable; it carries its own copy of the handle and the flag.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect redirect;
        protected transient boolean cMemOwn;
        public transient long nativeHandle;

        /**
         * Clears cMemOwn before destroy and zeroes the handle after, so a repeated run finds
         * nothing to do.
         */
        @Override
        public final void run() {
            ChangeQuickRedirect redirect = CustomCleanupWrapper.redirect;
            if (redirect != null && PatchProxy.a(this, redirect, false, 285837).a) {
                return;
            }
            long handle = this.nativeHandle;
            if (handle != 0L) {
                if (this.cMemOwn) {
                    this.cMemOwn = false;
                    VectorOfTextToVideoClipParam.destroy(handle);
                }
                this.nativeHandle = 0L;
            }
        }

        public CustomCleanupWrapper(long handle, boolean ownsMemory) {
            ChangeQuickRedirect redirect = CustomCleanupWrapper.redirect;
            if (redirect != null && PatchProxy.a(handle, ownsMemory, this, redirect, false, 285836).a) {
                return;
            }
            this.cMemOwn = ownsMemory;
            this.nativeHandle = handle;
        }
    }

    /**
     * No count is cached; each call crosses into native code.
     */
    private int nativeSize() {
        ChangeQuickRedirect redirect = VectorOfTextToVideoClipParam.redirect;
        if (redirect != null) {
            PatchProxyResult result = PatchProxy.a(this, redirect, false, 285855);
            if (result.a) {
                return result.g;
            }
        }
        return VectorOfTextToVideoClipParamModuleJNI.VectorOfTextToVideoClipParam_doSize(this.nativeHandle, this);
    }

    /**
     * Clears only the native vector; modCount and javaList are not changed.
     */
    @Override
    public void clear() {
        ChangeQuickRedirect redirect = VectorOfTextToVideoClipParam.redirect;
        if (redirect != null && PatchProxy.a(this, redirect, false, 285848).a) {
            return;
        }
        VectorOfTextToVideoClipParamModuleJNI.VectorOfTextToVideoClipParam_clear(this.nativeHandle, this);
    }

    @Override
    public boolean isEmpty() {
        ChangeQuickRedirect redirect = VectorOfTextToVideoClipParam.redirect;
        if (redirect != null) {
            PatchProxyResult result = PatchProxy.a(this, redirect, false, 285850);
            if (result.a) {
                return result.e;
            }
        }
        return VectorOfTextToVideoClipParamModuleJNI.VectorOfTextToVideoClipParam_isEmpty(this.nativeHandle, this);
    }

    /**
     * AbstractList's iteration, contains and equals call size() and get(), so they make one native
     * call per element visited.
     */
    @Override
    public int size() {
        ChangeQuickRedirect redirect = VectorOfTextToVideoClipParam.redirect;
        if (redirect != null) {
            PatchProxyResult result = PatchProxy.a(this, redirect, false, 285859);
            if (result.a) {
                return result.g;
            }
        }
        return nativeSize();
    }

    /**
     * Each call wraps the element anew, so repeated get calls on one index return different Java
     * objects.
     */
    @Override
    public Object get(int index) {
        return elementAt(index);
    }

    @Override
    public Object remove(int index) {
        return removeAt(index);
    }

    /**
     * Casts to TextToVideoClipParam; any other type fails with ClassCastException before native
     * code runs.
     */
    @Override
    public boolean add(Object obj) {
        return add((TextToVideoClipParam) obj);
    }

    /**
     * Every handle returned by doRemove, including zero, is wrapped with the ownership flag true;
     * no null is produced here.
     */
    private TextToVideoClipParam removeNative(int index) {
        ChangeQuickRedirect redirect = VectorOfTextToVideoClipParam.redirect;
        if (redirect != null) {
            PatchProxyResult result = PatchProxy.a(index, this, redirect, false, 285843);
            if (result.a) {
                return (TextToVideoClipParam) result.b;
            }
        }
        return new TextToVideoClipParam(VectorOfTextToVideoClipParamModuleJNI.VectorOfTextToVideoClipParam_doRemove(this.nativeHandle, this, index), true);
    }

    /**
     * Wraps the handle from doGet with the ownership flag false, unlike removeNative and
     * setNative, which pass true.
     */
    private TextToVideoClipParam getNative(int index) {
        ChangeQuickRedirect redirect = VectorOfTextToVideoClipParam.redirect;
        if (redirect != null) {
            PatchProxyResult result = PatchProxy.a(index, this, redirect, false, 285846);
            if (result.a) {
                return (TextToVideoClipParam) result.b;
            }
        }
        return new TextToVideoClipParam(VectorOfTextToVideoClipParamModuleJNI.VectorOfTextToVideoClipParam_doGet(this.nativeHandle, this, index), false);
    }

    /**
     * Allocates a new native vector and passes ownership true, so a cleaner is registered for it.
     */
    public VectorOfTextToVideoClipParam() {
        this(VectorOfTextToVideoClipParamModuleJNI.new_VectorOfTextToVideoClipParam(), true);
        ChangeQuickRedirect redirect = VectorOfTextToVideoClipParam.redirect;
        if (redirect != null && PatchProxy.a(this, redirect, false, 285863).a) {}
    }

    /**
     * Deletes the native vector at handle; CustomCleanupWrapper.run reaches it at most once per
     * wrapper.
     */
    public static void destroy(long handle) {
        ChangeQuickRedirect redirect = VectorOfTextToVideoClipParam.redirect;
        if (redirect != null && PatchProxy.a(handle, null, redirect, true, 285841).a) {
            return;
        }
        VectorOfTextToVideoClipParamModuleJNI.delete_VectorOfTextToVideoClipParam(handle);
    }

    /**
     * Appends through the first doAdd overload with the element pointer from getCPtr and the
     * element object.
     */
    private void addNative(TextToVideoClipParam textToVideoClipParam) {
        ChangeQuickRedirect redirect = VectorOfTextToVideoClipParam.redirect;
        if (redirect != null && PatchProxy.a(textToVideoClipParam, this, redirect, false, 285845).a) {
            return;
        }
        VectorOfTextToVideoClipParamModuleJNI.VectorOfTextToVideoClipParam_doAdd__SWIG_0(this.nativeHandle, this, TextToVideoClipParam.getCPtr(textToVideoClipParam), textToVideoClipParam);
    }

    /**
     * modCount is raised before the native removal so open iterators detect the structural change.
     */
    public TextToVideoClipParam removeAt(int index) {
        ChangeQuickRedirect redirect = VectorOfTextToVideoClipParam.redirect;
        if (redirect != null) {
            PatchProxyResult result = PatchProxy.a(index, this, redirect, false, 285842);
            if (result.a) {
                return (TextToVideoClipParam) result.b;
            }
        }
        this.modCount++;
        return removeNative(index);
    }

    public TextToVideoClipParam elementAt(int index) {
        ChangeQuickRedirect redirect = VectorOfTextToVideoClipParam.redirect;
        if (redirect != null) {
            PatchProxyResult result = PatchProxy.a(index, this, redirect, false, 285862);
            if (result.a) {
                return (TextToVideoClipParam) result.b;
            }
        }
        return getNative(index);
    }

    /**
     * The native append runs before the Java reference is kept, and the result is always true. For
     * example, with size 3 the element lands at native index 3, and modCount and javaList each
     * grow by one.
     */
    public boolean add(TextToVideoClipParam textToVideoClipParam) {
        ChangeQuickRedirect redirect = VectorOfTextToVideoClipParam.redirect;
        if (redirect != null) {
            PatchProxyResult result = PatchProxy.a(textToVideoClipParam, this, redirect, false, 285851);
            if (result.a) {
                return result.e;
            }
        }
        this.modCount++;
        addNative(textToVideoClipParam);
        // Keeps the Java object reachable while the native vector refers to it.
        this.javaList.add(textToVideoClipParam);
        return true;
    }

    /**
     * Forwards to insertAt after the cast.
     */
    @Override
    public void add(int index, Object obj) {
        insertAt(index, (TextToVideoClipParam) obj);
    }

    /**
     * Forwards to setAt after the cast; a wrong type throws ClassCastException.
     */
    @Override
    public Object set(int index, Object obj) {
        return setAt(index, (TextToVideoClipParam) obj);
    }

    /**
     * With ownsMemory true, a CustomCleanupWrapper over the same handle is registered against this
     * object. With false no cleaner exists, and this wrapper never frees the vector.
     */
    public VectorOfTextToVideoClipParam(long handle, boolean ownsMemory) {
        ChangeQuickRedirect redirect = VectorOfTextToVideoClipParam.redirect;
        if (redirect != null && PatchProxy.a(handle, ownsMemory, this, redirect, false, 285852).a) {
            return;
        }
        this.javaList = new ArrayList<>();
        this.nativeHandle = handle;
        this.cMemOwn = ownsMemory;
        if (ownsMemory) {
            this.cleanupWrapper = new CustomCleanupWrapper(handle, ownsMemory);
            VectorOfTextToVideoClipParamModuleJNI.registerCleaner(this, this.cleanupWrapper);
        } else {
            this.cleanupWrapper = null;
        }
    }

    /**
     * The second doAdd overload takes the insert position before the element pointer.
     */
    private void insertNative(int index, TextToVideoClipParam textToVideoClipParam) {
        ChangeQuickRedirect redirect = VectorOfTextToVideoClipParam.redirect;
        if (redirect != null && PatchProxy.a(index, textToVideoClipParam, this, redirect, false, 285844).a) {
            return;
        }
        VectorOfTextToVideoClipParamModuleJNI.VectorOfTextToVideoClipParam_doAdd__SWIG_1(this.nativeHandle, this, index, TextToVideoClipParam.getCPtr(textToVideoClipParam), textToVideoClipParam);
    }

    /**
     * Wraps whatever handle doSet returns with the ownership flag true, with no zero check; set()
     * returns this wrapper.
     */
    private TextToVideoClipParam setNative(int index, TextToVideoClipParam textToVideoClipParam) {
        ChangeQuickRedirect redirect = VectorOfTextToVideoClipParam.redirect;
        if (redirect != null) {
            PatchProxyResult result = PatchProxy.a(index, textToVideoClipParam, this, redirect, false, 285838);
            if (result.a) {
                return (TextToVideoClipParam) result.b;
            }
        }
        return new TextToVideoClipParam(VectorOfTextToVideoClipParamModuleJNI.VectorOfTextToVideoClipParam_doSet(this.nativeHandle, this, index, TextToVideoClipParam.getCPtr(textToVideoClipParam), textToVideoClipParam), true);
    }

    /**
     * The reference is kept before the native insert, opposite to add. For example, insertAt(1, w)
     * on [a, b] gives [a, w, b] and raises modCount by one.
     */
    public void insertAt(int index, TextToVideoClipParam textToVideoClipParam) {
        ChangeQuickRedirect redirect = VectorOfTextToVideoClipParam.redirect;
        if (redirect != null && PatchProxy.a(index, textToVideoClipParam, this, redirect, false, 285853).a) {
            return;
        }
        this.modCount++;
        this.javaList.add(textToVideoClipParam);
        insertNative(index, textToVideoClipParam);
    }

    /**
     * A replacement leaves modCount alone because the size does not change, yet the new value is
     * still appended to javaList.
     */
    public TextToVideoClipParam setAt(int index, TextToVideoClipParam textToVideoClipParam) {
        ChangeQuickRedirect redirect = VectorOfTextToVideoClipParam.redirect;
        if (redirect != null) {
            PatchProxyResult result = PatchProxy.a(index, textToVideoClipParam, this, redirect, false, 285847);
            if (result.a) {
                return (TextToVideoClipParam) result.b;
            }
        }
        this.javaList.add(textToVideoClipParam);
        return setNative(index, textToVideoClipParam);
    }
}

/*
 * Declares the native functions for MaterialCanvas and loads the middle-bridge library at class
 * initialization. Accessors return canvas settings such as image references, blur and colour
 * straight from native code, without conversion. Each accessor takes the native address and then
 * the Java wrapper.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class MaterialCanvasModuleJNI {
    public static ChangeQuickRedirect patchRedirect;

    /**
     * The address must be non-zero and still allocated, since it is used directly on the native
     * side.
     */
    public final static native String MaterialCanvas_getNodeName(long cPtr, MaterialCanvas materialCanvas);
    public final static native String MaterialCanvas_getAlbumImage(long cPtr, MaterialCanvas materialCanvas);
    public final static native String MaterialCanvas_getImage(long cPtr, MaterialCanvas materialCanvas);
    public final static native String MaterialCanvas_getImageId(long cPtr, MaterialCanvas materialCanvas);
    public final static native String MaterialCanvas_getImageName(long cPtr, MaterialCanvas materialCanvas);
    /**
     * Blur is the only double value here, returned unscaled and unclamped.
     */
    public final static native double MaterialCanvas_getBlur(long cPtr, MaterialCanvas materialCanvas);
    /**
     * The colour comes back as a String, exactly as stored natively. Java does not parse it.
     */
    public final static native String MaterialCanvas_getColor(long cPtr, MaterialCanvas materialCanvas);
    public final static native String MaterialCanvas_getTeamId(long cPtr, MaterialCanvas materialCanvas);
    /**
     * The source platform is a raw int code with no mapping on the Java side.
     */
    public final static native int MaterialCanvas_getSourcePlatform(long cPtr, MaterialCanvas materialCanvas);
    /**
     * Six extra native addresses are passed through unchecked, and the void return reports nothing
     * to the caller.
     */
    public final static native void MaterialCanvas_restoreByDiff(long cPtr, MaterialCanvas materialCanvas, long firstPtr, long secondPtr, long thirdPtr, long fourthPtr, long fifthPtr, long sixthPtr);
    /**
     * Frees the native object. Call it at most once per address.
     */
    public final static native void delete_MaterialCanvas(long cPtr);
    public final static native long MaterialCanvas_SWIGSmartPtrUpcast(long cPtr);

    public MaterialCanvasModuleJNI() {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 231212).a) {
        }
    }

    static {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 231211).a) {
            try {
                // If loading fails, the error is caught, and the natives throw
                // UnsatisfiedLinkError when they are first called.
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError e) {
            }
        }
    }
}

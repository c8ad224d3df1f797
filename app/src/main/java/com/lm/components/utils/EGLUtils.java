package com.lm.components.utils;

import javax.microedition.khronos.egl.EGL10;
import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.egl.EGLContext;
import javax.microedition.khronos.egl.EGLDisplay;
import javax.microedition.khronos.egl.EGLSurface;

/**
 * A small offscreen EGL context (a pbuffer surface made current on the calling thread), so GL
 * strings can be read without a view; release() unbinds and destroys it.
 */
public class EGLUtils {
    private static final int EGL_CONTEXT_CLIENT_VERSION = 0x3098;
    private static final int EGL_OPENGL_ES2_BIT = 4;

    private EGL10 egl;
    private EGLDisplay display = EGL10.EGL_NO_DISPLAY;
    private EGLSurface surface = EGL10.EGL_NO_SURFACE;
    private EGLContext context = EGL10.EGL_NO_CONTEXT;

    public EGLContext init(int width, int height) {
        egl = (EGL10) EGLContext.getEGL();
        display = egl.eglGetDisplay(EGL10.EGL_DEFAULT_DISPLAY);
        egl.eglInitialize(display, new int[2]);
        int[] configAttrib = {
                EGL10.EGL_RENDERABLE_TYPE, EGL_OPENGL_ES2_BIT,
                EGL10.EGL_SURFACE_TYPE, EGL10.EGL_PBUFFER_BIT,
                EGL10.EGL_NONE
        };
        EGLConfig[] configs = new EGLConfig[1];
        egl.eglChooseConfig(display, configAttrib, configs, 1, new int[1]);
        int[] surfaceAttrib = {EGL10.EGL_WIDTH, width, EGL10.EGL_HEIGHT, height, EGL10.EGL_NONE};
        surface = egl.eglCreatePbufferSurface(display, configs[0], surfaceAttrib);
        int[] contextAttrib = {EGL_CONTEXT_CLIENT_VERSION, 2, EGL10.EGL_NONE};
        context = egl.eglCreateContext(display, configs[0], EGL10.EGL_NO_CONTEXT, contextAttrib);
        egl.eglMakeCurrent(display, surface, surface, context);
        return context;
    }

    public void release() {
        if (egl == null) {
            return;
        }
        egl.eglMakeCurrent(display, EGL10.EGL_NO_SURFACE, EGL10.EGL_NO_SURFACE, EGL10.EGL_NO_CONTEXT);
        egl.eglDestroySurface(display, surface);
        egl.eglDestroyContext(display, context);
        egl.eglTerminate(display);
        egl = null;
    }
}

/*
 * Stand-in for the BGAQRCode scanner view (cn.bingoogolapple.qrcode.core.QRCodeView), which no registry
 * serves and which drives the device's camera. There is no camera here: the view shows nothing and
 * decodes no frame. The screen's start and stop calls keep the view's state, and a scan's result reaches
 * the delegate that the screen hands in only from a test's own call to it.
 */
package cn.bingoogolapple.qrcode.core;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public abstract class QRCodeView extends FrameLayout {

    /** What the screen hears from a scan. */
    public interface Delegate {
        void onScanQRCodeSuccess(String result);

        void onCameraAmbientBrightnessChanged(boolean isDark);

        void onScanQRCodeOpenCameraError();
    }

    private Delegate delegate;
    private boolean cameraOpen;
    private boolean scanBoxShown;
    private boolean spotting;

    public QRCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDelegate(Delegate delegate) {
        this.delegate = delegate;
    }

    public Delegate getDelegate() {
        return delegate;
    }

    /** Opens the camera. */
    public void e() {
        cameraOpen = true;
    }

    /** Closes the camera, which also ends spotting and hides the scan box. */
    public void f() {
        h();
        scanBoxShown = false;
        cameraOpen = false;
    }

    /** Shows the scan box. */
    public void c() {
        scanBoxShown = true;
    }

    /** Starts spotting codes, opening the camera first when it is closed. */
    public void g() {
        if (!cameraOpen) {
            e();
        }
        spotting = true;
    }

    /** Stops spotting codes; the camera stays open. */
    public void h() {
        spotting = false;
    }
}

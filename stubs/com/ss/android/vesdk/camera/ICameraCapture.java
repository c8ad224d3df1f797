// Stand-in for the video-editing engine SDK's (com.ss.android.vesdk) camera capture handed to a
// recorder's init.
package com.ss.android.vesdk.camera;

public interface ICameraCapture extends ICameraPreview {
}

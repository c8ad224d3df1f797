// Stand-in for the video-editing engine SDK's (com.ss.android.vesdk) camera preview source that a
// recorder draws from.
package com.ss.android.vesdk.camera;

public interface ICameraPreview {
}

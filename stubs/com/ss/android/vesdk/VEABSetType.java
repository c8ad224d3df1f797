// Stand-in for the video-editing engine SDK's (com.ss.android.vesdk) AB set types; the engine is
// native code no registry serves.
package com.ss.android.vesdk;

public enum VEABSetType {
    VEABSetType_MobileEditor,
    VEABSetType_MobileEditorv2
}

// Stand-in for the video-editing engine SDK's (com.ss.android.vesdk) amazing-filter parameter base,
// which no registry serves: the base class filter parameter types extend; the engine is native.
package com.ss.android.vesdk.filterparam;

public class VEAmazingFilterParam {
}

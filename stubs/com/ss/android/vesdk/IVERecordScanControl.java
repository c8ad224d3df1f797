// Stand-in for the video-editing engine SDK's (com.ss.android.vesdk) record scan control, which
// the app only holds.
package com.ss.android.vesdk;

public interface IVERecordScanControl {
}

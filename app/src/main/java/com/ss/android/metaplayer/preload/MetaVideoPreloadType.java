/*
 * Limits int preload-type values to 0 or 1; MetaVideoPreloadInfo uses 1 for MetaVideoModel
 * sources.
 */
package com.ss.android.metaplayer.preload;

import androidx.annotation.IntDef;

@IntDef({
        0, 1
})
@interface MetaVideoPreloadType {
}

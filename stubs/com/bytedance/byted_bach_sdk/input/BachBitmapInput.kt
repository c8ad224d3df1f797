// Stand-in for the Bach algorithm SDK (com.bytedance.byted_bach_sdk): a bitmap handed to a graph.
package com.bytedance.byted_bach_sdk.input

import android.graphics.Bitmap

class BachBitmapInput(val bitmap: Bitmap)

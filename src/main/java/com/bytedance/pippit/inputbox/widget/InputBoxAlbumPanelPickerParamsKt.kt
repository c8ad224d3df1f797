package com.bytedance.pippit.inputbox.widget

import com.mimenix.media.PPMediaPickerParams

/**
 * 以默认参数构建相册选择器参数。
 */
fun InputBoxViewModel.buildAlbumPickerParams(): PPMediaPickerParams = createMediaPickerParams()

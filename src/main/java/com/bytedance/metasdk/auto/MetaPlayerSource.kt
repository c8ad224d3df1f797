package com.bytedance.metasdk.auto

import com.bytedance.metaapi.controller.data.IBusinessModel
import com.bytedance.metaautoplay.videosource.IVideoSource

/**
 * 在使用VideoSource作为数据源的时候，需要将业务层数据包装为MetaPlayerSource
 * 在后续处理PreLoad的时候，这个类也负责提供可播的BusinessModel相关信息
 */
class MetaPlayerSource(val businessModel: IBusinessModel)
    : IVideoSource

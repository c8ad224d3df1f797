package cn.lorriren.utils.config

import cn.lorriren.utils.resource.ResourceFetcher
import cn.lorriren.utils.video.IVideoProcessDelegate

/**
 * agg cv 依赖的接口
 */
interface CvDependAbility: ResourceFetcher, IVideoProcessDelegate

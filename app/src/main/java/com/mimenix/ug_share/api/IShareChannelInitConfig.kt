package com.mimenix.ug_share.api

/**
 * One share channel's own init settings (Douyin, Xiaohongshu), keyed by its class in UGShareInitConfig.
 */
interface IShareChannelInitConfig

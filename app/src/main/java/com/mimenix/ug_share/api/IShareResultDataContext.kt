package com.mimenix.ug_share.api

/**
 * Extra data a channel hands back with a share result (for example the WeChat share token).
 */
interface IShareResultDataContext

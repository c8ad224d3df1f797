package com.mimenix.ug_dy_back_tips.api

import com.mimenix.ug_base.api.IDyBackTipsModuleAPI

/**
 * The back-tips module as the UG SDK sees it: told of each internal schema the host opened.
 */
interface UGDyBackTipsInterface : IDyBackTipsModuleAPI

/*
 * Empty guide-flow init config whose private constructor prevents outside instantiation.
 */
package com.mimenix.ug_guideflow.api

import com.mimenix.ug.common.api.UGModulesInitConfig

class UGGuideFlowInitConfig private constructor() : UGModulesInitConfig {

    companion object

}

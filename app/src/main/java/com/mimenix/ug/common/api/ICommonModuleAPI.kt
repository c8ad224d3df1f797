package com.mimenix.ug.common.api

/**
 * A module API that UG modules register with UGConfigAPI.registerCommonModule and look up by its class.
 */
interface ICommonModuleAPI

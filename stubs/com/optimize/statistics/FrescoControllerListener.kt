// Stand-in for the image-monitor SDK's global drawee controller listener
// (com.optimize.statistics.FrescoControllerListener), which no registry serves: the request
// listener already traces every load, so the controller events need nothing more.
package com.optimize.statistics

import com.facebook.drawee.controller.BaseControllerListener

class FrescoControllerListener : BaseControllerListener<Any>()

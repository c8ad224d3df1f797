package com.alvabex.publish.common.block

/**
 * posted once all blocks have handled the user auth result
 */
class HandleUserAuthFinish

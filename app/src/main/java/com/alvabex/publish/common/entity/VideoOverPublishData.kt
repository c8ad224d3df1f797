/*
 * Declares an empty class whose companion object lets extensions attach to the type.
 */
package com.alvabex.publish.common.entity

class VideoOverPublishData {
    companion object
}

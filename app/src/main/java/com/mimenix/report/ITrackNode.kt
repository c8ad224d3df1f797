package com.mimenix.report

/**
 * Interface for data tracking node
 */
interface ITrackNode: IEventExtension {

    /**
     * The return type is non-null, so every node must return a parent.
     */
    fun getParentNode(): ITrackNode

}

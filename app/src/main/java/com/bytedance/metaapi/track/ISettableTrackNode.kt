/*
 * Adds no members of its own to ITrackNode; SimpleTrackNode implements it.
 */
package com.bytedance.metaapi.track

interface ISettableTrackNode : ITrackNode

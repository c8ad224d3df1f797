// Stand-in for ByteDance's TTVideoEngine SDK (com.ss.ttvideoengine), a native video player no registry
// serves: the video model an engine fetched for a vid.
package com.ss.ttvideoengine.model;

public class VideoModel {
}

// Stands in for the Douyin open SDK's shared-media base (not served by any registry).
package com.bytedance.sdk.open.aweme.base;

public abstract class MediaObject {
}

// Stand-in for the settings framework's ILocalSettings (com.bytedance.news.common.settings.api.annotation):
// marks a settings interface whose values are only kept on the device.
package com.bytedance.news.common.settings.api.annotation;

public interface ILocalSettings {
}

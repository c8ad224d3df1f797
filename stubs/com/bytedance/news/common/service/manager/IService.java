// Stand-in for the service-manager SDK's IService (com.bytedance.news.common.service.manager): marks
// an interface that ServiceManager hands out.
package com.bytedance.news.common.service.manager;

public interface IService {
}

/*
 * Declares an empty class that implements the method-less XiguaOpenApi interface and adds nothing.
 */
package com.bytedance.sdk.open.xigua.impl;

import com.bytedance.sdk.open.xigua.api.XiguaOpenApi;

public class XiguaOpenApiImpl implements XiguaOpenApi{

}

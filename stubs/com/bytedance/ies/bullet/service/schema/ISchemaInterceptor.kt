// Stand-in for the Bullet container SDK's ISchemaInterceptor (com.bytedance.ies.bullet.service.schema), which no
// registry serves: the type of the schema interceptors a router-open or flow-dispatch config carries.
package com.bytedance.ies.bullet.service.schema

interface ISchemaInterceptor

// Stand-in for the Bullet container SDK's ISchemaModel (com.bytedance.ies.bullet.service.schema), which no registry
// serves: the type of the schema model classes a common-config service names for its containers.
package com.bytedance.ies.bullet.service.schema

interface ISchemaModel

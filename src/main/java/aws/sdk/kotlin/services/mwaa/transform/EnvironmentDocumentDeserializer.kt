/*
 * Reads one JSON object from a smithy Deserializer and fills an Environment through its Builder,
 * returning the built value. Each descriptor pairs a JSON member name with a wire kind, and all of
 * them are registered in one object descriptor. The struct loop asks for the next known field
 * index, then dispatches on it to read that member into the matching builder property. Nested
 * objects go to serde helpers that read from the same deserializer. Maps are read inline, and
 * unrecognised members are skipped.
 */
package aws.sdk.kotlin.services.mwaa.transform

import aws.sdk.kotlin.services.mwaa.model.Environment
import aws.sdk.kotlin.services.mwaa.model.EnvironmentStatus
import aws.sdk.kotlin.services.mwaa.model.WebserverAccessMode
import aws.sdk.kotlin.services.mwaa.serde.deserializeLastUpdateDocument
import aws.sdk.kotlin.services.mwaa.serde.deserializeLoggingConfigurationDocument
import aws.sdk.kotlin.services.mwaa.serde.deserializeNetworkConfigurationDocument
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeMap
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.Instant

internal fun deserializeEnvironmentDocument(deserializer: Deserializer): Environment {
    // Every property starts unset, so members missing from the JSON stay unset in the result. If a
    // member appears twice, the later assignment overwrites the earlier one.
    val builder = Environment.Builder()
    // The when below matches on each descriptor's index, so a descriptor has to be registered in
    // OBJ_DESCRIPTOR for its member to be read rather than skipped.
    val AIRFLOWCONFIGURATIONOPTIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("AirflowConfigurationOptions"))
    val AIRFLOWVERSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("AirflowVersion"))
    val ARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Arn"))
    val CREATEDAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("CreatedAt"))
    val DAGS3PATH_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("DagS3Path"))
    val ENVIRONMENTCLASS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("EnvironmentClass"))
    val EXECUTIONROLEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ExecutionRoleArn"))
    val KMSKEY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("KmsKey"))
    val LASTUPDATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("LastUpdate"))
    val LOGGINGCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("LoggingConfiguration"))
    val MAXWORKERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("MaxWorkers"))
    val MINWORKERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("MinWorkers"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Name"))
    val NETWORKCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("NetworkConfiguration"))
    val PLUGINSS3OBJECTVERSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("PluginsS3ObjectVersion"))
    val PLUGINSS3PATH_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("PluginsS3Path"))
    val REQUIREMENTSS3OBJECTVERSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("RequirementsS3ObjectVersion"))
    val REQUIREMENTSS3PATH_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("RequirementsS3Path"))
    val SCHEDULERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("Schedulers"))
    val SERVICEROLEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ServiceRoleArn"))
    val SOURCEBUCKETARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("SourceBucketArn"))
    val STARTUPSCRIPTS3OBJECTVERSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("StartupScriptS3ObjectVersion"))
    val STARTUPSCRIPTS3PATH_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("StartupScriptS3Path"))
    val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Status"))
    val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("Tags"))
    val WEBSERVERACCESSMODE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("WebserverAccessMode"))
    val WEBSERVERURL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("WebserverUrl"))
    val WEEKLYMAINTENANCEWINDOWSTART_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("WeeklyMaintenanceWindowStart"))
    // Only the names registered here are reported as known fields; any other index lands in the
    // else branch and its value is skipped.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(AIRFLOWCONFIGURATIONOPTIONS_DESCRIPTOR)
        field(AIRFLOWVERSION_DESCRIPTOR)
        field(ARN_DESCRIPTOR)
        field(CREATEDAT_DESCRIPTOR)
        field(DAGS3PATH_DESCRIPTOR)
        field(ENVIRONMENTCLASS_DESCRIPTOR)
        field(EXECUTIONROLEARN_DESCRIPTOR)
        field(KMSKEY_DESCRIPTOR)
        field(LASTUPDATE_DESCRIPTOR)
        field(LOGGINGCONFIGURATION_DESCRIPTOR)
        field(MAXWORKERS_DESCRIPTOR)
        field(MINWORKERS_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(NETWORKCONFIGURATION_DESCRIPTOR)
        field(PLUGINSS3OBJECTVERSION_DESCRIPTOR)
        field(PLUGINSS3PATH_DESCRIPTOR)
        field(REQUIREMENTSS3OBJECTVERSION_DESCRIPTOR)
        field(REQUIREMENTSS3PATH_DESCRIPTOR)
        field(SCHEDULERS_DESCRIPTOR)
        field(SERVICEROLEARN_DESCRIPTOR)
        field(SOURCEBUCKETARN_DESCRIPTOR)
        field(STARTUPSCRIPTS3OBJECTVERSION_DESCRIPTOR)
        field(STARTUPSCRIPTS3PATH_DESCRIPTOR)
        field(STATUS_DESCRIPTOR)
        field(TAGS_DESCRIPTOR)
        field(WEBSERVERACCESSMODE_DESCRIPTOR)
        field(WEBSERVERURL_DESCRIPTOR)
        field(WEEKLYMAINTENANCEWINDOWSTART_DESCRIPTOR)
    }
    // The lambda runs inside the opened object; each deserializeX call inside it reads the value
    // of the field just located.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // Each pass reads exactly one member value, or skips it, before asking for the next
            // index; this keeps the deserializer aligned on the next member name.
            when (findNextFieldIndex()) {
                AIRFLOWCONFIGURATIONOPTIONS_DESCRIPTOR.index -> {
                    // The lambda's last expression, map0, becomes the assigned map, so an empty
                    // JSON object gives an empty map rather than leaving the property unset. For
                    // {"a":"1","b":null} the result is {a=1}.
                    builder.airflowConfigurationOptions = deserializer.deserializeMap(AIRFLOWCONFIGURATIONOPTIONS_DESCRIPTOR) {
                        val map0 = mutableMapOf<String, String>()
                        while (hasNextEntry()) {
                            // A repeated key inside the same JSON object overwrites the earlier
                            // entry in map0, because the map is assigned by key.
                            val key0 = key()
                            // null values are consumed and left out of the map
                            if (!nextHasValue()) {
                                deserializeNull()
                                continue
                            }
                            val value0 = deserializeString()
                            map0[key0] = value0
                        }
                        map0
                    }
                }
                AIRFLOWVERSION_DESCRIPTOR.index -> builder.airflowVersion = deserializeString()
                ARN_DESCRIPTOR.index -> builder.arn = deserializeString()
                // The value is read as text and passed to Instant.fromEpochSeconds, so it is taken
                // as seconds since the Unix epoch rather than as a formatted date.
                CREATEDAT_DESCRIPTOR.index -> builder.createdAt = deserializeString().let { Instant.fromEpochSeconds(it) }
                DAGS3PATH_DESCRIPTOR.index -> builder.dagS3Path = deserializeString()
                ENVIRONMENTCLASS_DESCRIPTOR.index -> builder.environmentClass = deserializeString()
                EXECUTIONROLEARN_DESCRIPTOR.index -> builder.executionRoleArn = deserializeString()
                KMSKEY_DESCRIPTOR.index -> builder.kmsKey = deserializeString()
                // The nested helper receives the same deserializer and consumes the whole nested
                // object at the current position, so the loop resumes at the next member of this
                // object.
                LASTUPDATE_DESCRIPTOR.index -> builder.lastUpdate = deserializeLastUpdateDocument(deserializer)
                LOGGINGCONFIGURATION_DESCRIPTOR.index -> builder.loggingConfiguration = deserializeLoggingConfigurationDocument(deserializer)
                // MaxWorkers, MinWorkers and Schedulers are read as Int, and no range check is
                // applied between them here.
                MAXWORKERS_DESCRIPTOR.index -> builder.maxWorkers = deserializeInt()
                MINWORKERS_DESCRIPTOR.index -> builder.minWorkers = deserializeInt()
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                NETWORKCONFIGURATION_DESCRIPTOR.index -> builder.networkConfiguration = deserializeNetworkConfigurationDocument(deserializer)
                PLUGINSS3OBJECTVERSION_DESCRIPTOR.index -> builder.pluginsS3ObjectVersion = deserializeString()
                PLUGINSS3PATH_DESCRIPTOR.index -> builder.pluginsS3Path = deserializeString()
                REQUIREMENTSS3OBJECTVERSION_DESCRIPTOR.index -> builder.requirementsS3ObjectVersion = deserializeString()
                REQUIREMENTSS3PATH_DESCRIPTOR.index -> builder.requirementsS3Path = deserializeString()
                SCHEDULERS_DESCRIPTOR.index -> builder.schedulers = deserializeInt()
                SERVICEROLEARN_DESCRIPTOR.index -> builder.serviceRoleArn = deserializeString()
                SOURCEBUCKETARN_DESCRIPTOR.index -> builder.sourceBucketArn = deserializeString()
                STARTUPSCRIPTS3OBJECTVERSION_DESCRIPTOR.index -> builder.startupScriptS3ObjectVersion = deserializeString()
                STARTUPSCRIPTS3PATH_DESCRIPTOR.index -> builder.startupScriptS3Path = deserializeString()
                // The raw string is turned into an EnvironmentStatus by fromValue; the
                // deserializer itself does not check it against a list of allowed values.
                STATUS_DESCRIPTOR.index -> builder.status = deserializeString().let { EnvironmentStatus.fromValue(it) }
                TAGS_DESCRIPTOR.index -> {
                    // Tags follow the same pattern as AirflowConfigurationOptions: entries with
                    // null values are dropped, and an empty object yields an empty map.
                    builder.tags = deserializer.deserializeMap(TAGS_DESCRIPTOR) {
                        val map0 = mutableMapOf<String, String>()
                        while (hasNextEntry()) {
                            val key0 = key()
                            // null values are consumed and left out of the map
                            if (!nextHasValue()) {
                                deserializeNull()
                                continue
                            }
                            val value0 = deserializeString()
                            map0[key0] = value0
                        }
                        map0
                    }
                }
                // The access mode string is mapped to WebserverAccessMode by fromValue, in the
                // same way Status is.
                WEBSERVERACCESSMODE_DESCRIPTOR.index -> builder.webserverAccessMode = deserializeString().let { WebserverAccessMode.fromValue(it) }
                WEBSERVERURL_DESCRIPTOR.index -> builder.webserverUrl = deserializeString()
                WEEKLYMAINTENANCEWINDOWSTART_DESCRIPTOR.index -> builder.weeklyMaintenanceWindowStart = deserializeString()
                // A null index is treated as the end of the object and is the only exit from the
                // loop. Any other index not matched above falls through to skipValue, which
                // discards that member's value.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // The build happens after deserializeStruct returns, so every member has been read or skipped
    // before the Environment is built.
    return builder.build()
}

/*
 * Turns a CreateEnvironmentRequest into the JSON bytes of a request body. Each call builds one
 * field descriptor per body key and groups them in an object descriptor. It then opens a JSON
 * struct, writes each non-null property under its key, closes the struct, and returns the encoded
 * bytes. Nested structs are written by separate document serializers, and maps are written entry
 * by entry.
 */
package aws.sdk.kotlin.services.mwaa.serde

import aws.sdk.kotlin.services.mwaa.model.CreateEnvironmentRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer

/**
 * Every descriptor is rebuilt on each call. A descriptor's JsonSerialName is the exact JSON key,
 * and its SerialKind tells the serializer how to encode the value. Renaming a key here changes the
 * wire format.
 */
internal fun serializeCreateEnvironmentOperationBody(context: ExecutionContext, input: CreateEnvironmentRequest): ByteArray {
    val serializer = JsonSerializer()
    val AIRFLOWCONFIGURATIONOPTIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("AirflowConfigurationOptions"))
    val AIRFLOWVERSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("AirflowVersion"))
    val DAGS3PATH_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("DagS3Path"))
    val ENDPOINTMANAGEMENT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("EndpointManagement"))
    val ENVIRONMENTCLASS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("EnvironmentClass"))
    val EXECUTIONROLEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ExecutionRoleArn"))
    val KMSKEY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("KmsKey"))
    val LOGGINGCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("LoggingConfiguration"))
    val MAXWEBSERVERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("MaxWebservers"))
    val MAXWORKERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("MaxWorkers"))
    val MINWEBSERVERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("MinWebservers"))
    val MINWORKERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("MinWorkers"))
    val NETWORKCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("NetworkConfiguration"))
    val PLUGINSS3OBJECTVERSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("PluginsS3ObjectVersion"))
    val PLUGINSS3PATH_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("PluginsS3Path"))
    val REQUIREMENTSS3OBJECTVERSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("RequirementsS3ObjectVersion"))
    val REQUIREMENTSS3PATH_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("RequirementsS3Path"))
    val SCHEDULERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("Schedulers"))
    val SOURCEBUCKETARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("SourceBucketArn"))
    val STARTUPSCRIPTS3OBJECTVERSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("StartupScriptS3ObjectVersion"))
    val STARTUPSCRIPTS3PATH_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("StartupScriptS3Path"))
    val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("Tags"))
    val WEBSERVERACCESSMODE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("WebserverAccessMode"))
    val WEEKLYMAINTENANCEWINDOWSTART_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("WeeklyMaintenanceWindowStart"))
    // OBJ_DESCRIPTOR lists every field the struct may contain. Key order in the output does not
    // come from this list. It comes from the order of the field and mapField calls below.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(AIRFLOWCONFIGURATIONOPTIONS_DESCRIPTOR)
        field(AIRFLOWVERSION_DESCRIPTOR)
        field(DAGS3PATH_DESCRIPTOR)
        field(ENDPOINTMANAGEMENT_DESCRIPTOR)
        field(ENVIRONMENTCLASS_DESCRIPTOR)
        field(EXECUTIONROLEARN_DESCRIPTOR)
        field(KMSKEY_DESCRIPTOR)
        field(LOGGINGCONFIGURATION_DESCRIPTOR)
        field(MAXWEBSERVERS_DESCRIPTOR)
        field(MAXWORKERS_DESCRIPTOR)
        field(MINWEBSERVERS_DESCRIPTOR)
        field(MINWORKERS_DESCRIPTOR)
        field(NETWORKCONFIGURATION_DESCRIPTOR)
        field(PLUGINSS3OBJECTVERSION_DESCRIPTOR)
        field(PLUGINSS3PATH_DESCRIPTOR)
        field(REQUIREMENTSS3OBJECTVERSION_DESCRIPTOR)
        field(REQUIREMENTSS3PATH_DESCRIPTOR)
        field(SCHEDULERS_DESCRIPTOR)
        field(SOURCEBUCKETARN_DESCRIPTOR)
        field(STARTUPSCRIPTS3OBJECTVERSION_DESCRIPTOR)
        field(STARTUPSCRIPTS3PATH_DESCRIPTOR)
        field(TAGS_DESCRIPTOR)
        field(WEBSERVERACCESSMODE_DESCRIPTOR)
        field(WEEKLYMAINTENANCEWINDOWSTART_DESCRIPTOR)
    }

    // Inside apply, field and mapField run against the struct serializer that beginStruct returns.
    // Each call appends one key. A property whose guard finds null writes nothing, so its key is
    // absent rather than null.
    serializer.beginStruct(OBJ_DESCRIPTOR).apply {
        if (input.airflowConfigurationOptions != null) {
            mapField(AIRFLOWCONFIGURATIONOPTIONS_DESCRIPTOR) {
                // The null check above decides whether the key is emitted at all. An empty,
                // non-null map still produces the key with an empty object.
                for ((key1, value1) in input.airflowConfigurationOptions) {
                    entry(key1, value1)
                }
            }
        }
        // Guards only test for null, so a set value that looks empty still appears. For example,
        // minWorkers = 0 is written as "MinWorkers":0.
        input.airflowVersion?.let { field(AIRFLOWVERSION_DESCRIPTOR, it) }
        // DagS3Path, ExecutionRoleArn and SourceBucketArn are written without a null check, unlike
        // the other scalar properties. For a request with just these three and maxWorkers = 5, the
        // keys come out as DagS3Path, ExecutionRoleArn, MaxWorkers, SourceBucketArn.
        field(DAGS3PATH_DESCRIPTOR, input.dagS3Path)
        // EndpointManagement is written through its value property, so the JSON holds that string
        // rather than the object itself. WebserverAccessMode below follows the same pattern.
        input.endpointManagement?.let { field(ENDPOINTMANAGEMENT_DESCRIPTOR, it.value) }
        input.environmentClass?.let { field(ENVIRONMENTCLASS_DESCRIPTOR, it) }
        field(EXECUTIONROLEARN_DESCRIPTOR, input.executionRoleArn)
        input.kmsKey?.let { field(KMSKEY_DESCRIPTOR, it) }
        input.loggingConfiguration?.let {
            // The nested object is written by passing serializeLoggingConfigurationInputDocument
            // as a function reference. That function decides which keys appear inside
            // "LoggingConfiguration".
            field(LOGGINGCONFIGURATION_DESCRIPTOR, it, ::serializeLoggingConfigurationInputDocument)
        }
        input.maxWebservers?.let { field(MAXWEBSERVERS_DESCRIPTOR, it) }
        input.maxWorkers?.let { field(MAXWORKERS_DESCRIPTOR, it) }
        input.minWebservers?.let { field(MINWEBSERVERS_DESCRIPTOR, it) }
        input.minWorkers?.let { field(MINWORKERS_DESCRIPTOR, it) }
        input.networkConfiguration?.let {
            // This works the same way as LoggingConfiguration, but the contents of
            // "NetworkConfiguration" come from serializeNetworkConfigurationDocument.
            field(NETWORKCONFIGURATION_DESCRIPTOR, it, ::serializeNetworkConfigurationDocument)
        }
        input.pluginsS3ObjectVersion?.let { field(PLUGINSS3OBJECTVERSION_DESCRIPTOR, it) }
        input.pluginsS3Path?.let { field(PLUGINSS3PATH_DESCRIPTOR, it) }
        input.requirementsS3ObjectVersion?.let { field(REQUIREMENTSS3OBJECTVERSION_DESCRIPTOR, it) }
        input.requirementsS3Path?.let { field(REQUIREMENTSS3PATH_DESCRIPTOR, it) }
        input.schedulers?.let { field(SCHEDULERS_DESCRIPTOR, it) }
        field(SOURCEBUCKETARN_DESCRIPTOR, input.sourceBucketArn)
        input.startupScriptS3ObjectVersion?.let { field(STARTUPSCRIPTS3OBJECTVERSION_DESCRIPTOR, it) }
        input.startupScriptS3Path?.let { field(STARTUPSCRIPTS3PATH_DESCRIPTOR, it) }
        if (input.tags != null) {
            mapField(TAGS_DESCRIPTOR) {
                // Tag entries are written in the map's own iteration order. Each string key
                // becomes a JSON key inside "Tags".
                for ((key0, value0) in input.tags) {
                    entry(key0, value0)
                }
            }
        }
        input.webserverAccessMode?.let { field(WEBSERVERACCESSMODE_DESCRIPTOR, it.value) }
        input.weeklyMaintenanceWindowStart?.let { field(WEEKLYMAINTENANCEWINDOWSTART_DESCRIPTOR, it) }
    }.endStruct()
    // This call runs on the serializer only after endStruct has closed the object. Reading the
    // bytes before endStruct would give an unterminated JSON object.
    return serializer.toByteArray()
}

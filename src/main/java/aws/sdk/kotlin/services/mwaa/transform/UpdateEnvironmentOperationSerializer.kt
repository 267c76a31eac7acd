/*
 * Builds the JSON request body for an environment update. Each top-level member gets a field
 * descriptor that pairs its JSON key with a value kind, and all of them are gathered into one
 * object descriptor. The request is then walked, and only members that are not null are written.
 * Nested logging and network settings are passed to their own document serializers. The finished
 * document is returned as bytes.
 */
package aws.sdk.kotlin.services.mwaa.transform

import aws.sdk.kotlin.services.mwaa.model.UpdateEnvironmentRequest
import aws.sdk.kotlin.services.mwaa.serde.serializeLoggingConfigurationInputDocument
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeUpdateEnvironmentOperationBody(context: ExecutionContext, input: UpdateEnvironmentRequest): ByteArray {
        // A new serializer is created on each call, so no output carries over from one request to
        // the next.
        val serializer = JsonSerializer()

        // JsonSerialName fixes the exact key spelling in the output, so changing the string
        // changes the key sent. The Map kind marks this key as holding a JSON object of entries.
        val AIRFLOWCONFIGURATIONOPTIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("AirflowConfigurationOptions"))
        val AIRFLOWVERSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("AirflowVersion"))
        val DAGS3PATH_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("DagS3Path"))
        val ENVIRONMENTCLASS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("EnvironmentClass"))
        val EXECUTIONROLEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ExecutionRoleArn"))
        // The Struct kind marks a nested object; its inner fields are written by the serializer
        // function supplied when the field is emitted below.
        val LOGGINGCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("LoggingConfiguration"))
        // Integer kind means the worker counts are emitted as JSON numbers, not quoted strings.
        val MAXWORKERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("MaxWorkers"))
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
        val WEBSERVERACCESSMODE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("WebserverAccessMode"))
        val WEEKLYMAINTENANCEWINDOWSTART_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("WeeklyMaintenanceWindowStart"))

        // Registers all nineteen field descriptors on the object descriptor that frames the struct
        // written below.
        val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
            field(AIRFLOWCONFIGURATIONOPTIONS_DESCRIPTOR)
            field(AIRFLOWVERSION_DESCRIPTOR)
            field(DAGS3PATH_DESCRIPTOR)
            field(ENVIRONMENTCLASS_DESCRIPTOR)
            field(EXECUTIONROLEARN_DESCRIPTOR)
            field(LOGGINGCONFIGURATION_DESCRIPTOR)
            field(MAXWORKERS_DESCRIPTOR)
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
            field(WEBSERVERACCESSMODE_DESCRIPTOR)
            field(WEEKLYMAINTENANCEWINDOWSTART_DESCRIPTOR)
        }

        // Opens one JSON object, runs the block, then closes it; keys appear in the order of the
        // calls. For example, a request with only maxWorkers = 5 and minWorkers = 1 set yields
        // {"MaxWorkers":5,"MinWorkers":1}.
        serializer.serializeStruct(OBJ_DESCRIPTOR) {
            // An empty but non-null map still writes the key, giving
            // "AirflowConfigurationOptions":{}; a null map omits the key entirely.
            if (input.airflowConfigurationOptions != null) {
                mapField(AIRFLOWCONFIGURATIONOPTIONS_DESCRIPTOR) {
                    for ((key, value) in input.airflowConfigurationOptions) {
                        entry(key, value)
                    }
                }
            }

            // Null members are skipped rather than written as JSON null, so any setting left unset
            // is absent from the body.
            input.airflowVersion?.let { field(AIRFLOWVERSION_DESCRIPTOR, it) }

            input.dagS3Path?.let { field(DAGS3PATH_DESCRIPTOR, it) }

            input.environmentClass?.let { field(ENVIRONMENTCLASS_DESCRIPTOR, it) }

            input.executionRoleArn?.let { field(EXECUTIONROLEARN_DESCRIPTOR, it) }

            // The function reference writes the logging object's own fields inside the nested
            // braces that this field opens.
            input.loggingConfiguration?.let { field(LOGGINGCONFIGURATION_DESCRIPTOR, it, ::serializeLoggingConfigurationInputDocument) }

            input.maxWorkers?.let { field(MAXWORKERS_DESCRIPTOR, it) }

            input.minWorkers?.let { field(MINWORKERS_DESCRIPTOR, it) }

            // Network settings use the update-specific document serializer, not the one used for
            // logging.
            input.networkConfiguration?.let { field(NETWORKCONFIGURATION_DESCRIPTOR, it, ::serializeUpdateNetworkConfigurationInputDocument) }

            input.pluginsS3ObjectVersion?.let { field(PLUGINSS3OBJECTVERSION_DESCRIPTOR, it) }

            input.pluginsS3Path?.let { field(PLUGINSS3PATH_DESCRIPTOR, it) }

            input.requirementsS3ObjectVersion?.let { field(REQUIREMENTSS3OBJECTVERSION_DESCRIPTOR, it) }

            input.requirementsS3Path?.let { field(REQUIREMENTSS3PATH_DESCRIPTOR, it) }

            input.schedulers?.let { field(SCHEDULERS_DESCRIPTOR, it) }

            input.sourceBucketArn?.let { field(SOURCEBUCKETARN_DESCRIPTOR, it) }

            input.startupScriptS3ObjectVersion?.let { field(STARTUPSCRIPTS3OBJECTVERSION_DESCRIPTOR, it) }

            input.startupScriptS3Path?.let { field(STARTUPSCRIPTS3PATH_DESCRIPTOR, it) }

            // The wire string held in value is written here, not the enum's Kotlin name.
            input.webserverAccessMode?.let { field(WEBSERVERACCESSMODE_DESCRIPTOR, it.value) }

            input.weeklyMaintenanceWindowStart?.let { field(WEEKLYMAINTENANCEWINDOWSTART_DESCRIPTOR, it) }
        }

        // Returns the accumulated JSON text, which now holds the object closed by serializeStruct.
        return serializer.toByteArray()
    }

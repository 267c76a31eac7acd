/*
 * Writes a LoggingConfigurationInput as a JSON object with up to five module keys. Each module
 * value is written as a nested object by serializeModuleLoggingConfigurationInputDocument.
 * Properties that are null are left out entirely, so an input with every property null produces an
 * empty object.
 */
package aws.sdk.kotlin.services.mwaa.serde

import aws.sdk.kotlin.services.mwaa.model.LoggingConfigurationInput
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

public fun serializeLoggingConfigurationInputDocument(serializer: Serializer, input: LoggingConfigurationInput) {
    val DAGPROCESSINGLOGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("DagProcessingLogs"))
    val SCHEDULERLOGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("SchedulerLogs"))
    val TASKLOGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("TaskLogs"))
    val WEBSERVERLOGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("WebserverLogs"))
    val WORKERLOGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("WorkerLogs"))
    // Every descriptor passed to field inside serializeStruct is also registered in this object
    // descriptor.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DAGPROCESSINGLOGS_DESCRIPTOR)
        field(SCHEDULERLOGS_DESCRIPTOR)
        field(TASKLOGS_DESCRIPTOR)
        field(WEBSERVERLOGS_DESCRIPTOR)
        field(WORKERLOGS_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Because of the ?.let, a null property produces no key at all rather than a JSON null.
        input.dagProcessingLogs?.let { field(DAGPROCESSINGLOGS_DESCRIPTOR, it, ::serializeModuleLoggingConfigurationInputDocument) }
        input.schedulerLogs?.let { field(SCHEDULERLOGS_DESCRIPTOR, it, ::serializeModuleLoggingConfigurationInputDocument) }
        // Keys are written in the order of these calls. As a result, TaskLogs comes after
        // WorkerLogs in the output even though it is the third field in the descriptor.
        input.webserverLogs?.let { field(WEBSERVERLOGS_DESCRIPTOR, it, ::serializeModuleLoggingConfigurationInputDocument) }
        input.workerLogs?.let { field(WORKERLOGS_DESCRIPTOR, it, ::serializeModuleLoggingConfigurationInputDocument) }
        input.taskLogs?.let { field(TASKLOGS_DESCRIPTOR, it, ::serializeModuleLoggingConfigurationInputDocument) }
    }
}

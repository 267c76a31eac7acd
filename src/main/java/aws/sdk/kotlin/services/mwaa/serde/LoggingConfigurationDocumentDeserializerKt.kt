/*
 * Reads a JSON object into a LoggingConfiguration built through its Builder. Each of the five
 * module keys holds a nested object, and each one is handed to
 * deserializeModuleLoggingConfigurationDocument on the same deserializer. Keys it does not
 * recognize are skipped rather than rejected, and keys that are absent leave their builder
 * property unset. The builder is finalized only after the whole object has been read.
 */
package aws.sdk.kotlin.services.mwaa.serde

import aws.sdk.kotlin.services.mwaa.model.LoggingConfiguration
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

public fun deserializeLoggingConfigurationDocument(deserializer: Deserializer): LoggingConfiguration {
    val builder = LoggingConfiguration.Builder()
    val DAGPROCESSINGLOGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("DagProcessingLogs"))
    val SCHEDULERLOGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("SchedulerLogs"))
    val TASKLOGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("TaskLogs"))
    val WEBSERVERLOGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("WebserverLogs"))
    val WORKERLOGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("WorkerLogs"))
    // Registering every field descriptor here is what lets findNextFieldIndex match a JSON key
    // such as "TaskLogs" to the index of that descriptor.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DAGPROCESSINGLOGS_DESCRIPTOR)
        field(SCHEDULERLOGS_DESCRIPTOR)
        field(TASKLOGS_DESCRIPTOR)
        field(WEBSERVERLOGS_DESCRIPTOR)
        field(WORKERLOGS_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // A null index means the object has ended, which ends the loop. An index that matches
            // no descriptor falls to skipValue, so extra keys from the service do not cause a
            // failure.
            when (findNextFieldIndex()) {
                // The nested call reads the whole sub-object from the shared deserializer before
                // the loop asks for the next field index.
                DAGPROCESSINGLOGS_DESCRIPTOR.index -> builder.dagProcessingLogs = deserializeModuleLoggingConfigurationDocument(deserializer)
                SCHEDULERLOGS_DESCRIPTOR.index -> builder.schedulerLogs = deserializeModuleLoggingConfigurationDocument(deserializer)
                TASKLOGS_DESCRIPTOR.index -> builder.taskLogs = deserializeModuleLoggingConfigurationDocument(deserializer)
                WEBSERVERLOGS_DESCRIPTOR.index -> builder.webserverLogs = deserializeModuleLoggingConfigurationDocument(deserializer)
                WORKERLOGS_DESCRIPTOR.index -> builder.workerLogs = deserializeModuleLoggingConfigurationDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // correctErrors runs after every field has been read, so it acts on the builder's final state.
    builder.correctErrors()
    return builder.build()
}

/*
 * Builds a LastUpdate from a JSON object that the caller's deserializer is positioned at.
 * CreatedAt is read as epoch seconds. Status and WorkerReplacementStrategy strings become their
 * enum types through fromValue. The nested Error object is delegated to
 * deserializeUpdateErrorDocument on the same deserializer. Unknown keys are skipped, and
 * correctErrors runs on the builder before build.
 */
package aws.sdk.kotlin.services.mwaa.serde

import aws.sdk.kotlin.services.mwaa.model.LastUpdate
import aws.sdk.kotlin.services.mwaa.model.UpdateStatus
import aws.sdk.kotlin.services.mwaa.model.WorkerReplacementStrategy
import aws.sdk.kotlin.services.mwaa.transform.deserializeUpdateErrorDocument
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

public fun deserializeLastUpdateDocument(deserializer: Deserializer): LastUpdate {
    val builder = LastUpdate.Builder()

    // Descriptors are rebuilt on each call, and their indices follow the order they are added to
    // OBJ_DESCRIPTOR.
    val CREATEDAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("CreatedAt"))
    val ERROR_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("Error"))
    val SOURCE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Source"))
    val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Status"))
    val WORKERREPLACEMENTSTRATEGY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("WorkerReplacementStrategy"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CREATEDAT_DESCRIPTOR)
        field(ERROR_DESCRIPTOR)
        field(SOURCE_DESCRIPTOR)
        field(STATUS_DESCRIPTOR)
        field(WORKERREPLACEMENTSTRATEGY_DESCRIPTOR)
        
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when(findNextFieldIndex()) {
                // The timestamp is numeric seconds since the Unix epoch; for example, 90 becomes
                // an Instant 90 seconds after the epoch.
                CREATEDAT_DESCRIPTOR.index -> builder.createdAt = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                // Passing the same deserializer lets the nested call consume the whole inner
                // object, so the loop resumes at the next key of this object.
                ERROR_DESCRIPTOR.index -> builder.error = deserializeUpdateErrorDocument(deserializer)
                SOURCE_DESCRIPTOR.index -> builder.source = deserializeString()
                STATUS_DESCRIPTOR.index -> builder.status = UpdateStatus.fromValue(deserializeString())
                WORKERREPLACEMENTSTRATEGY_DESCRIPTOR.index -> builder.workerReplacementStrategy = WorkerReplacementStrategy.fromValue(deserializeString())
                // A null index marks the end of this object; any other unmatched index is skipped,
                // so extra keys do not fail the parse.
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    builder.correctErrors()
    return builder.build()
}

/*
 * Reads one module logging object from a caller-supplied Deserializer into a
 * ModuleLoggingConfiguration. It maps three JSON names to builder fields and returns the built
 * value.
 */
package aws.sdk.kotlin.services.mwaa.serde

import aws.sdk.kotlin.services.mwaa.model.LoggingLevel
import aws.sdk.kotlin.services.mwaa.model.ModuleLoggingConfiguration
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * Reads one module's logging object. Members missing from the document stay unset.
 */
public fun deserializeModuleLoggingConfigurationDocument(deserializer: Deserializer): ModuleLoggingConfiguration {
    val builder = ModuleLoggingConfiguration.Builder()
    // The descriptors are local, so they are rebuilt on each call.
    val CLOUDWATCHLOGGROUPARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("CloudWatchLogGroupArn"))
    val ENABLED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("Enabled"))
    val LOGLEVEL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("LogLevel"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CLOUDWATCHLOGGROUPARN_DESCRIPTOR)
        field(ENABLED_DESCRIPTOR)
        field(LOGLEVEL_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // Example: {"Enabled":true,"LogLevel":"INFO","Extra":1} sets enabled to true and
            // logLevel to LoggingLevel.fromValue("INFO"). Extra matches no descriptor and is
            // skipped.
            when (findNextFieldIndex()) {
                // CloudWatchLogGroupArn is read here, although the input serializer never writes
                // it.
                CLOUDWATCHLOGGROUPARN_DESCRIPTOR.index -> builder.cloudWatchLogGroupArn = deserializeString()
                ENABLED_DESCRIPTOR.index -> builder.enabled = deserializeBoolean()
                // The level arrives as a string and is converted with LoggingLevel.fromValue
                // before it is stored.
                LOGLEVEL_DESCRIPTOR.index -> builder.logLevel = deserializeString().let { LoggingLevel.fromValue(it) }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.build()
}

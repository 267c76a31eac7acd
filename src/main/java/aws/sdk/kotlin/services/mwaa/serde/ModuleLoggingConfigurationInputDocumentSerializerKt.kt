/*
 * Writes a ModuleLoggingConfigurationInput as a JSON object through a caller-supplied Serializer.
 */
package aws.sdk.kotlin.services.mwaa.serde

import aws.sdk.kotlin.services.mwaa.model.ModuleLoggingConfigurationInput
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * Writes Enabled and LogLevel, each only when set. The level goes out as its wire value.
 */
public fun serializeModuleLoggingConfigurationInputDocument(serializer: Serializer, input: ModuleLoggingConfigurationInput) {
    val ENABLED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("Enabled"))
    val LOGLEVEL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("LogLevel"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ENABLED_DESCRIPTOR)
        field(LOGLEVEL_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // The check is for null, not for truth: enabled = false is still written, giving
        // {"Enabled":false} as the request test expects.
        input.enabled?.let { field(ENABLED_DESCRIPTOR, it) }
        // Members come out in the order of these calls, so a full input gives
        // {"Enabled":true,"LogLevel":"INFO"}.
        input.logLevel?.let { field(LOGLEVEL_DESCRIPTOR, it.value) }
    }
}

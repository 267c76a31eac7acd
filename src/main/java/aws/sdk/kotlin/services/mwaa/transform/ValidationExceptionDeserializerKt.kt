/*
 * Fills a ValidationException builder from a raw error payload that is parsed as JSON. Only the
 * lowercase message field is read, and every other field is skipped.
 */
@file:JvmName("ValidationExceptionDeserializerKt")

package aws.sdk.kotlin.services.mwaa.transform

import aws.sdk.kotlin.services.mwaa.model.ValidationException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * The caller supplies the builder, which is changed in place. Properties other than message keep
 * whatever values they had before the call.
 */
internal fun deserializeValidationExceptionError(builder: ValidationException.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val MESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("message"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(MESSAGE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                MESSAGE_DESCRIPTOR.index -> builder.message = deserializeString()
                // The loop stops when the deserializer reports no further field. If message never
                // appears, builder.message stays as it was.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}

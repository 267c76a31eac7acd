/*
 * Decodes CreateWebLoginToken results in the restJson1 style, starting from the raw payload bytes
 * already read from the call. throwCreateWebLoginTokenError reads the error code from the headers
 * and body, picks a matching exception deserializer, attaches response metadata and throws.
 * deserializeCreateWebLoginTokenOperationBody fills a response builder from a JSON object,
 * matching fields by name.
 */
@file:JvmName("CreateWebLoginTokenOperationDeserializerKt")

package aws.sdk.kotlin.services.mwaa.serde

import aws.sdk.kotlin.services.mwaa.model.CreateWebLoginTokenResponse
import aws.sdk.kotlin.services.mwaa.model.MwaaException
import aws.sdk.kotlin.services.mwaa.transform.ValidationExceptionDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun throwCreateWebLoginTokenError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // Re-attaches the already-read payload to the response, and copies the call around it, so the
    // exception deserializers and the metadata still get the body bytes.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    // If the error headers or body cannot be parsed, a generic MwaaException is thrown that wraps
    // the cause and has no parsed details.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val e = MwaaException("Failed to parse response as 'restJson1' error", ex)
        e.setAseErrorMetadata(wrappedCall.response, errorDetails = null)
        throw e
    }

    // Known codes map to typed exceptions. For example, a code of "ThrottlingException" matches no
    // branch and falls through to the generic MwaaException below.
    when (errorDetails.code) {
        "AccessDeniedException" -> {
            val ex = AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
            ex.setAseErrorMetadata(wrappedCall.response, errorDetails)
            throw ex
        }
        "InternalServerException" -> {
            val ex = InternalServerExceptionDeserializer().deserialize(context, wrappedCall, payload)
            ex.setAseErrorMetadata(wrappedCall.response, errorDetails)
            throw ex
        }
        "ValidationException" -> {
            val ex = ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
            ex.setAseErrorMetadata(wrappedCall.response, errorDetails)
            throw ex
        }
        "ResourceNotFoundException" -> {
            val ex = ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
            ex.setAseErrorMetadata(wrappedCall.response, errorDetails)
            throw ex
        }
    }

    // Fallback for unrecognised codes: it carries the server's message and the parsed error
    // details.
    val ex = MwaaException(errorDetails.message)
    ex.setAseErrorMetadata(wrappedCall.response, errorDetails)
    throw ex
}

/**
 * Each descriptor's index ties one JSON member name to one builder property, and the object
 * descriptor registers all four fields.
 */
internal fun deserializeCreateWebLoginTokenOperationBody(builder: CreateWebLoginTokenResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val AIRFLOWIDENTITY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("AirflowIdentity"))
    val IAMIDENTITY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("IamIdentity"))
    val WEBSERVERHOSTNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("WebServerHostname"))
    val WEBTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("WebToken"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(AIRFLOWIDENTITY_DESCRIPTOR)
        field(IAMIDENTITY_DESCRIPTOR)
        field(WEBSERVERHOSTNAME_DESCRIPTOR)
        field(WEBTOKEN_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // findNextFieldIndex returns a known field's index, null at the end of the object, or
            // another value for an unrecognised name, which is skipped. For
            // {"WebToken":"t","Extra":1}, only webToken is set. Fields that are absent stay unset
            // on the builder.
            when (findNextFieldIndex()) {
                AIRFLOWIDENTITY_DESCRIPTOR.index -> builder.airflowIdentity = deserializeString()
                IAMIDENTITY_DESCRIPTOR.index -> builder.iamIdentity = deserializeString()
                WEBSERVERHOSTNAME_DESCRIPTOR.index -> builder.webServerHostname = deserializeString()
                WEBTOKEN_DESCRIPTOR.index -> builder.webToken = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}

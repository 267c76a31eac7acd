/*
 * Error dispatch and success-body parsing for InvokeRestApi. throwInvokeRestApiError reads the
 * restJson1 error code and message from the headers and payload. It hands the call to the
 * exception deserializer matching that code, or falls back to a plain MwaaException, then attaches
 * error metadata and throws; it never returns normally. deserializeInvokeRestApiOperationBody
 * walks one JSON object and copies RestApiResponse and RestApiStatusCode into the caller's
 * builder, skipping every other key.
 */
package aws.sdk.kotlin.services.mwaa.serde

import aws.sdk.kotlin.services.mwaa.model.InvokeRestApiResponse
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

internal fun throwInvokeRestApiError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // always deserialize with the response payload set
    val wrappedResponse = call.response.withPayload(payload)
    // The copied call carries the payload-bearing response, so each exception deserializer and the
    // metadata step read the same body bytes.
    val wrappedCall = call.copy(response = wrappedResponse)

    // When the error body cannot be parsed, the thrown MwaaException keeps the parse failure as
    // its cause and gets metadata from the wrapped response with null details, because no code or
    // message was recovered.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch(ex: Exception) {
        // unable to deserialize the error
        throw MwaaException("Failed to parse response as 'restJson1' error", ex).also {
            it.setAseErrorMetadata(wrappedCall.response, null)
        }
    }

    // Codes match as exact strings: "ValidationException" goes to ValidationExceptionDeserializer,
    // while any unlisted code, such as "ThrottlingException", yields a generic MwaaException
    // holding only the parsed message.
    val ex = when (errorDetails.code) {
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "RestApiClientException" -> RestApiClientExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "RestApiServerException" -> RestApiServerExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> MwaaException(errorDetails.message)
    }

    // Metadata is attached on every branch, the fallback included, using the details parsed above.
    ex.setAseErrorMetadata(wrappedResponse, errorDetails)
    throw ex
}

internal fun deserializeInvokeRestApiOperationBody(builder: InvokeRestApiResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)

    // Field indices come from the order the descriptors are added to OBJ_DESCRIPTOR, and the when
    // below matches on those indices.
    val RESTAPIRESPONSE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Document, JsonSerialName("RestApiResponse"))
    val RESTAPISTATUSCODE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("RestApiStatusCode"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(RESTAPIRESPONSE_DESCRIPTOR)
        field(RESTAPISTATUSCODE_DESCRIPTOR)
        
    }

    // The loop ends when findNextFieldIndex returns null at the end of the object. Unknown keys
    // are skipped rather than failing the parse, and a repeated key overwrites the earlier value.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when(findNextFieldIndex()) {
                // RestApiResponse is read as a free-form Document, so any JSON value is accepted
                // here.
                RESTAPIRESPONSE_DESCRIPTOR.index -> builder.restApiResponse = deserializeDocument()
                RESTAPISTATUSCODE_DESCRIPTOR.index -> builder.restApiStatusCode = deserializeInt()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}

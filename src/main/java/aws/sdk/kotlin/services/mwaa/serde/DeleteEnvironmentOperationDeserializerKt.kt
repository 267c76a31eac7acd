/*
 * Converts a failed DeleteEnvironment response into a thrown exception. It reads the error code
 * and message with RestJsonErrorDeserializer, chooses the exception deserializer modeled for that
 * code, and attaches response metadata before throwing.
 */
@file:JvmName("DeleteEnvironmentOperationDeserializerKt")

package aws.sdk.kotlin.services.mwaa.serde

import aws.sdk.kotlin.services.mwaa.model.MwaaException
import aws.sdk.kotlin.services.mwaa.transform.ValidationExceptionDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext

/**
 * Always throws. Known error codes map to their modeled exceptions, and any other code becomes a
 * generic MwaaException.
 */
internal fun throwDeleteEnvironmentError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // Every exception below receives wrappedCall's response as metadata: a copy of the call whose
    // response is rebuilt around payload.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val e = MwaaException("Failed to parse response as 'restJson1' error", ex)
        e.setAseErrorMetadata(wrappedCall.response, errorDetails = null)
        throw e
    }

    // The tests show that a code in the X-Amzn-Errortype header wins over one in the body. Only
    // these three codes have modeled classes, so a null or any other code, AccessDeniedException
    // included, falls through to the generic exception below.
    when (errorDetails.code) {
        "InternalServerException" -> {
            val ex = InternalServerExceptionDeserializer().deserialize(context, wrappedCall, payload)
            ex.setAseErrorMetadata(wrappedCall.response, errorDetails)
            throw ex
        }
        "ResourceNotFoundException" -> {
            val ex = ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
            ex.setAseErrorMetadata(wrappedCall.response, errorDetails)
            throw ex
        }
        "ValidationException" -> {
            val ex = ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
            ex.setAseErrorMetadata(wrappedCall.response, errorDetails)
            throw ex
        }
    }

    // The generic exception takes its message from the parsed error details, for example "slow
    // down" from a "Message" key in the tests.
    val ex = MwaaException(errorDetails.message)
    ex.setAseErrorMetadata(wrappedCall.response, errorDetails)
    throw ex
}

/*
 * Turns the JSON body of an error response into a RestApiClientException with two members:
 * "RestApiResponse", read as a free-form document, and "RestApiStatusCode", read as an integer.
 * deserialize begins with an empty builder and parses only when a payload is present. It then
 * calls correctErrors before build. Keys outside these two are skipped, so extra fields in the
 * body do not stop parsing.
 */
package aws.sdk.kotlin.services.mwaa.serde

import aws.sdk.kotlin.services.mwaa.model.RestApiClientException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal class RestApiClientExceptionDeserializer : HttpDeserializer.NonStreaming<RestApiClientException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): RestApiClientException  {
        val builder = RestApiClientException.Builder()
                // Without a body, neither restApiResponse nor restApiStatusCode is set from the
                // response.
                if (payload != null) {
                    deserializeRestApiClientExceptionError(builder, payload)
                }
                builder.correctErrors()
                return builder.build()
            }
}

private fun deserializeRestApiClientExceptionError(builder: RestApiClientException.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    // SerialKind.Document lets this member hold any JSON shape, whether object, array or scalar,
    // and reads it as one value.
    val RESTAPIRESPONSE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Document, JsonSerialName("RestApiResponse"))
    val RESTAPISTATUSCODE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("RestApiStatusCode"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(RESTAPIRESPONSE_DESCRIPTOR)
        field(RESTAPISTATUSCODE_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // Members may come in any order. Each match writes its builder property, so a repeated
            // key leaves the last value read.
            when (findNextFieldIndex()) {
                RESTAPIRESPONSE_DESCRIPTOR.index -> builder.restApiResponse = deserializeDocument()
                RESTAPISTATUSCODE_DESCRIPTOR.index -> builder.restApiStatusCode = deserializeInt()
                // null means the object has no more members, which ends the loop.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}

/*
 * Turns the JSON body of an error response into a RestApiServerException. deserialize starts from
 * an empty builder and fills it from the payload when there is one. The helper reads
 * "RestApiResponse" as a document and "RestApiStatusCode" as an integer. The builder then passes
 * through correctErrors and build.
 */
package aws.sdk.kotlin.services.mwaa.serde

import aws.sdk.kotlin.services.mwaa.model.RestApiServerException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal class RestApiServerExceptionDeserializer : HttpDeserializer.NonStreaming<RestApiServerException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): RestApiServerException  {
        val builder = RestApiServerException.Builder()
                // A missing body leaves both REST API fields unset from the response, but the
                // exception is still built.
                if (payload != null) {
                    deserializeRestApiServerExceptionError(builder, payload)
                }
                builder.correctErrors()
                return builder.build()
            }
}

private fun deserializeRestApiServerExceptionError(builder: RestApiServerException.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    // The JSON names are matched exactly as written here, with a capital first letter, unlike the
    // "message" key used for ResourceNotFoundException.
    val RESTAPIRESPONSE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Document, JsonSerialName("RestApiResponse"))
    val RESTAPISTATUSCODE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("RestApiStatusCode"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(RESTAPIRESPONSE_DESCRIPTOR)
        field(RESTAPISTATUSCODE_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // Because matching is by descriptor index, the order of keys in the body does not
            // matter. If a key appears twice, the later value overwrites the earlier one on the
            // builder.
            when (findNextFieldIndex()) {
                RESTAPIRESPONSE_DESCRIPTOR.index -> builder.restApiResponse = deserializeDocument()
                RESTAPISTATUSCODE_DESCRIPTOR.index -> builder.restApiStatusCode = deserializeInt()
                // Unknown members go to skipValue below, so only reaching the end of the object
                // stops the loop.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}

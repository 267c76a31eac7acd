/*
 * Turns a CreateWebLoginToken HTTP call into a response object. A non-success status is routed to
 * throwCreateWebLoginTokenError, which never returns. Otherwise a builder is filled from the JSON
 * body, passed through correctErrors and built.
 */
package aws.sdk.kotlin.services.mwaa.serde

import aws.sdk.kotlin.services.mwaa.model.CreateWebLoginTokenResponse
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.http.HttpCall

class CreateWebLoginTokenOperationDeserializer : HttpDeserializer.NonStreaming<CreateWebLoginTokenResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): CreateWebLoginTokenResponse {
        if (!call.response.status.isSuccess()) {
            throwCreateWebLoginTokenError(context, call, payload)
        }

        val builder = CreateWebLoginTokenResponse.Builder()
        // A null payload yields a response with no fields set.
        if (payload != null) {
            deserializeCreateWebLoginTokenOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}

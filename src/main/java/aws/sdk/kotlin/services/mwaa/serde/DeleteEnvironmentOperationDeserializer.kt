/*
 * Maps a DeleteEnvironment HTTP call to a response. A failed status goes to
 * throwDeleteEnvironmentError, which never returns, and a success yields a response built without
 * reading the payload.
 */
package aws.sdk.kotlin.services.mwaa.serde

import aws.sdk.kotlin.services.mwaa.model.DeleteEnvironmentResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DeleteEnvironmentOperationDeserializer : HttpDeserializer.NonStreaming<DeleteEnvironmentResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DeleteEnvironmentResponse {
        if (!call.response.status.isSuccess()) {
            throwDeleteEnvironmentError(context, call, payload)
        }

        // Nothing from the body is copied into the builder.
        val builder = DeleteEnvironmentResponse.Builder()
        builder.correctErrors()
        return builder.build()
    }
}

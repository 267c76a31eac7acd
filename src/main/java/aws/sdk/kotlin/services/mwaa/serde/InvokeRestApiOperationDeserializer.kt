/*
 * Turns an InvokeRestApi HTTP response into an InvokeRestApiResponse. A non-success status goes to
 * throwInvokeRestApiError before any body parsing. A null payload leaves every builder field
 * unset, and correctErrors still runs before build.
 */
package aws.sdk.kotlin.services.mwaa.serde

import aws.sdk.kotlin.services.mwaa.model.InvokeRestApiResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class InvokeRestApiOperationDeserializer : HttpDeserializer.NonStreaming<InvokeRestApiResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): InvokeRestApiResponse {
        if (!call.response.status.isSuccess()) throwInvokeRestApiError(context, call, payload)

        val builder = InvokeRestApiResponse.Builder()
        payload?.also { deserializeInvokeRestApiOperationBody(builder, it) }
        builder.correctErrors()
        return builder.build()
    }
}

/*
 * Builds the POST request for InvokeRestApi. The name field becomes the second URL path segment
 * after "restapi". The remaining fields come from serializeInvokeRestApiOperationBody as the JSON
 * body.
 */
package aws.sdk.kotlin.services.mwaa.serde

import aws.sdk.kotlin.services.mwaa.model.InvokeRestApiRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

public class InvokeRestApiOperationSerializer : HttpSerializer.NonStreaming<InvokeRestApiRequest> {
    override fun serialize(
        context: ExecutionContext,
        input: InvokeRestApiRequest,
    ): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            // A null name fails with IllegalArgumentException before any path segment is added.
            require(input.name != null) { "name is bound to the URI and must not be null" }
            path.encodedSegments {
                add(PercentEncoding.Path.encode("restapi"))
                // The name is encoded with label rules as one path segment, while the fixed
                // "restapi" segment uses plain path encoding.
                add(PercentEncoding.SmithyLabel.encode(input.name))
            }
        }
        val payload = serializeInvokeRestApiOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        // Content-Type is set only for a non-empty body, and setMissing keeps any Content-Type
        // already present on the builder.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/json")
        }

        return builder
    }
}

/*
 * Builds the CreateWebLoginToken request as a POST to the path /webtoken/{name}, taking the name
 * from the input; no body or headers are set here.
 */
package aws.sdk.kotlin.services.mwaa.serde

import aws.sdk.kotlin.services.mwaa.model.CreateWebLoginTokenRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

class CreateWebLoginTokenOperationSerializer : HttpSerializer.NonStreaming<CreateWebLoginTokenRequest> {
    override fun serialize(context: ExecutionContext, input: CreateWebLoginTokenRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encodedSegments {
            add(PercentEncoding.Path.encode("webtoken"))
            // The name is percent-encoded with the label rules before it is added as the second
            // path segment.
            add(PercentEncoding.SmithyLabel.encode(input.name))
        }
        return builder
    }
}

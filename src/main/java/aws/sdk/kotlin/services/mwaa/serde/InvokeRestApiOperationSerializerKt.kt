/*
 * Writes the InvokeRestApi request body as a JSON object with up to four keys: Body, Method, Path
 * and QueryParameters. Each key is written only when its property is non-null, so an input with
 * all four null produces "{}". The name is absent here because the serializer puts it in the URL
 * path.
 */
package aws.sdk.kotlin.services.mwaa.serde

import aws.sdk.kotlin.services.mwaa.model.InvokeRestApiRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeInvokeRestApiOperationBody(context: ExecutionContext, input: InvokeRestApiRequest): ByteArray {
    val serializer = JsonSerializer()

    // Body and QueryParameters are Document kinds, so they are written as arbitrary JSON values
    // rather than fixed shapes.
    val BODY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Document, JsonSerialName("Body"))
    val METHOD_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Method"))
    val PATH_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Path"))
    val QUERYPARAMETERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Document, JsonSerialName("QueryParameters"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(BODY_DESCRIPTOR)
        field(METHOD_DESCRIPTOR)
        field(PATH_DESCRIPTOR)
        field(QUERYPARAMETERS_DESCRIPTOR)
        
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.body?.let { field(BODY_DESCRIPTOR, it) }
        // Method is written as its value string, not the Kotlin object, so the wire text is the
        // enum's string form.
        input.method?.let { field(METHOD_DESCRIPTOR, it.value) }
        input.path?.let { field(PATH_DESCRIPTOR, it) }
        input.queryParameters?.let { field(QUERYPARAMETERS_DESCRIPTOR, it) }
        
    }

    // The bytes are returned as-is, and the caller wraps them with HttpBody.fromBytes.
    return serializer.toByteArray()
}

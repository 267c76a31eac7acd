/*
 * Builds the JSON request body for PublishMetrics as bytes: an object whose single member,
 * "MetricData", is a list. Each element of input.metricData is written in order, through
 * serializeMetricDatumDocument wrapped by asSdkSerializable.
 */
package aws.sdk.kotlin.services.mwaa.serde

import aws.sdk.kotlin.services.mwaa.model.PublishMetricsRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * context is not read, so the body depends only on input.
 */
private fun serializePublishMetricsOperationBody(context: ExecutionContext, input: PublishMetricsRequest): ByteArray {
    val serializer = JsonSerializer()
    val METRICDATA_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("MetricData"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(METRICDATA_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        listField(METRICDATA_DESCRIPTOR) {
            // Output order follows the iteration order of input.metricData. With no elements,
            // nothing is written inside the list.
            for (el0 in input.metricData) {
                serializeSdkSerializable(asSdkSerializable(el0, ::serializeMetricDatumDocument))
            }
        }
    }
    // This runs after serializeStruct has closed the object, so the bytes hold the finished body.
    return serializer.toByteArray()
}

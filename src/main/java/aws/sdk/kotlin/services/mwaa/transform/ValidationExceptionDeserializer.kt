package aws.sdk.kotlin.services.mwaa.transform

import aws.sdk.kotlin.services.mwaa.model.ValidationException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class ValidationExceptionDeserializer : HttpDeserializer.NonStreaming<ValidationException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ValidationException {
        val builder = ValidationException.Builder()
        // If the payload is null, nothing is parsed and the exception is built from an untouched
        // builder.
        payload?.let { deserializeValidationExceptionError(builder, it) }
        return builder.build()
    }
}

package aws.sdk.kotlin.services.mwaa.model

/**
 * The base of every error that the service answers with; setAseErrorMetadata adds the error code,
 * message and response.
 */
public open class MwaaException : aws.smithy.kotlin.runtime.ServiceException {
    public constructor(message: kotlin.String?) : super(message)

    public constructor(message: kotlin.String?, cause: kotlin.Throwable?) : super(message, cause)
}

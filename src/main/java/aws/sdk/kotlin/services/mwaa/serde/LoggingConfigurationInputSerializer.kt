/*
 * Exposes serialization of a LoggingConfigurationInput as a Serializer-receiver lambda that
 * forwards to serializeLoggingConfigurationInputDocument.
 */
package aws.sdk.kotlin.services.mwaa.serde

import aws.sdk.kotlin.services.mwaa.model.LoggingConfigurationInput
import aws.smithy.kotlin.runtime.serde.Serializer

internal val LoggingConfigurationInputSerializer: Serializer.(LoggingConfigurationInput) -> Unit = { logConf ->
    serializeLoggingConfigurationInputDocument(this, logConf)
}

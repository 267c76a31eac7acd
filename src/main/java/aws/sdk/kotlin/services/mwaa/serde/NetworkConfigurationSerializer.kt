/*
 * Exposes serialization of a NetworkConfiguration as a Serializer-receiver lambda that forwards to
 * serializeNetworkConfigurationDocument.
 */
package aws.sdk.kotlin.services.mwaa.serde

import aws.sdk.kotlin.services.mwaa.model.NetworkConfiguration
import aws.smithy.kotlin.runtime.serde.Serializer

internal val NetworkConfigurationSerializer: Serializer.(NetworkConfiguration) -> Unit = { netConf ->
    serializeNetworkConfigurationDocument(this, netConf)
}

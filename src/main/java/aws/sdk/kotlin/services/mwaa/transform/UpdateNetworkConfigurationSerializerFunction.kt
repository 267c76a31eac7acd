/*
 * Exposes the network-configuration document serializer as a function value, so it can be passed
 * wherever a (Serializer, input) callback is expected.
 */
package aws.sdk.kotlin.services.mwaa.transform

import aws.sdk.kotlin.services.mwaa.model.UpdateNetworkConfigurationInput
import aws.smithy.kotlin.runtime.serde.Serializer

internal object UpdateNetworkConfigurationSerializerFunction : (Serializer, UpdateNetworkConfigurationInput) -> Unit {
    override fun invoke(serializer: Serializer, input: UpdateNetworkConfigurationInput) = serializeUpdateNetworkConfigurationInputDocument(serializer, input)
}

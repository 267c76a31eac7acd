/*
 * Writes each key and value of the request's Airflow configuration options onto a MapSerializer;
 * the map must be non-null, or the !! throws.
 */
package aws.sdk.kotlin.services.mwaa.serde

import aws.sdk.kotlin.services.mwaa.model.CreateEnvironmentRequest
import aws.smithy.kotlin.runtime.serde.MapSerializer

internal class AirflowConfigurationOptionsSerializer(val input: CreateEnvironmentRequest) : (MapSerializer) -> Unit {
    override fun invoke(map: MapSerializer) {
        input.airflowConfigurationOptions!!.forEach { (key, value) ->
            map.entry(key, value)
        }
    }
}

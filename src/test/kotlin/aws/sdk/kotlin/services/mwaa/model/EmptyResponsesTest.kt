/*
 * Checks that four response types without members compare equal and hash alike across separately
 * built instances. Each must print as its simple name followed by "()", and instances of different
 * types must be unequal.
 */
package aws.sdk.kotlin.services.mwaa.model

import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertNotEquals

class EmptyResponsesTest {
    @Test
    fun emptyResponsesAreEqualWithinAClassAndPrintTheirName() {
        val built = listOf(DeleteEnvironmentResponse { }, TagResourceResponse { }, UntagResourceResponse { }, @Suppress("DEPRECATION") PublishMetricsResponse { })
        val again = listOf(DeleteEnvironmentResponse { }, TagResourceResponse { }, UntagResourceResponse { }, @Suppress("DEPRECATION") PublishMetricsResponse { })
        // zip pairs the two lists by position, so each type is compared only with its own second
        // instance.
        for ((first, second) in built.zip(again)) {
            assertEquals(first, second)
            assertEquals(first.hashCode(), second.hashCode())
            assertEquals("${first::class.simpleName}()", first.toString())
        }
        assertNotEquals<Any>(DeleteEnvironmentResponse { }, TagResourceResponse { })
    }
}

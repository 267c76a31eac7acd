// Stand-in for the runtime that the code imports: a free-form JSON value.
package aws.smithy.kotlin.runtime.content

/**
 * A number, string, boolean, list or map. A JSON null inside a list or map is a Kotlin null.
 */
public sealed class Document {
    public data class Number(val value: kotlin.Number) : Document()
    public data class String(val value: kotlin.String) : Document()
    public data class Boolean(val value: kotlin.Boolean) : Document()
    public data class List(val value: kotlin.collections.List<Document?>) : Document()
    public data class Map(val value: kotlin.collections.Map<kotlin.String, Document?>) : Document()
}

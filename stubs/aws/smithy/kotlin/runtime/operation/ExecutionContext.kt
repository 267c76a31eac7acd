// Stand-in for the runtime that the code imports: the context handed to every serializer and deserializer.
package aws.smithy.kotlin.runtime.operation

public class ExecutionContext

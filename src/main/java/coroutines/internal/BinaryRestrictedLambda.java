/*
 * Base for two-argument suspend lambdas limited to an empty coroutine context, reporting arity 2.
 * toString renders the lambda through the reflection factory when it has no completion, and
 * otherwise uses the continuation's own text.
 */
package coroutines.internal;

import internal.FunctionWithArity;
import internal.Reflection;

import util.Checks;

import coroutines.Continuation;

public abstract class BinaryRestrictedLambda extends RestrictedContinuation implements FunctionWithArity {
    public final int arity;

    public BinaryRestrictedLambda(Continuation completion) {
        super(completion);
        this.arity = 2;
    }

    @Override
    public final int getArity() {
        return this.arity;
    }

    @Override
    public final String toString() {
        String text;
        if (this.getCompletion() == null) {
            text = Reflection.factory.renderLambdaToString(this);
            Checks.checkExpressionNotNull(text, "renderLambdaToString(...)");
        } else {
            text = super.toString();
        }

        return text;
    }
}

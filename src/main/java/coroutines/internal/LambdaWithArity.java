/*
 * Base for suspend lambdas whose arity is fixed at construction, built on the intercepted
 * continuation so they run in their completion's context. getArity returns the stored count.
 * toString renders the lambda through the reflection factory when there is no completion, and
 * otherwise uses the continuation's default text.
 */
package coroutines.internal;

import internal.FunctionWithArity;
import internal.Reflection;

import util.Checks;

import coroutines.Continuation;

public abstract class LambdaWithArity extends InterceptedContinuation implements FunctionWithArity {
    private final int arity;

    public LambdaWithArity(int arity, Continuation completion) {
        super(completion);
        this.arity = arity;
    }

    @Override
    public int getArity() {
        return this.arity;
    }

    @Override
    public String toString() {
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

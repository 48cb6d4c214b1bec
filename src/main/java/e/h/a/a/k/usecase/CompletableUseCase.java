/*
 * Use case whose run yields a g.a.a; asAction adapts it to a CheckedFunction that runs it, calls b
 * on the result and returns null, and execute hands ToCompletableError to a.
 */
package e.h.a.a.k.usecase;

public abstract class CompletableUseCase<P> extends UseCase<P, g.a.a> {
    public CheckedFunction<P, Void> asAction() {
        return new CheckedFunction<P, Void>() {
            @Override
            public Void apply2(P p) {
                CompletableUseCase.this.run(p).b();

                return null;
            }
        };
    }

    public g.a.a execute(P p) {
        return run(p).a(ToCompletableError.INSTANCE);
    }
}

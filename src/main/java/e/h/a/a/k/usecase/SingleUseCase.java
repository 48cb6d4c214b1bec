/*
 * Use case whose run yields a g.a.f_2; unlike its siblings it adds no execute.
 */
package e.h.a.a.k.usecase;

public abstract class SingleUseCase<P, R> extends UseCase<P, g.a.f_2<R>> {}

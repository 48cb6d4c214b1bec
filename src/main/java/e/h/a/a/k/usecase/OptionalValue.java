/*
 * Holds a possibly null value: null means empty, and get then throws NoSuchElementException
 * instead of returning it.
 */
package e.h.a.a.k.usecase;

import java.util.NoSuchElementException;

public class OptionalValue<T> {
    public final T value;

    public OptionalValue(T value) {
        this.value = value;
    }

    public boolean isEmpty() {
        return value == null;
    }

    public T get() {
        if (value == null)
            throw new NoSuchElementException("No such optional value");

        return value;
    }
}

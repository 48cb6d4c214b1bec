/*
 * Immutable pair compared by value: equals applies Objects.equals to both parts, so null matches
 * null, and hashCode XORs the parts' hashes with null counted as 0. Swapped pairs therefore share
 * a hash, and a pair of two equal parts hashes to 0.
 */
package e.h.a.a.k.usecase;

import java.util.Objects;

public class Pair<F, S> {
    public final F first;
    public final S second;

    public Pair(F first, S second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof Pair))
            return false;

        Pair<?, ?> p = (Pair<?, ?>) o;

        return Objects.equals(p.first, first) && Objects.equals(p.second, second);
    }

    @Override
    public int hashCode() {
        return (first == null ? 0 : first.hashCode())
                ^ (second == null ? 0 : second.hashCode());
    }

    @Override
    public String toString() {
        return "Pair{" + String.valueOf(first) + " " + String.valueOf(second) + "}";
    }
}

/*
 * Interface with no members; CycleDaoImpl implements it, and the repository casts to that class.
 */
package app.cycle;

public interface CycleDao {
}

/*
 * Computes an integer result for a rule passed as a plain Object.
 */
package unnamed;

public interface MatchFunction {
    int compute(Object rule);
}

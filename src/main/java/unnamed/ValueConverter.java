/*
 * Maps one long value to another long value.
 */
package unnamed;

public interface ValueConverter {
    long convert(long value);
}

/*
 * Receives a picked date together with the flag saying whether it may be cleared.
 */
package unnamed;

public interface DateSelectListener {
    void didSelectDate(boolean canClear, int date);
}

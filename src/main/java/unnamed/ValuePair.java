package unnamed;

// One entry of a choice: the stored value (first) and its title (second).
public class ValuePair {
    /**
     * Object-typed; values such as Integer and titles such as String are cast on read.
     */
    public final Object first;
    public final Object second;

    public ValuePair(Object first, Object second) {
        this.first = first;
        this.second = second;
    }
}

package unnamed;

// A function run on a database (the argument).
public interface DatabaseFunction {
    /**
     * Gets the database as Object; an implementation casts it itself.
     */
    Object apply(Object database);
}

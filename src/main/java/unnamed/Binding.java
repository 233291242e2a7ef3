package unnamed;

// What a constructor-based factory was made for.
public class Binding {
}

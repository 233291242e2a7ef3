package unnamed;

// Marks the variant constructor of MultiStateHolder.
public class VariantTag {
}

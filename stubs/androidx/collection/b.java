// Stand-in for androidx.collection's obfuscated class b (a collection type, used only as a return type).
package androidx.collection;

public class b {
}

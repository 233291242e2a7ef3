// Stand-in for an obfuscated recyclerview class that the code names only as a type.
package androidx.recyclerview.widget;

public class f {
}

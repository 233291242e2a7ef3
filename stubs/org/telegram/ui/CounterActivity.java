// Stand-in for a host screen that shows a count: keeps the count it was handed.
package org.telegram.ui;

public class CounterActivity {
    public Object[] handed;

    public static void handleCount(CounterActivity target, int count) {
        target.handed = new Object[]{count};
    }
}

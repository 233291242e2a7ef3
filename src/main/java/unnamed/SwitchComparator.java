/*
 * Comparator whose ordering is picked by an integer kind: kind 0 ranks RecyclerEntry objects, kind
 * 1 ranks SortableItem objects by ascending sortOrder, and any other kind uses the objects'
 * natural Comparable order. Passing objects of the wrong class for the kind throws
 * ClassCastException.
 */
package unnamed;

import java.util.Comparator;

public class SwitchComparator implements Comparator {
    public final int kind;

    public SwitchComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object o1, Object o2) {
        switch (kind) {
            case 0: {
                RecyclerEntry a = (RecyclerEntry) o1;
                RecyclerEntry b = (RecyclerEntry) o2;

                boolean noViewA = a.view == null;
                boolean noViewB = b.view == null;

                // entries without a view go last
                if (noViewA != noViewB) {
                    return a.view == null ? 1 : -1;
                }

                // flagged entries go first
                if (a.hidden != b.hidden) {
                    return a.hidden ? -1 : 1;
                }

                // Higher priority sorts earlier: priority 5 against 2 gives 2 - 5 = -3, so a comes
                // first; equal priorities fall through to ascending index.
                int result = b.priority - a.priority;
                if (result != 0) {
                    return result;
                }

                result = a.index - b.index;
                if (result != 0) {
                    return result;
                }

                return 0;
            }

            case 1: {
                SortableItem a = (SortableItem) o1;
                SortableItem b = (SortableItem) o2;

                return a.sortOrder - b.sortOrder;
            }

            default: {
                return ((Comparable) o1).compareTo(o2);
            }
        }
    }
}

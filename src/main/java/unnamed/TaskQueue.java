package unnamed;

// FIFO ring buffer; head == tail means empty, the length of elements stays a power of two.
public class TaskQueue {
    public Object[] elements = new Object[8];
    public int head;
    public int tail;

    // Doubles the buffer once tail has met head, keeping the items in order from head.
    public void grow() {
        // Call only when full: tail is set to n, the old item count. Example: n = 8, head = 3:
        // slots 3..7 move to 0..4, slots 0..2 to 5..7, then head 0, tail 8.
        int n = elements.length;
        Object[] a = new Object[n << 1];
        System.arraycopy(elements, head, a, 0, n - head);
        System.arraycopy(elements, 0, a, n - head, head);
        elements = a;
        head = 0;
        // Doubling keeps the length a power of two.
        tail = n;
    }
}

/*
 * Lets a heap element keep track of its own array slot, so it can be removed directly.
 */
package app.util.heap;

public interface HeapNode {
    void setIndex(int index);

    int getIndex();
}

/*
 * Binary min-heap kept in an array: the children of slot i sit at 2i+1 and 2i+2, its parent at
 * (i-1)/2, and the smallest element by compareTo at slot 0. swap keeps each node's stored index
 * equal to its slot, and removed nodes get index -1, which is how remove tells whether a node is
 * present. addIf, remove, peekSafe and poll lock on the heap, while add, removeAt and peek take no
 * lock themselves.
 */
package app.util.heap;

import java.util.Arrays;

import kotlin.jvm.functions.Function0;

public final class PriorityHeap<T extends HeapNode & Comparable<? super T>> {
    private T[] items;
    /**
     * Written under the lock but read without it by isEmpty.
     */
    public volatile int size;

    private final void swap(int first, int second) {
        T[] items = this.items;
        if (items == null) {
            throw new NullPointerException();
        }
        T secondNode = items[second];
        if (secondNode == null) {
            throw new NullPointerException();
        }
        T firstNode = items[first];
        if (firstNode == null) {
            throw new NullPointerException();
        }
        items[first] = secondNode;
        items[second] = firstNode;
        secondNode.setIndex(first);
        firstNode.setIndex(second);
    }

    /**
     * Called before size is incremented, so slot size is free afterwards. It starts with 4 slots
     * and doubles when full; for example, size 4 in length 4 becomes length 8.
     */
    private final T[] ensureCapacity() {
        T[] array = this.items;
        if (array == null) {
            // T erases to HeapNode, its first bound, so this cast holds at runtime.
            array = (T[]) new HeapNode[4];
            this.items = array;
        } else if (this.size >= array.length) {
            array = Arrays.copyOf(array, this.size * 2);
            this.items = array;
        }
        return array;
    }

    /**
     * Null before the first add and again once the heap is emptied, since removeAt clears freed
     * slots.
     */
    public final T peek() {
        T[] items = this.items;
        return items != null ? items[0] : null;
    }

    public final T removeAt(int index) {
        if (!(this.size > 0)) {
            throw new IllegalStateException("Check failed.");
        }
        T[] items = this.items;
        if (items == null) {
            throw new NullPointerException();
        }
        this.size--;
        // Example: for heap [1,3,2,7], removeAt(1) makes size 3 and swaps 3 with 7, giving
        // [1,7,2,3]. 7 is not below its parent 1 and has no child within size, so 3 is returned
        // from slot 3.
        if (index < this.size) {
            swap(index, this.size);
            // The element moved into index may be smaller than its parent or larger than a child,
            // so it sifts up first, then down.
            while (index > 0 && items[index].compareTo(items[(index - 1) / 2]) < 0) {
                swap(index, (index - 1) / 2);
                index = (index - 1) / 2;
            }
            while (true) {
                int child = (index * 2) + 1;
                if (child < this.size) {
                    int right = child + 1;
                    if (right < this.size) {
                        T rightItem = items[right];
                        if (rightItem == null) {
                            throw new NullPointerException();
                        }
                        T leftItem = items[child];
                        if (leftItem == null) {
                            throw new NullPointerException();
                        }
                        // Ties go to the left child; the right one is taken only when it is
                        // strictly smaller.
                        if (rightItem.compareTo(leftItem) < 0) {
                            child = right;
                        }
                    }
                    T current = items[index];
                    if (current == null) {
                        throw new NullPointerException();
                    }
                    T smallest = items[child];
                    if (smallest == null) {
                        throw new NullPointerException();
                    }
                    if (current.compareTo(smallest) <= 0) {
                        break;
                    }
                    swap(index, child);
                    index = child;
                } else {
                    break;
                }
            }
        }
        T last = items[this.size];
        if (last == null) {
            throw new NullPointerException();
        }
        // Marks the node as outside the heap, so remove later returns false for it.
        last.setIndex(-1);
        items[this.size] = null;
        return last;
    }

    public final void add(T node) {
        T[] items = ensureCapacity();
        int index = this.size;
        this.size = index + 1;
        items[index] = node;
        node.setIndex(index);
        // Sifting up stops when the parent is not greater, so equal elements are never swapped.
        while (index > 0) {
            T current = items[index];
            int parent = (index - 1) / 2;
            T parentNode = items[parent];
            if (parentNode == null) {
                throw new NullPointerException();
            }
            if (current == null) {
                throw new NullPointerException();
            }
            if (parentNode.compareTo(current) <= 0) {
                break;
            }
            swap(index, parent);
            index = parent;
        }
    }

    public final boolean addIf(T node, Function0<Boolean> cond) {
        synchronized (this) {
            // The condition and the insert run under one lock, so no other synchronized call can
            // change the heap in between.
            if (cond.invoke().booleanValue()) {
                add(node);
                return true;
            }
            return false;
        }
    }

    public final boolean isEmpty() {
        return this.size == 0;
    }

    public final boolean remove(T node) {
        synchronized (this) {
            if (node.getIndex() < 0) {
                return false;
            }
            removeAt(node.getIndex());
            return true;
        }
    }

    public final T peekSafe() {
        T result;
        synchronized (this) {
            result = peek();
        }
        return result;
    }

    public final T poll() {
        T result;
        synchronized (this) {
            // Returns null on an empty heap instead of throwing as removeAt does.
            result = this.size > 0 ? removeAt(0) : null;
        }
        return result;
    }
}

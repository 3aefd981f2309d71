/*
 * Checks that PriorityHeap still polls in ascending compareTo order after a node is removed from
 * the middle of the insertion order. Node keeps the index the heap hands it through setIndex,
 * starting at -1.
 */
package app.util.heap;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class PriorityHeapTest {

    static class Node implements HeapNode, Comparable<Node> {
        final int value;
        int index = -1;

        Node(int value) {
            this.value = value;
        }

        @Override
        public void setIndex(int index) {
            this.index = index;
        }

        @Override
        public int getIndex() {
            return index;
        }

        @Override
        public int compareTo(Node other) {
            return Integer.compare(value, other.value);
        }
    }

    @Test
    public void removingAnInnerNodeKeepsThePollOrder() {
        PriorityHeap<Node> heap = new PriorityHeap<>();
        List<Node> nodes = new ArrayList<>();
        for (int value : new int[] {6, 7, 5, 4, 2, 1, 3}) {
            nodes.add(new Node(value));
            heap.add(nodes.get(nodes.size() - 1));
        }
        // nodes.get(1) holds 7, so the six values left must come out as 1 to 6.
        heap.remove(nodes.get(1));
        List<Integer> polled = new ArrayList<>();
        while (!heap.isEmpty()) {
            polled.add(heap.poll().value);
        }
        assertEquals(List.of(1, 2, 3, 4, 5, 6), polled);
    }
}

package X;

import java.util.AbstractList;
import java.util.Collection;

/** An immutable list. */
public class ReadOnlyList<E> extends AbstractList<E> {
    private final Object[] elements;

    public ReadOnlyList(Collection<? extends E> source) {
        this.elements = source.toArray();
    }

    @Override
    public E get(int index) {
        return (E) elements[index];
    }

    @Override
    public int size() {
        return elements.length;
    }
}

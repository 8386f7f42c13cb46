package app.common;

import java.util.AbstractCollection;
import java.util.Arrays;
import java.util.Iterator;

/** A read-only Collection over an array, so that a new ArrayList can copy it. */
public final class ArrayCollection<T> extends AbstractCollection<T> {
    private final T[] values;

    public ArrayCollection(T[] values) {
        this.values = values;
    }

    @Override
    public Iterator<T> iterator() {
        return Arrays.asList(values).iterator();
    }

    @Override
    public int size() {
        return values.length;
    }
}

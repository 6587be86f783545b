package listener;

/**
 * Told which item of a list was chosen.
 */
public interface ItemListener<T> {
    void onSelect(T item);
}

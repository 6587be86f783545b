package callback;

/**
 * Told which banner item was tapped.
 */
public interface BannerClickCallback<T> {
    void onItemClick(T item);
}

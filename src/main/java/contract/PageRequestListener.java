package contract;

/**
 * Asks the Home tab for the feed of one of its pages ("Work" or "Personal").
 */
public interface PageRequestListener {
    void onPageRequest(String pageName);
}

package listener;

/**
 * Base of every SDK event listener. MobileSdkSession keeps listeners in one list per kind; a
 * listener implementing several kinds sits in several lists.
 */
public interface FileSession {
}

package logging;

import java.util.function.Supplier;

import org.apiguardian.api.API;

@API(since = "1.0", status = API.Status.INTERNAL)
public interface Log2 {

	/**
	 * Log a throwable along with a message.
	 *
	 * @param t               the throwable to log
	 * @param messageSupplier the message to log; may be {@code null}
	 */
	void logThrowable(Throwable t, Supplier<String> messageSupplier);

	/**
	 * Log a message.
	 *
	 * @param messageSupplier the message to log; may be {@code null}
	 */
	void logMessage(Supplier<String> messageSupplier);

}

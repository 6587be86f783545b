/*
 * Keeps log records per thread: append adds to the calling thread's own list, which is created
 * empty on first use.
 */
package logging;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.LogRecord;

import org.apiguardian.api.API;

@API(since = "1.1", status = API.Status.INTERNAL)
public class ThreadLocalLogRecords {
    public final ThreadLocal<List<LogRecord>> records = ThreadLocal.withInitial(ArrayList::new);
    public void append(LogRecord record) {
        records.get().add(record);
    }
}

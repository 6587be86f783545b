package span.sender;

import java.util.List;

import reporter.InternalAccess;

import zipkin2.Call;
import zipkin2.Component;
import zipkin2.codec.Encoding;

/**
 * Loading this class or any subclass replaces InternalAccess.instance, even before any sender is
 * created.
 */
public abstract class SpanSender extends Component {
    // Installs the shared access instance when this class is loaded.
    static {
        InternalAccess.instance = new InternalAccess() {};
    }

    public abstract Encoding getEncoding();

    public abstract Call<Void> sendSpans(List<byte[]> spans);
}

package events;

/** A message on the event bus: an EventBusCode, optional data and an optional index (e.g. the page it asks for). */
public class EventMessage<T> {
    private final int code;
    private final T data;
    private int index;

    public EventMessage(int code) {
        this(code, null);
    }

    public EventMessage(int code, T data) {
        this.code = code;
        this.data = data;
    }

    public int getCode() {
        return code;
    }

    public int code() {
        return code;
    }

    public T getData() {
        return data;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }
}

package com.salesforce.marketingcloud.messages.inbox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for the Marketing Cloud inbox (not served): the messages are kept in memory. Nothing
 * arrives from Salesforce; messages come in through {@link #addMessage}. Read and delete marks
 * change the kept messages; a refresh reports the current messages to the registered listeners.
 */
public class InboxMessageManager {
    private final List<InboxMessage> messages = new CopyOnWriteArrayList<>();
    private final List<InboxResponseListener> listeners = new CopyOnWriteArrayList<>();

    /** Receives a message into the inbox, as a delivery from the server would. */
    public void addMessage(InboxMessage message) {
        messages.add(message);
        notifyListeners();
    }

    /** The messages not deleted. */
    @NonNull
    public List<InboxMessage> getMessages() {
        List<InboxMessage> result = new ArrayList<>();
        for (InboxMessage message : messages) {
            if (!message.deleted) {
                result.add(message);
            }
        }
        return result;
    }

    /** The messages neither read nor deleted. */
    @NonNull
    public List<InboxMessage> getUnreadMessages() {
        List<InboxMessage> result = new ArrayList<>();
        for (InboxMessage message : messages) {
            if (!message.deleted && !message.read) {
                result.add(message);
            }
        }
        return result;
    }

    public void setMessageRead(String id) {
        for (InboxMessage message : messages) {
            if (message.id().equals(id)) {
                message.read = true;
            }
        }
    }

    public void deleteMessage(String id) {
        for (InboxMessage message : messages) {
            if (message.id().equals(id)) {
                message.deleted = true;
            }
        }
    }

    public void markAllMessagesRead() {
        for (InboxMessage message : messages) {
            message.read = true;
        }
    }

    public void markAllMessagesDeleted() {
        for (InboxMessage message : messages) {
            message.deleted = true;
        }
    }

    public void registerInboxResponseListener(InboxResponseListener listener) {
        listeners.add(listener);
    }

    public void unregisterInboxResponseListener(InboxResponseListener listener) {
        listeners.remove(listener);
    }

    /** Reports the current messages to the listeners, then tells the refresh listener it succeeded. */
    public void refreshInbox(@Nullable InboxRefreshListener refreshListener) {
        notifyListeners();
        if (refreshListener != null) {
            refreshListener.onRefreshComplete(true);
        }
    }

    private void notifyListeners() {
        List<InboxMessage> current = getMessages();
        for (InboxResponseListener listener : listeners) {
            listener.onInboxMessagesChanged(current);
        }
    }

    public interface InboxResponseListener {
        void onInboxMessagesChanged(@NonNull List<InboxMessage> messages);
    }

    public interface InboxRefreshListener {
        void onRefreshComplete(boolean successful);
    }
}

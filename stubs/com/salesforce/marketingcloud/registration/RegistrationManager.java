package com.salesforce.marketingcloud.registration;

import androidx.annotation.NonNull;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for the Marketing Cloud registration manager (not served): edits are kept in memory and,
 * on commit, become the current registration that registered listeners receive.
 */
public class RegistrationManager {
    private final List<RegistrationEventListener> listeners = new CopyOnWriteArrayList<>();
    private Registration registration = new Registration(null, null, new LinkedHashMap<>(), new LinkedHashSet<>());

    public void registerForRegistrationEvents(RegistrationEventListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void unregisterForRegistrationEvents(RegistrationEventListener listener) {
        listeners.remove(listener);
    }

    public Editor edit() {
        return new Editor();
    }

    public Registration getRegistration() {
        return registration;
    }

    public interface RegistrationEventListener {
        void onRegistrationReceived(@NonNull Registration registration);
    }

    /** Changes to the current registration; nothing changes until commit. */
    public class Editor {
        private String contactKey = registration.contactKey();
        private final Map<String, String> attributes = new LinkedHashMap<>(registration.attributes());
        private final Set<String> tags = new LinkedHashSet<>(registration.tags());

        public Editor setContactKey(String contactKey) {
            this.contactKey = contactKey;
            return this;
        }

        public Editor setAttribute(String key, String value) {
            attributes.put(key, value);
            return this;
        }

        public Editor clearAttribute(String key) {
            attributes.remove(key);
            return this;
        }

        public Editor addTag(String tag) {
            tags.add(tag);
            return this;
        }

        public boolean commit() {
            registration = new Registration(contactKey, registration.systemToken(), attributes, tags);
            for (RegistrationEventListener listener : listeners) {
                listener.onRegistrationReceived(registration);
            }
            return true;
        }
    }
}

package com.salesforce.marketingcloud.registration;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

/** Stand-in for a Marketing Cloud contact registration (not served): the values last committed. */
public class Registration {
    private final String contactKey;
    private final String systemToken;
    private final Map<String, String> attributes;
    private final Set<String> tags;

    public Registration(String contactKey, String systemToken, Map<String, String> attributes, Set<String> tags) {
        this.contactKey = contactKey;
        this.systemToken = systemToken;
        this.attributes = Collections.unmodifiableMap(attributes);
        this.tags = Collections.unmodifiableSet(tags);
    }

    public String contactKey() {
        return contactKey;
    }

    /** The device's push token; none without a push service. */
    public String systemToken() {
        return systemToken;
    }

    public Map<String, String> attributes() {
        return attributes;
    }

    public Set<String> tags() {
        return tags;
    }
}

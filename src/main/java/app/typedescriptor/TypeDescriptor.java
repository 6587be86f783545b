/*
 * Describes a type by its class, its parent descriptor and an array of event subscriber methods.
 */
package app.typedescriptor;

import org.greenrobot.eventbus.SubscriberMethod;

public interface TypeDescriptor {
    SubscriberMethod[] getDefinitions();

    Class<?> getType();

    TypeDescriptor getParent();
}

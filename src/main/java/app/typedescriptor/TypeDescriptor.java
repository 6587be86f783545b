package app.typedescriptor;

import d10.n_2;

/**
 * Describes a class through its type, its definitions and a parent descriptor, which lets
 * descriptors form a chain.
 */
public interface TypeDescriptor {
    n_2[] getDefinitions();

    Class<?> getType();

    TypeDescriptor getParent();
}

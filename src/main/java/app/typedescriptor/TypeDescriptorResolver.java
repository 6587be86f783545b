/*
 * Maps a class to its type descriptor.
 */
package app.typedescriptor;

public interface TypeDescriptorResolver {
    TypeDescriptor resolve(Class<?> type);
}

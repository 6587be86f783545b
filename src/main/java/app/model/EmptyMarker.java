/*
 * A StoryItem that declares no fields or methods of its own.
 */
package app.model;

public final class EmptyMarker implements StoryItem {

}

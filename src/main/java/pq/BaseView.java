package pq;

/** Marker of the views (activities and fragments) a presenter drives. */
public interface BaseView {
}

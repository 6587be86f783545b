package listeners

/**
 * Told which row of a list was tapped (onItemClick, with its index) or which of a row's own
 * buttons (onChildClick).
 */
interface ListItemListener<T> {
    fun onChildClick(bean: T)

    fun onItemClick(bean: T, index: Int)
}

package app.menu

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

/**
 * The shortcuts as the user arranges them: main (shown on the home), others, and all of them for
 * "See All". Positions are those of the manage list (main, the "Other Shortcuts" header, others);
 * main items move among main, others among others. Each change goes to the onArranged callback;
 * an item is added to main only when the predicate (if any) allows it.
 */
class ShortcutArrangement<T> : ArrangeableList<T, ShortcutsUiState<T>> {
    private val state = MutableStateFlow(ShortcutsUiState<T>())
    private var predicate: Function2<T, ShortcutsUiState<T>, Boolean>? = null
    private var onArranged: Function2<List<T>, List<T>, Unit> = { _, _ -> }

    override fun getSnapshotFlow(): StateFlow<ShortcutsUiState<T>> = state.asStateFlow()

    override fun setArrangements(
        main: List<T>,
        others: List<T>,
        predicate: Function2<in T, in ShortcutsUiState<T>, Boolean>?,
        onArranged: Function2<in List<T>, in List<T>, Unit>,
    ) {
        this.predicate = predicate
        this.onArranged = onArranged
        state.value = ShortcutsUiState(main, others, main + others)
    }

    override fun isMainItem(index: Int): Boolean = index in state.value.main.indices

    override fun isSameItem(first: Int, second: Int): Boolean {
        val mainSize = state.value.main.size
        if (first == mainSize || second == mainSize) return false
        return (first < mainSize) == (second < mainSize)
    }

    override fun add(item: T) {
        if (predicate?.invoke(item, state.value) == false) return
        arrange(state.value.main + item, state.value.others - item)
    }

    override fun remove(item: T) {
        arrange(state.value.main - item, listOf(item) + (state.value.others - item))
    }

    override fun moveItem(from: Int, to: Int) {
        if (!isSameItem(from, to)) return
        val mainSize = state.value.main.size
        if (from < mainSize) {
            arrange(state.value.main.moved(from, to), state.value.others)
        } else {
            arrange(state.value.main, state.value.others.moved(from - mainSize - 1, to - mainSize - 1))
        }
    }

    private fun arrange(main: List<T>, others: List<T>) {
        state.update { ShortcutsUiState(main, others, main + others) }
        onArranged(main, others)
    }

    private fun List<T>.moved(from: Int, to: Int): List<T> =
        toMutableList().apply { add(to, removeAt(from)) }
}

/*
 * Predicate that keeps select beans which are checked and whose key is not the literal "-99999".
 */
package com.zenneto.citynexus.functional_admins.detail

import com.alromex.dependency.bean.SelectBean

internal object CheckedNotDefaultFilter : (SelectBean) -> Boolean {
    override fun invoke(it: SelectBean): Boolean = it.isCheck && it.key != "-99999"
}

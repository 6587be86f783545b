/*
 * Action that calls setCheck(true) on each select bean it is given.
 */
package com.zenneto.citynexus.functional_admins.detail

import com.alromex.dependency.bean.SelectBean

internal object MarkChecked : (SelectBean) -> Unit {
    override fun invoke(bean: SelectBean) = bean.setCheck(true)
}

/*
 * Adapts a no-argument lambda to View.OnClickListener and ignores which view was clicked.
 */
package com.zenneto.citynexus.design.v2

import android.view.View

class ClickListener(val onClick:() -> Unit) : View.OnClickListener {
    override fun onClick(v: View) {
        onClick.invoke()
    }
}

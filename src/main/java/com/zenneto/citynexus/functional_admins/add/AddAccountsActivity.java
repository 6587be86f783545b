/*
 * Collects a number and moves on only when the field holds text. A tap on the add view with an
 * empty field gives the field an error background and shows the error text. Otherwise it restores
 * the look cached at view setup and opens the next page. The base activity's hooks supply the
 * layout, then bind the views, then wire the listeners, and seting depends on the views already
 * being bound.
 */
package com.zenneto.citynexus.functional_admins.add;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import app.resources11.DrawableIds;
import app.resources11.LayoutIds;
import app.resources11.ResourceIds2;

import com.zenneto.citynexus.navigation.base.PageUtilsKt;
import com.alromex.frame.view.BaseActivity;

public final class AddAccountsActivity extends BaseActivity {

    private EditText number;
    private TextView erro,add,scnumber;
    private Drawable numberBackground;
    private int erroVisibility;

    @Override
    public int bandLayout() {
        return LayoutIds.activity_add_accounts;
    }

    @Override
    public void intView() {
        number=findViewById(ResourceIds2.number);
        erro=findViewById(ResourceIds2.erro);
        add=findViewById(ResourceIds2.add);
        scnumber=findViewById(ResourceIds2.scnumber);
        // Cached so the valid branch can undo an earlier error styling exactly; taken before any
        // listener can change it.
        numberBackground=number.getBackground();
        erroVisibility=erro.getVisibility();
    }

    @Override
    public void initData() {
        seting();
    }

    private void seting(){
        add.setOnClickListener(v -> {
            // Only a truly empty field fails: a field holding just spaces is not equal to "" and
            // goes on to the next page.
            if(number.getText().toString().equals("")){
                // The error background and message are cleared on a later valid tap.
                number.setBackgroundResource(DrawableIds.notedittext);
                erro.setVisibility(View.VISIBLE);
            }else {
                number.setBackground(numberBackground);
                erro.setVisibility(erroVisibility);
                PageUtilsKt.openNextPage(this);
            }

        });

        scnumber.setOnClickListener(v -> {

        });
    }


}

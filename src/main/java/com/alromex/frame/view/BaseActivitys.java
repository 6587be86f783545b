/*
 * A minimal activity base that only calls setupViews right after super.onCreate, leaving content
 * and all other setup to the subclass.
 */
package com.alromex.frame.view;

import android.os.Bundle;

import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

public abstract class BaseActivitys extends RxAppCompatActivity  {

	public abstract void setupViews();

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setupViews();
	}

}
